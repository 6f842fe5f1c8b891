/*
 * Unit tests for media-player pieces, run on the plain JVM. They cover a renderer's state changes
 * and how it shifts what it reads, and bitrate-ordered track selection. They also cover a
 * composite loader, video and ranked track infos, and codec strings parsed from profile and level
 * bits. Most tests build small anonymous implementations that log into a StringBuilder. The order
 * of their callbacks can then be compared as a single string.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The media player's fragments: renderer, track selection, loaders, track infos, codec string. */
public class MediaPiecesTest {

    @Test
    public void rendererRunsItsStatesAndShiftsWhatItReads() throws Exception {
        StringBuilder events = new StringBuilder();
        // The anonymous subclass appends each lifecycle callback to events, so the final string
        // checks the order in which enable, start, stop and disable drive them.
        BaseRenderer renderer = new BaseRenderer(2) {
            public void onEnabled(boolean joining) { events.append("enabled "); }
            public void onPositionReset(long positionUs, boolean joining) { events.append("reset "); }
            public void onStarted() { events.append("started "); }
            public void onStopped() { events.append("stopped "); }
            public void onDisabled() { events.append("disabled"); }
            public int getFirstValue() { return 0; }
            public int getSecondValue() { return 0; }
            public int valueFor(Format format) { return 0; }
        };
        // The only nonzero value, 100, is the one that comes back as subsampleOffsetUs 1100 once
        // the renderer adds its 1000 offset.
        Format format = new Format("v", null, null, null, 0, 0, 0, 0, 0, 0, 0, null, 0, null, 0, 0, 0, 0, 0, 0, null, 0, 100, null, null, null);
        SampleSource source = new SampleSource() {
            int reads;
            public boolean isReady() { return true; }
            public void maybeThrowError() { }
            public int skipData(long positionUs) { events.append("skip ").append(positionUs).append(' '); return 0; }
            public int readData(FormatHolder holder, SampleBuffer buffer, boolean formatRequired) {
                holder.format = format;
                buffer.timeUs = 10;
                buffer.endOfStream = reads == 2;
                // The first read returns -5, a format read, and later reads return -4, buffer
                // reads; the third read sets end of stream.
                return reads++ == 0 ? -5 : -4;
            }
        };
        // Enabled at position 0 with an offset of 1000; stop is allowed only after start, so
        // stopping now throws.
        renderer.enable(RendererConfiguration.EMPTY, new Format[]{format}, source, 0, false, 1000);
        assertThrows(IllegalStateException.class, renderer::stop);
        renderer.start();
        assertEquals(2, renderer.getState());
        FormatHolder holder = new FormatHolder();
        SampleBuffer buffer = new SampleBuffer();
        // A format read comes back with the stream offset added to its subsample offset: 100 +
        // 1000 = 1100.
        assertEquals(-5, renderer.readSource(holder, buffer, false));
        assertEquals(1100, holder.format.subsampleOffsetUs);
        assertEquals(-4, renderer.readSource(holder, buffer, false));
        // A buffer read gets the same shift on its time: 10 + 1000 = 1010.
        assertEquals(1010, buffer.timeUs);
        // The end of a stream that is not the final one reads as nothing read.
        assertEquals(-3, renderer.readSource(holder, buffer, false));
        // After the end of a non-final stream the renderer reports not ready, even though the
        // source says it is ready.
        assertFalse(renderer.isReady());
        // Seeking to 1500 skips the source at 1500 − 1000 = 500, as the logged "skip 500" shows.
        renderer.seekSource(1500);
        renderer.stop();
        renderer.disable();
        assertEquals("enabled reset started skip 500 stopped disabled", events.toString());
    }

    @Test
    public void trackSelectionAnswersEachIndexInBitrateOrder() {
        // The group lists bitrates 100, 300 and 200, so selection index 0 is the highest, and the
        // group indices come out in the order 1, 2, 0.
        Format low = new Format("low", 100);
        Format high = new Format("high", 300);
        TrackGroup group = new TrackGroup(low, high, new Format("mid", 200));
        TrackSelection selection = new TrackSelection(group, new int[]{0, 1, 2}, 0);
        assertSame(high, selection.getFormat(0));
        assertArrayEquals(new int[]{1, 2, 0}, new int[]{selection.getIndexInTrackGroup(0), selection.getIndexInTrackGroup(1), selection.getIndexInTrackGroup(2)});
        // indexOf maps a group index back: the lowest-bitrate track 0 sits at selection index 2. A
        // track that was not selected gives −1, and an empty selection is rejected.
        assertEquals(2, selection.indexOf(0));
        assertEquals(-1, new TrackSelection(group, new int[]{1}, 0).indexOf(0));
        assertThrows(IllegalArgumentException.class, () -> new TrackSelection(group, new int[0], 0));
    }

    private static SequenceableLoader loader(String name, StringBuilder log, long... positions) {
        return new SequenceableLoader() {
            int at;
            // Once its positions are used up the loader reports Long.MIN_VALUE, which marks it as
            // finished.
            public long getNextLoadPositionUs() { return at < positions.length ? positions[at] : Long.MIN_VALUE; }
            public boolean continueLoading(long positionUs) { log.append(name).append(positions[at++]).append(' '); return true; }
        };
    }

    @Test
    public void compositeLoaderLoadsTheEarliestLoaderFirstUntilAllAreDone() {
        StringBuilder log = new StringBuilder();
        CompositeSequenceableLoader composite = new CompositeSequenceableLoader(new SequenceableLoader[]{
                loader("a", log, 0, 200), loader("b", log, 100), loader("c", log)});
        // The composite keeps calling whichever loader has the earliest next position: a at 0,
        // then b at 100, then a at 200. Loader c has no positions and is never called.
        assertTrue(composite.continueLoading(0));
        assertEquals("a0 b100 a200 ", log.toString());
        // With every loader finished, the next position is Long.MIN_VALUE and a further call loads
        // nothing, returning false.
        assertEquals(Long.MIN_VALUE, composite.getNextLoadPositionUs());
        assertFalse(composite.continueLoading(0));
    }

    @Test
    public void videoCandidatesAreCappedByTheSmallestFormatFillingTheBox() {
        TrackGroup trackGroup = new TrackGroup(new Format(640, 360), new Format(1920, 1080), new Format(1280, 720));
        // The box is 1280 × 720, so 640 × 360 and 1280 × 720 are within it and 1920 × 1080 is not;
        // each candidate takes the support value at its track index.
        List candidates = new VideoFormatSelectionFactory(new TrackSelectionParameters(1280, 720, false), new int[]{7})
                .create(0, trackGroup, new int[]{4, 5, 6});
        boolean[] within = new boolean[candidates.size()];
        for (int i = 0; i < within.length; i++) {
            within[i] = ((VideoTrackInfo) candidates.get(i)).withinMaxPixels;
        }
        assertArrayEquals(new boolean[]{true, false, true}, within);
        assertEquals(6, ((VideoTrackInfo) candidates.get(2)).support);
    }

    @Test
    public void trackInfosAreBuiltPerTrackAndListsOrderedByTheirBest() {
        RankedTrackInfoFactory factory = new RankedTrackInfoFactory(new TrackSelector(1_000_000), new TrackSelectionParameters(1280, 720, false), true);
        List<RankedTrackInfo> mixed = factory.create(0, new TrackGroup(new Format(1920, 1080), new Format(640, 360)), new int[]{1, 2});
        // The 640 × 360 track fits the 1280 × 720 limit and is accepted.
        assertTrue(mixed.get(1).accepted);
        List<RankedTrackInfo> tooLarge = factory.create(1, new TrackGroup(new Format(3840, 2160)), new int[]{3});
        // The list holding an accepted track compares greater than the group whose only track
        // exceeds the limit.
        assertTrue(TrackInfoListComparator.INSTANCE.compare(mixed, tooLarge) > 0);
    }

    @Test
    public void codecStringComesFromProfileAndLevelBits() {
        // Only the last two bytes change between the cases; the third case yields no codec info,
        // so parse returns null for it rather than throwing.
        assertEquals("hev1.08.06", VideoCodecInfo.parse(new ByteReader(new byte[]{0, 0, 0x10, 0x30})).codec);
        assertEquals("dvhe.05.13", VideoCodecInfo.parse(new ByteReader(new byte[]{0, 0, 0x0A, 0x68})).codec);
        assertNull(VideoCodecInfo.parse(new ByteReader(new byte[]{0, 0, 0x06, 0x30})));
    }
}
