package unnamed;

public final class SignalParamsMapper implements ResultMapper {
    public static final SignalParamsMapper INSTANCE = new SignalParamsMapper();

    @Override
    public Object apply(Object obj) {
        SignalParams params = (SignalParams) obj;
        // A null input yields a result with null params instead of throwing.
        return params != null ? new SignalParamsResult(params.params) : new SignalParamsResult(null);
    }
}
