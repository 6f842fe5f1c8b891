/*
 * Logs its input, which must be an Exception, through AdLog.error and turns the failure into a
 * SignalResult wrapping null. One shared instance serves all callers.
 */
package unnamed;

import com.google.common.base.Function;

public final class ExceptionLoggingCallback implements Function {
    public static final ExceptionLoggingCallback instance = new ExceptionLoggingCallback();

    @Override
    public final Object apply(Object obj) {
        String str = "";
        AdLog.error(str, (Exception) obj);
        return new SignalResult(null);
    }
}
