/*
 * Stand-in for the media player's decoder input buffer (outside code): its time and whether it
 * marks the end of the stream.
 */
package unnamed;

public class SampleBuffer {
    public long timeUs;
    public boolean endOfStream;

    public boolean isEndOfStream() {
        return endOfStream;
    }
}
