/* Stand-in for Play services' ObjectWrapper (renamed s91): T2 wraps an object for a binder call. */
package unnamed;

public final class s91 extends ObjectWrapper.Stub implements r91 {
    public final Object wrapped;

    private s91(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static r91 T2(Object object) {
        return new s91(object);
    }
}
