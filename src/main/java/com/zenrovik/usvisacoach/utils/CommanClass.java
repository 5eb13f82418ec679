/*
 * Wraps one private preferences file that every instance opens by the same name, so a value saved
 * through one instance is read back through any other, as the tests do with their own instance. It
 * offers typed save and load helpers keyed by the PREF_USER_* names, a short toast on the given
 * context, and a connectivity check that defers to UVConstant.
 */
package com.zenrovik.usvisacoach.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Preferences of the logged-in user, toasts and the connectivity check, shared by the screens.
 */
public class CommanClass {
    public static final String PREF_USER_ISLOGIN = "user_islogin";
    public static final String PREF_USER_ID = "user_id";
    public static final String PREF_USER_NAME = "user_name";
    public static final String PREF_USER_EMAIL = "user_email";
    public static final String PREF_USER_MOBILE = "user_mobile";
    public static final String PREF_USER_PHOTO = "user_photo";
    public static final String PREF_USER_APIKEY = "user_apikey";
    public static final String PREF_USER_TOKEN = "user_token";

    private static final String PREF_NAME = "usvisacoach";

    private final Context mContext;
    private final SharedPreferences preferences;

    public CommanClass(Context context) {
        mContext = context;
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply changes the in-memory values at once and writes them to disk in the background, so a
     * load straight after a save already sees the new value.
     */
    public void savePrefBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void savePrefInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void savePrefString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * A key that was never saved, or was removed by logoutapp, reads as false here, 0 from
     * loadPrefInt and the empty string from loadPrefString, so a logged-out user reads as not
     * logged in.
     */
    public boolean loadPrefBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public int loadPrefInt(String key) {
        return preferences.getInt(key, 0);
    }

    public String loadPrefString(String key) {
        return preferences.getString(key, "");
    }

    public void showToas(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A new UVConstant is built on each call; it holds no state, so nothing is shared between
     * calls.
     */
    public boolean isConnectingToInternet() {
        return new UVConstant().isNetworkAvailable(mContext);
    }

    /**
     * Ends the login: every stored user field goes with it.
     */
    public void logoutapp() {
        // clear removes every key in this preferences file, not only the PREF_USER_* names.
        preferences.edit().clear().apply();
    }
}
