/*
 * Stand-in for the registration of the hybrid primitive wrappers that AeadRegistration (Tink's
 * hybrid config) asks for. No fragment here makes a hybrid primitive, so there is none to wrap and
 * it registers nothing.
 */
package unnamed;

public final class WrapperRegistration {
    public static void register() {
    }
}
