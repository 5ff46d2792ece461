/*
 * Keeps one static preferences handle that init opens and getString reads, so init must run before
 * any read or getString dereferences a null handle.
 */
package com.tallaza.app.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads the app's stored settings, which the larger app writes to the "settings" preferences file. */
public class SettingUtil {

    private static final String PREFS_NAME = "settings";

    private static SharedPreferences prefs;

    public static void init(Context context) {
        // Taking the application Context keeps the static field from holding on to whichever
        // Context was passed.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The value stored under key, or "" when none was stored. */
    public static String getString(String key) {
        return prefs.getString(key, "");
    }
}
