/*
 * Stand-in for Tink's Registry under the name the fragments use: key managers by key type and
 * primitive wrappers by primitive class, one of each per process. A key type or primitive class
 * that is already taken by another class is refused, as Tink's Registry does.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveWrapper;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class KeyRegistry {
    private static final Map<String, OwningKeyManager> managers = new HashMap<>();
    private static final Map<Class<?>, PrimitiveWrapper> wrappers = new HashMap<>();

    public static void registerKeyManager(OwningKeyManager manager) throws GeneralSecurityException {
        registerKeyManager(manager, true);
    }

    /**
     * The newKeyAllowed flag is ignored here, while Tink's Registry keeps it and refuses new keys
     * for a type registered with false.
     */
    public static synchronized void registerKeyManager(OwningKeyManager manager, boolean newKeyAllowed)
            throws GeneralSecurityException {
        String typeUrl = manager.getKeyType();
        OwningKeyManager existing = managers.get(typeUrl);
        if (existing != null && existing.getClass() != manager.getClass()) {
            throw new GeneralSecurityException("typeUrl (" + typeUrl + ") is already registered with "
                    + existing.getClass().getName() + ", cannot be re-registered with " + manager.getClass().getName());
        }
        managers.put(typeUrl, manager);
    }

    public static void registerKeyManagerPair(OwningKeyManager privateManager, OwningKeyManager publicManager,
            boolean newKeyAllowed) throws GeneralSecurityException {
        registerKeyManager(privateManager, newKeyAllowed);
        registerKeyManager(publicManager, false);
    }

    public static synchronized void registerWrapper(PrimitiveWrapper wrapper) throws GeneralSecurityException {
        PrimitiveWrapper existing = wrappers.get(wrapper.getPrimitiveClass());
        if (existing != null && existing.getClass() != wrapper.getClass()) {
            throw new GeneralSecurityException("Attempted overwrite of a registered wrapper for type "
                    + wrapper.getPrimitiveClass().getName());
        }
        wrappers.put(wrapper.getPrimitiveClass(), wrapper);
    }

    public static synchronized OwningKeyManager getKeyManager(String typeUrl) throws GeneralSecurityException {
        OwningKeyManager manager = managers.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }
}
