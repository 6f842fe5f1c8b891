package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import org.junit.Test;

/** Data Matrix high-level encoding through the fragment, against ZXing's public encoder. */
public class TextEncoderTest {

    private static void assertSameAsZxing(String message) {
        assertEquals(HighLevelEncoder.encodeHighLevel(message, SymbolShapeHint.FORCE_NONE, null, null, false),
                TextEncoder.encode(message, SymbolShapeHint.FORCE_NONE, null, null));
    }

    @Test
    public void encodesAsciiC40TextAndBase256RunsAsZxingDoes() {
        assertSameAsZxing("123456");
        assertSameAsZxing("AIMAIMAIM");
        assertSameAsZxing("aimaimaim");
        assertSameAsZxing("\u00ab\u00e4\u00f6\u00fc\u00e9\u00e0\u00e1-\u00ab\u00e4");
        assertSameAsZxing("ABC123abc\u00e4def");
    }

    @Test
    public void macroMessagesStartWithTheMacroCodewordAndDropHeaderAndTrailer() {
        assertEquals("\u00ecbc",
                TextEncoder.encode("[)>\u001E05\u001Dab\u001E\u0004", SymbolShapeHint.FORCE_NONE, null, null));
        assertSameAsZxing("[)>\u001E06\u001DABCDEF\u001E\u0004");
    }

    @Test
    public void lookAheadPicksTheCheapestMode() {
        assertEquals(0, TextEncoder.findBestMode("1234567", 0, 0));
        assertEquals(1, TextEncoder.findBestMode("AIMAIMAIM", 0, 0));
        assertEquals(2, TextEncoder.findBestMode("aimaimaim", 0, 0));
        assertEquals(5, TextEncoder.findBestMode("\u00e4\u00f6\u00fc\u00e9\u00e0", 0, 0));
        assertEquals(4, TextEncoder.findBestMode(".A.C1.3.DATA.123DATA.123DATA", 0, 0));
    }

    @Test
    public void illegalCharacterIsRefused() {
        assertThrows(IllegalArgumentException.class,
                () -> TextEncoder.encode("A\u20acB", SymbolShapeHint.FORCE_NONE, null, null));
    }
}
