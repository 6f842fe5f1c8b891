/*
 * The backend stand-in's socket.io part: the server the app's socket talks to, handing on to
 * netty-socketio on loopback. Every frame, both ways, is one "message" event whose text is
 * {"en": event name, "data": {...}} AES-CBC encrypted as the app's AESCBC does it, with the keys
 * data.json gives (the ones the keys request hands out). Event names, the new user's profile and
 * the config reply come from data.json's "socket" part. Its address goes to the setting
 * backend.socket.url.
 */
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocketIoPart {
    public static final String EVENT = "message";

    private final String key;
    private final String iv;
    private final JSONObject events;
    private final JSONObject profile;
    private final JSONObject configData;
    private final Map<String, JSONObject> usersByDevice = new HashMap<>();
    private final Map<String, SocketIOClient> clients = new HashMap<>();
    private final Map<String, String> partners = new HashMap<>();
    private String waiting;

    private SocketIoPart(JSONObject socket) throws JSONException {
        key = socket.getString("encKey");
        iv = socket.getString("sEncKey");
        events = socket.getJSONObject("events");
        profile = socket.getJSONObject("profile");
        configData = socket.getJSONObject("config_data");
    }

    static void start(JSONObject data) {
        SocketIoPart part;
        try {
            part = new SocketIoPart(data.getJSONObject("socket"));
        } catch (JSONException e) {
            throw new IllegalStateException("backend data: socket", e);
        }
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(Backend.freePort());
        SocketIOServer server = new SocketIOServer(configuration);
        server.addEventListener(EVENT, String.class, (client, frame, ack) -> part.received(client, frame));
        server.start();
        System.setProperty("backend.socket.url", "http://127.0.0.1:" + configuration.getPort());
    }

    private synchronized void received(SocketIOClient client, String frame) throws Exception {
        JSONObject message = new JSONObject(decrypt(frame, key, iv));
        String en = message.getString("en");
        JSONObject in = message.getJSONObject("data");
        if (en.equals(events.getString("video_call_Mini_App_register"))) {
            register(client, en, in);
        } else if (en.equals(events.getString("video_call_Mini_App_config"))) {
            send(client, en, new JSONObject().put("config_data", new JSONObject(configData.toString())
                    .put("web_socket_url", System.getProperty(SignallingPart.URL, ""))));
        } else if (en.equals(events.getString("video_call_mini_app_video_find_user"))) {
            findUser(client, en, in.getString("from"));
        } else if (en.equals(events.getString("video_call_mini_app_stopfind"))) {
            stopFind(in.getString("from"));
        } else if (en.equals(events.getString("app_send_stickers"))) {
            chat(client, en, in);
        }
    }

    /** A device keeps its user (Id and profile) across registrations; a new one gets the next Id. */
    private void register(SocketIOClient client, String en, JSONObject in) throws Exception {
        String device = in.optString("DeviceId");
        JSONObject user = usersByDevice.get(device);
        if (user == null) {
            user = new JSONObject(profile.toString());
            user.put("Id", String.valueOf(usersByDevice.size() + 1));
            usersByDevice.put(device, user);
        }
        if (!in.optString("user_name").isEmpty()) {
            user.put("nickname", in.getString("user_name"));
        }
        if (!in.optString("pp").isEmpty()) {
            user.put("pp", in.getString("pp"));
        }
        user.put("login_type", in.optString("login_type", user.optString("login_type")));
        clients.put(user.getString("Id"), client);
        send(client, en, new JSONObject(user.toString()).put("socketid", socketId(client)));
    }

    /** The first to look waits (status 0); the next is paired with it (status 1, to = partner). */
    private void findUser(SocketIOClient client, String en, String from) throws Exception {
        stopFind(from);
        SocketIOClient other = waiting == null ? null : clients.get(waiting);
        if (other == null || !other.isChannelOpen() || waiting.equals(from)) {
            waiting = from;
            send(client, en, new JSONObject().put("socketid", socketId(client)).put("call_status", "0").put("to", ""));
            return;
        }
        String partner = waiting;
        waiting = null;
        partners.put(from, partner);
        partners.put(partner, from);
        send(client, en, new JSONObject().put("socketid", socketId(client)).put("call_status", "1").put("to", partner));
        send(client, "Call_connect_with", new JSONObject().put("from", from).put("to", partner));
        send(other, "Call_connect_with", new JSONObject().put("from", partner).put("to", from));
    }

    private void stopFind(String from) {
        if (from.equals(waiting)) {
            waiting = null;
        }
        String partner = partners.remove(from);
        if (partner != null) {
            partners.remove(partner);
        }
    }

    /** Relays a chat line to the partner ("receive") and echoes it to the sender ("send"). */
    private void chat(SocketIOClient client, String en, JSONObject in) throws Exception {
        String from = in.getString("from");
        SocketIOClient partner = clients.get(partners.getOrDefault(from, in.optString("to")));
        if (partner != null) {
            send(partner, en, new JSONObject(in.toString()).put("action", "receive"));
        }
        send(client, en, new JSONObject(in.toString()).put("action", "send"));
    }

    private void send(SocketIOClient client, String en, JSONObject data) throws Exception {
        client.sendEvent(EVENT, encrypt(new JSONObject().put("en", en).put("data", data).toString(), key, iv));
    }

    private static String socketId(SocketIOClient client) {
        return client.getSessionId().toString();
    }

    /** AES/CBC/PKCS5Padding, key and IV as UTF-8 bytes, Base64 text: as the app's AESCBC. */
    public static String encrypt(String text, String key, String iv) throws Exception {
        return Base64.getEncoder().encodeToString(
                cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String text, String key, String iv) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.getMimeDecoder().decode(text)),
                StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
