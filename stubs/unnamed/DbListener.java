/*
 * Stand-in for the Firebase Realtime Database's value listener (see FirebaseDbHelper).
 */
package unnamed;

public interface DbListener {
    void onDataChange(DbSnapshot snapshot);

    void onCancelled(DbError error);
}
