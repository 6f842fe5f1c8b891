/*
 * Maps a SignalParams to a SignalParamsResult holding its params string; a null input gives a
 * result built with null.
 */
package unnamed;

import com.google.common.base.Function;

public final class SignalParamsMapper implements Function {
    public static final SignalParamsMapper INSTANCE = new SignalParamsMapper();

    @Override
    public Object apply(Object obj) {
        SignalParams params = (SignalParams) obj;
        return params != null ? new SignalParamsResult(params.params) : new SignalParamsResult(null);
    }
}
