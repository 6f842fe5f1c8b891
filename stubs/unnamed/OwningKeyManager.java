/*
 * Stand-in for Tink's KeyManager as the fragments see it: the manager that owns a key factory, and
 * what KeyRegistry keeps by key type.
 */
package unnamed;

public interface OwningKeyManager {
    String getKeyType();
}
