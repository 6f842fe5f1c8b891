/*
 * Reads one JSON object into a params string and a Bundle of string signals. The top-level params
 * member becomes params, the signal_dictionary object is read as name-to-string pairs, and any
 * other member is skipped. The pairs are copied into signals after the object closes.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class SignalParams {
    public final String params;
    public String label;
    public Bundle signals = new Bundle();

    public SignalParams(JsonReader reader) throws IOException {
        Map<String, String> dictionary = new HashMap<>();
        // params stays an empty string when the object has no params member.
        String str = "";
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name == null) {
                name = "";
            }
            // Each hash test is backed by an equals check, so only the exact names params and
            // signal_dictionary select branch 0 or 1. Any other value of p means skip.
            int hash = name.hashCode();
            int p = 65535;
            if (hash != -995427962) {
                if (hash == -271442291 && name.equals("signal_dictionary")) {
                    p = 1;
                }
            } else if (name.equals("params")) {
                p = 0;
            }
            if (p == 0) {
                str = reader.nextString();
            } else if (p != 1) {
                reader.skipValue();
            } else {
                // A repeated signal_dictionary replaces the earlier map, and within one map a
                // repeated name keeps its last value.
                dictionary = new HashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    dictionary.put(reader.nextName(), reader.nextString());
                }
                reader.endObject();
            }
        }
        this.params = str;
        reader.endObject();
        for (Map.Entry<String, String> entry : dictionary.entrySet()) {
            if (!(entry.getKey() == null || entry.getValue() == null)) {
                this.signals.putString(entry.getKey(), entry.getValue());
            }
        }
    }
}
