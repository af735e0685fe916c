package com.obrazo.obrazo.appUtils;

import android.util.Log;

/**
 * The app's log: every screen and request logs through it under a tag.
 */
public class AppLogger {

    public static void e(String tag, String message) {
        // String.valueOf turns a null message into the text "null"; Log does not accept a null
        // message.
        Log.e(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
