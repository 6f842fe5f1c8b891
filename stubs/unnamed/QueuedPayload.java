/*
 * Stand-in for the payload type a QueueEntry carries; the fragments call none of its members.
 */
package unnamed;

public interface QueuedPayload {
}
