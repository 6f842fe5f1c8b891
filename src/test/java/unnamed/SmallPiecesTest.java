/*
 * Each test pins one small value type or helper: equality and hashing, scaling arithmetic, bit
 * runs, wrapped-exception messages, file names and the context class loader.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The first commit's small fragments that compute something for a caller. */
public class SmallPiecesTest {

    @Test
    public void rendererConfigurationsAreAllEqual() {
        // Equality ignores the constructor argument: 5 and 7 both equal EMPTY and share its hash
        // code, while a String never compares equal.
        assertEquals(new RendererConfiguration(5), RendererConfiguration.EMPTY);
        assertEquals(RendererConfiguration.EMPTY.hashCode(), new RendererConfiguration(7).hashCode());
        assertNotEquals(RendererConfiguration.EMPTY, "0");
    }

    @Test
    public void scaleFactorScalesInThousandths() {
        ScaleFactor factor = new ScaleFactor(1.5f, 3f);
        // 3 scaled by 1.5 in thousandths gives 4500; equality then ignores the second constructor
        // argument, since (1.5, 3) equals (1.5, 1).
        assertEquals(4500, factor.scale(3));
        assertEquals(new ScaleFactor(1.5f, 1f), factor);
        assertNotEquals(ScaleFactor.IDENTITY, factor);
    }

    @Test
    public void bitArrayAppendsRunsAndExpands() {
        BitArray bits = new BitArray(4);
        // Runs of 2 ones, 1 zero and 1 one fill the 4-slot array as {1,1,0,1}; expand(2) writes
        // each bit twice, giving 8 bytes.
        bits.appendBits(true, 2);
        bits.appendBits(false, 1);
        bits.appendBits(true, 1);
        assertArrayEquals(new byte[]{1, 1, 0, 1}, bits.bits);
        assertArrayEquals(new byte[]{1, 1, 1, 1, 0, 0, 1, 1}, bits.expand(2));
    }

    @Test
    public void wrappedExceptionFallsBackToTheWrappedMessage() {
        IllegalStateException inner = new IllegalStateException("inner");
        WrappedException wrapped = new WrappedException(inner);
        assertEquals("inner", wrapped.getMessage());
        assertEquals(inner.toString(), wrapped.toString());
        assertSame(inner, wrapped.getWrappedException());
        assertEquals("own", new WrappedException("own", inner).getMessage());
    }

    @Test
    public void fileFormatNamesItsTempFile() {
        assertEquals(".temp.json", FileFormat.JSON.getTempFileName());
        assertEquals(".zip", FileFormat.ZIP.toString());
    }

    @Test
    public void contextClassLoaderActionAnswersTheThreadsLoader() {
        // The action returns the current thread's context class loader itself, not a copy.
        assertSame(Thread.currentThread().getContextClassLoader(), new ContextClassLoaderAction().run());
    }
}
