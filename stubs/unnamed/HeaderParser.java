/*
 * Stand-in for Volley's HttpHeaderParser under the name the app uses; hands on to it.
 */
package unnamed;

import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public final class HeaderParser {

    private HeaderParser() {
    }

    public static String parseCharset(Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers);
    }
}
