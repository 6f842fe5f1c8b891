/*
 * Stand-in for a Firebase Realtime Database error (see FirebaseDatabase). The in-memory tree
 * cancels no read, so nothing hands one out; toException gives it as an exception.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public RuntimeException toException() {
        return new IllegalStateException(message);
    }
}
