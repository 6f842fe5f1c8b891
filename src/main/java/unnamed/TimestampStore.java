/*
 * Timestamp store with first and last reads, expiry check, emptiness check and setter.
 */
package unnamed;

public interface TimestampStore {

    public long getFirst();

    public long getLast();

    public boolean isExpired(long timestamp);

    public boolean isEmpty();

    public void setTimestamp(long timestamp);
}
