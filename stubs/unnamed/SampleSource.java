/*
 * Stand-in for the media player's sample stream (outside code): readData answers -5 when it put a
 * format into the holder, -4 when it filled the buffer and -3 when nothing was read.
 */
package unnamed;

public interface SampleSource {
    boolean isReady();

    void maybeThrowError();

    int readData(FormatHolder formatHolder, SampleBuffer buffer, boolean formatRequired);

    int skipData(long positionUs);
}
