/*
 * The backend stand-in's HTTP part (see Backend): a small working replacement for the servers that
 * hand the app its remote config, its encryption keys and its app config, on loopback on a free
 * port. Its data is the backend's JSON file: "http" (the package it serves and the remote-config
 * documents) and the socket part's keys and event names, so both parts use the same ones.
 *   GET  /remote-config/NAME          the remote-config document NAME ("{http}" in it becomes this
 *                                     server's address)
 *   POST /keys        {"package":P}   {"encKey","sEncKey"}
 *   POST /app-config  {"package":P}   the event names, AES-CBC encrypted with those keys as the
 *                                     app's AESCBC does (key and IV as UTF-8 bytes, PKCS5 padding,
 *                                     Base64 text)
 *   POST /socket-address {"package":P}  {"URL","PORT"}: the socket part's address
 *   GET  /videos                      the recorded-video index ("videos" in the data, "{http}"
 *                                     in it becomes this server's address)
 *   GET  /media/NAME                  the placeholder file NAME of the folder media/ beside the data
 * Another package gets 404. It sets the settings the app reads: "remote.config.url" (unless
 * already set, the document that the setting "remote.config" names, "ads_off" by default),
 * "enc.key.url", "app.config.url" and "socket.address.url".
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigServer {
    private final JSONObject http;
    private final JSONObject socket;
    private final JSONObject videos;
    private final String base;

    private ConfigServer(JSONObject data, String base) {
        http = data.optJSONObject("http");
        socket = data.optJSONObject("socket");
        videos = data.optJSONObject("videos");
        this.base = base;
    }

    /** Starts the HTTP part on a free loopback port and points the app's settings at it. */
    public static void start(JSONObject data) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            ConfigServer part = new ConfigServer(data, base);
            server.createContext("/", part::handle);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "backend-http");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            if (System.getProperty("remote.config.url") == null) {
                System.setProperty("remote.config.url", base + "/remote-config/" + System.getProperty("remote.config", "ads_off"));
            }
            System.setProperty("enc.key.url", base + "/keys");
            System.setProperty("app.config.url", base + "/app-config");
            System.setProperty("socket.address.url", base + "/socket-address");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (method.equals("GET") && path.startsWith("/media/")) {
            media(exchange, Backend.DATA.resolveSibling("media").resolve(path.substring("/media/".length())));
            return;
        }
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            if (method.equals("GET") && path.startsWith("/remote-config/")) {
                JSONObject document = http.getJSONObject("remoteConfig").getJSONObject(path.substring("/remote-config/".length()));
                body = document.toString().replace("{http}", base);
            } else if (method.equals("POST") && path.equals("/keys")) {
                served(exchange);
                body = new JSONObject().put("encKey", socket.getString("encKey"))
                        .put("sEncKey", socket.getString("sEncKey")).toString();
            } else if (method.equals("POST") && path.equals("/app-config")) {
                served(exchange);
                body = encrypt(socket.getJSONObject("events").toString(),
                        socket.getString("encKey"), socket.getString("sEncKey"));
                type = "text/plain; charset=utf-8";
            } else if (method.equals("POST") && path.equals("/socket-address")) {
                served(exchange);
                URI address = URI.create(System.getProperty("backend.socket.url"));
                body = new JSONObject().put("URL", address.getScheme() + "://" + address.getHost())
                        .put("PORT", String.valueOf(address.getPort())).toString();
            } else if (method.equals("GET") && path.equals("/videos")) {
                body = videos.toString().replace("{http}", base);
            } else {
                status = 404;
                body = new JSONObject().put("error", "not found").toString();
            }
        } catch (JSONException e) {
            status = 404;
            body = "{\"error\":" + JSONObject.quote(e.getMessage()) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Sends a placeholder media file, or 404 when there is none of that name. */
    private static void media(HttpExchange exchange, Path file) throws IOException {
        byte[] bytes = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".mp4") ? "video/mp4" : "image/png");
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }

    /** Throws unless the request names the package this server serves. */
    private void served(HttpExchange exchange) throws IOException, JSONException {
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String packageName = new JSONObject(request).getString("package");
        if (!packageName.equals(http.getString("package"))) {
            throw new JSONException("unknown package " + packageName);
        }
    }

    private static String encrypt(String text, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
