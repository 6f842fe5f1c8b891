package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * The user's stored profile, the call partner and the server addresses, in one
 * SharedPreferences file. The socket server URL is the one stored from the socket address
 * answer; before that it is the setting backend.socket.url.
 */
public class UserSession {
    private final Context context;
    private final SharedPreferences prefs;

    public UserSession(Context context) {
        this.context = context.getApplicationContext();
        prefs = context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public String getServerUrl() {
        return prefs.getString("socket_url", System.getProperty("backend.socket.url", ""));
    }

    public void setSocketUrl(String url) {
        put("socket_url", url);
    }

    public int getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public String getUserId() {
        return prefs.getString("user_id", "");
    }

    public void setUserId(String id) {
        put("user_id", id);
    }

    public String getUserName() {
        return prefs.getString("nickname", "");
    }

    public void setNickname(String nickname) {
        put("nickname", nickname);
    }

    /** The user's age as the profile stores it; empty when it holds none. */
    public String getAge() {
        return prefs.getString("age", "");
    }

    public void setLoginType(String loginType) {
        put("login_type", loginType);
    }

    public String getProfilePicture() {
        return prefs.getString("pp", "");
    }

    public void setProfilePicture(String picture) {
        put("pp", picture);
    }

    public String getSocialUniqueId() {
        return prefs.getString("social_unique_id", "");
    }

    public void setForceDownload(String value) {
        put("force_download", value);
    }

    public void setS3WebUrl(String url) {
        put("s3_web_url", url);
    }

    public void setGoogleRtcServerUrl(String url) {
        put("GoogleRTC_server_url", url);
    }

    /** Where the home screen asks for the socket address: the setting socket.address.url. */
    public String getConfigUrl() {
        return System.getProperty("socket.address.url", "");
    }

    public String getWebSocketUrl() {
        return prefs.getString("web_socket_url", "");
    }

    public void setWebSocketUrl(String url) {
        put("web_socket_url", url);
    }

    public void setCertificateDownloadFlag(String flag) {
        put("certificate_download_flag", flag);
    }

    public void setCertificateDownloadPath(String path) {
        put("certificate_download_path", path);
    }

    public void setCallFrom(String id) {
        put("call_from", id);
    }

    public void setCallTo(String id) {
        put("call_to", id);
    }

    /** The other side of the call: the "to" of the last pairing. */
    public String getPartnerId() {
        return prefs.getString("call_to", "");
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
