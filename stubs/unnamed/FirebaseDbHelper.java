/*
 * Stand-in for the Firebase Realtime Database, a server that can't be had here: a small working
 * replacement holding one in-memory tree per process. Paths are made of child names; a node holds
 * either a value or a map of children.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseDbHelper {
    private static FirebaseDbHelper instance;

    final Map<String, Object> root = new LinkedHashMap<>();

    private FirebaseDbHelper() {
    }

    public static synchronized FirebaseDbHelper getInstance() {
        if (instance == null) {
            instance = new FirebaseDbHelper();
        }
        return instance;
    }

    public DbRef getRootReference() {
        return new DbRef(this, new String[0]);
    }

    public DbRef getReference(String path) {
        return getRootReference().child(path);
    }
}
