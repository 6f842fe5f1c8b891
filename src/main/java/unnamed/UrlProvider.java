package unnamed;

import android.content.Context;

/**
 * The backend's request URLs. They come from settings (system properties) that point at the
 * backend on this machine: "enc.key.url" for the encryption keys, "app.config.url" for the app
 * config.
 */
public class UrlProvider {
    public static final String ENC_KEY_URL = "enc.key.url";
    public static final String CONFIG_URL = "app.config.url";

    public final Context context;

    public UrlProvider(Context context) {
        this.context = context;
    }

    public String getEncKeyUrl() {
        return System.getProperty(ENC_KEY_URL, "");
    }

    public String getConfigUrl() {
        return System.getProperty(CONFIG_URL, "");
    }
}
