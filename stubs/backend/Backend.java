/*
 * Stand-in for the app's backend servers, which can't be had here (remote config, keys and app
 * config, socket address, video index, socket.io events, call signalling). Each part is a small
 * working replacement that listens on loopback on a free port; their data lies in the one plain
 * JSON file beside this one, with the starting nodes of the app's database ("database"), which
 * start() puts into the in-memory database (FirebaseDatabase). The start command and the tests
 * call start(); each part tells the app where it listens through a system property (the settings
 * the app reads).
 */
package backend;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.database.FirebaseDatabase;

public final class Backend {
    public static final Path DATA = Path.of(System.getProperty("backend.data", "stubs/backend/data.json"));

    private static boolean started;

    private Backend() {
    }

    /** Starts every part once per process. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        JSONObject data = data();
        // each part starts here
        SocketIoPart.start(data);
        ConfigServer.start(data);
        SignallingPart.start(data);
        // the database's starting nodes
        JSONObject database = data.optJSONObject("database");
        for (Iterator<String> names = database.keys(); names.hasNext(); ) {
            String name = names.next();
            FirebaseDatabase.getInstance().getReference(name).setValue(database.opt(name));
        }
        started = true;
    }

    public static JSONObject data() {
        try {
            return new JSONObject(new String(Files.readAllBytes(DATA), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("backend data " + DATA, e);
        }
    }

    public static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
