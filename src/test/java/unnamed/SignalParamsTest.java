/*
 * Parses JSON through Android's JsonReader into SignalParams and checks the params string and the
 * signal_dictionary map, with other fields skipped and missing ones giving empty text and no
 * signals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalParamsTest {

    private static SignalParams parse(String json) throws Exception {
        return new SignalParams(new JsonReader(new StringReader(json)));
    }

    @Test
    public void readsParamsAndSignalDictionarySkippingOtherFields() throws Exception {
        // "other" comes first and holds a nested array and object, so the reader must skip a whole
        // structured value before reaching the fields it keeps.
        SignalParams result = parse("{\"other\":[1,{\"a\":2}],\"params\":\"p=1\","
                + "\"signal_dictionary\":{\"sig\":\"one\",\"sig2\":\"two\"}}");
        assertEquals("p=1", result.params);
        assertEquals("one", result.signals.getString("sig"));
        assertEquals("two", result.signals.getString("sig2"));
        assertEquals(2, result.signals.size());
    }

    @Test
    public void missingParamsGiveEmptyTextAndNoSignals() throws Exception {
        // No params key gives "" rather than null, and no signal_dictionary gives an empty map.
        SignalParams result = parse("{\"unused\":true}");
        assertEquals("", result.params);
        assertTrue(result.signals.isEmpty());
    }
}
