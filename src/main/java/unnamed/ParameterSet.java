package unnamed;

public final class ParameterSet {

    public final Object tag;
    public final ExoTrackSelection[] values;
    public final int size;
    public final RendererConfiguration[] keys;
    public final SetMetadata metadata;

    public ParameterSet(RendererConfiguration[] keys, ExoTrackSelection[] values, SetMetadata metadata, Object tag) {
        this.keys = keys;
        // Values are cloned but keys are not, so the caller's keys array stays shared.
        this.values = (ExoTrackSelection[]) values.clone();
        this.metadata = metadata;
        this.tag = tag;
        // Size comes from keys; values must be at least as long.
        this.size = keys.length;
    }

    /**
     * A null other returns false. Index i must be valid in both sets.
     */
    public final boolean equalAt(ParameterSet parameterSet, int i) {
        if (parameterSet == null) {
            return false;
        }
        return Util.areEqual(this.keys[i], parameterSet.keys[i]) && Util.areEqual(this.values[i], parameterSet.values[i]);
    }

    public final boolean hasKeyAt(int i) {
        return this.keys[i] != null;
    }
}
