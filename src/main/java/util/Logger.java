/*
 * Thin wrappers over android.util.Log: info and warn take the caller's tag, while log() always
 * writes at debug level under the fixed tag App.
 */
package util;

import android.util.Log;

public class Logger {

    public static final String TAG = "App";

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
