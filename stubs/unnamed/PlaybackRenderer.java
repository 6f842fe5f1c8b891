/*
 * Stand-in for the media player's renderer contract (outside code), under the names BaseRenderer
 * overrides.
 */
package unnamed;

public interface PlaybackRenderer {
    boolean hasReadStreamToEnd();

    void stop();

    void start();

    void setIndex(int index);

    void replaceStream(Format[] formats, SampleSource stream, long offsetUs);

    void resetPosition(long positionUs) throws RendererException;

    boolean isCurrentStreamFinal();

    void enable(RendererConfiguration configuration, Format[] formats, SampleSource stream, long positionUs, boolean joining, long offsetUs) throws RendererException;

    int getState();

    int getTrackType();

    RendererCapabilities getCapabilities();

    SampleSource getStream();

    PlaybackClock getMediaClock();

    void disable();

    void setCurrentStreamFinal();

    void maybeThrowStreamError();
}
