/*
 * Stand-in for the media player's sequenceable loader (outside code): Long.MIN_VALUE from
 * getNextLoadPositionUs means it has nothing left to load.
 */
package unnamed;

public interface SequenceableLoader {
    long getNextLoadPositionUs();

    boolean continueLoading(long positionUs);
}
