/*
 * Stand-in for Volley's HttpHeaderParser under the name the home screen uses; hands on to it.
 */
package unnamed;

import java.util.Map;

public final class HttpHeaderParser {

    private HttpHeaderParser() {
    }

    public static String parseCharset(Map<String, String> headers) {
        return com.android.volley.toolbox.HttpHeaderParser.parseCharset(headers);
    }
}
