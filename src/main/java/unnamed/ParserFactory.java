package unnamed;

import com.google.crypto.tink.Mac;
import java.util.logging.Logger;

public final class ParserFactory implements ParserFactoryContract {

    public static final Logger LOGGER = Logger.getLogger(ParserFactory.class.getName());

    /**
     * A single zero byte.
     */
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
    public final Class getRawClass() {
        return Mac.class;
    }

    /**
     * The second ParserWrapper argument is always null here.
     */
    @Override
    public final Object createParser(CodedInput inputWrapper) {
        return new ParserWrapper(inputWrapper, null);
    }

    @Override
    public final Class getFieldClass() {
        // Returns the same class as getRawClass.
        return Mac.class;
    }
}
