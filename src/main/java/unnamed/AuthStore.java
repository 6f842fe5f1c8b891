package unnamed;

import android.content.Context;

/**
 * Stores the values Splash gets from the native library in the "auth_store" preferences, as they
 * are. Each entry's key is made of the names and numbers given with it and the kind of value, so
 * no entry overwrites another.
 */
public final class AuthStore {
    public static final String PREFS = "auth_store";

    private AuthStore() {
    }

    public static void storeFibo(String value, String key, String name, Context context, int inc, int dec) {
        put(context, key + "/" + name + "/fibo/" + inc + dec, value);
    }

    public static void storeUser(String value, String key, String name, Context context, int inc, int dec) {
        put(context, key + "/" + name + "/user/" + inc + dec, value);
    }

    public static void storeUseree(String value, String key, String name, Context context, int inc, int dec) {
        put(context, key + "/" + name + "/useree/" + inc + dec, value);
    }

    public static void storeUserAlt(String value, String key, String name, Context context, int inc, int dec) {
        put(context, key + "/" + name + "/user/" + inc + dec, value);
    }

    public static void storeFiboPlain(String value, String key, Context context, int inc, int dec) {
        put(context, key + "/fibo/" + inc + dec, value);
    }

    public static void storeUserPlain(String value, String key, String name, Context context) {
        put(context, key + "/" + name, value);
    }

    private static void put(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
