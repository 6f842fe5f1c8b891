/*
 * Stand-in for a Firebase Realtime Database snapshot (see FirebaseDatabase): a node's value as it
 * was read.
 */
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(value);
    }
}
