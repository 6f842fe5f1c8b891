/*
 * Mutable holder pairing an index and a microsecond time with a queued payload.
 */
package unnamed;

public final class QueueEntry {
    public int index;
    public long timeUs;
    public QueuedPayload payload;
}
