/*
 * Stand-in for a Firebase Realtime Database error (see FirebaseDbHelper). The in-memory tree
 * cancels no read, so nothing hands one out; throwError throws it as an exception.
 */
package unnamed;

public class DbError {
    private final String message;

    public DbError(String message) {
        this.message = message;
    }

    public void throwError() {
        throw new IllegalStateException(message);
    }
}
