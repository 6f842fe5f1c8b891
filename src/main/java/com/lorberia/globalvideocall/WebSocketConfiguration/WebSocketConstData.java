package com.lorberia.globalvideocall.WebSocketConfiguration;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import unnamed.UserSession;

/**
 * The call-signalling websocket's address, loaded from the socket config reply that the home
 * screen stored, and the permission check the call screen makes before it opens the camera.
 */
public class WebSocketConstData {
    /** Empty until a config reply has been stored. */
    public static String STREAM_HOST = "";

    public static void data(Context context) {
        STREAM_HOST = new UserSession(context).getWebSocketUrl();
    }

    /** True when every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
