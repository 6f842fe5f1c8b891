/*
 * Mutable record of a key, its value and a millisecond timestamp.
 */
package unnamed;

public final class CacheEntry {
    public Object key;
    public Object value;
    public long timeMillis;
}
