package com.lorberia.globalvideocall.SocaketCall;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The five socket event names the app config sends (Splash stores them): register, config,
 * find user, stop find and chat. Every frame carries one of them as "en". Until Splash has
 * stored them they read as empty strings.
 */
public class AppPrefsEvent {
    private final SharedPreferences prefs;

    public AppPrefsEvent(Context context) {
        prefs = context.getSharedPreferences("app_prefs_event", Context.MODE_PRIVATE);
    }

    public String getCallonee() {
        return prefs.getString("callonee", "");
    }

    public void setCallonee(String name) {
        prefs.edit().putString("callonee", name).apply();
    }

    public String getCalltwo() {
        return prefs.getString("calltwo", "");
    }

    public void setCalltwo(String name) {
        prefs.edit().putString("calltwo", name).apply();
    }

    public String getCallthree() {
        return prefs.getString("callthree", "");
    }

    public void setCallthree(String name) {
        prefs.edit().putString("callthree", name).apply();
    }

    public String getCallfour() {
        return prefs.getString("callfour", "");
    }

    public void setCallfour(String name) {
        prefs.edit().putString("callfour", name).apply();
    }

    public String getCallfive() {
        return prefs.getString("callfive", "");
    }

    public void setCallfive(String name) {
        prefs.edit().putString("callfive", name).apply();
    }
}
