/*
 * Stand-in for a Firebase Realtime Database snapshot (see FirebaseDbHelper): a node's value as it
 * was read.
 */
package unnamed;

public class DbSnapshot {
    private final Object value;

    DbSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(value);
    }
}
