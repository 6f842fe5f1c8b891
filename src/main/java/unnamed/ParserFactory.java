/*
 * Serves as a Tink PrimitiveWrapper for Mac, turning a set of Mac primitives into one WrappedMac.
 * Both class getters report Mac, so the input and output primitive types match. It also exposes a
 * shared logger and a one-byte array holding zero.
 */
package unnamed;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import java.util.logging.Logger;

public final class ParserFactory implements PrimitiveWrapper {

    public static final Logger LOGGER = Logger.getLogger(ParserFactory.class.getName());

    public static final byte[] DEFAULT_BYTES;

    static {
        DEFAULT_BYTES = new byte[]{0};
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static byte[] getDefaultBytes() {
        return DEFAULT_BYTES;
    }

    @Override
    public final Class getPrimitiveClass() {
        // Tells Tink which primitive type this wrapper produces.
        return Mac.class;
    }

    /**
     * The second WrappedMac argument is always null here.
     */
    @Override
    public final Object wrap(PrimitiveSet inputWrapper) {
        return new WrappedMac(inputWrapper, null);
    }

    @Override
    public final Class getInputPrimitiveClass() {
        // Returns the same class as getPrimitiveClass.
        return Mac.class;
    }
}
