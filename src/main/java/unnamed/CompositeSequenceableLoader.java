/*
 * Combines several loaders into one that always feeds the loaders that are furthest behind first.
 * The smallest next-load position across the children decides both what this loader reports and
 * which children continueLoading advances; Long.MIN_VALUE marks a child that has finished.
 */
package unnamed;

public final class CompositeSequenceableLoader implements SequenceableLoader {

    public final SequenceableLoader[] loaders;

    public CompositeSequenceableLoader(SequenceableLoader[] loaders) {
        this.loaders = loaders;
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Long.MAX_VALUE means no active loader has been seen yet. Finished loaders report
        // Long.MIN_VALUE and are skipped, so if every child is finished, or the array is empty,
        // the result is Long.MIN_VALUE.
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : loaders) {
            long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
            }
        }
        return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        do {
            madeProgressThisIteration = false;
            long nextLoadPositionUs = getNextLoadPositionUs();
            // With nothing left to load in any child, the loop stops at once; an empty array
            // returns false.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            // Only loaders at the minimum position are asked to load. With children at 100 and
            // 200, the first pass advances just the one at 100. The loop repeats while any child
            // made progress in that pass.
            for (SequenceableLoader loader : loaders) {
                if (loader.getNextLoadPositionUs() == nextLoadPositionUs) {
                    madeProgressThisIteration |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }
}
