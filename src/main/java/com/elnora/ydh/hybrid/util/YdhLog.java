/*
 * Sends log lines to Android's Log under the single tag "YDHLog", prefixing each message with the
 * caller's tag and an arrow. Nothing is written until enable() is called, and no method turns
 * logging back off.
 */
package com.elnora.ydh.hybrid.util;

import android.util.Log;

public class YdhLog {
    private static final String TAG = "YDHLog";
    private static boolean enabled=false;

    public static void enable(){
      enabled=true;
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(TAG, tag + "-->" + msg);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(TAG, tag + "-->" + msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (enabled) {
            Log.w(TAG, tag + "-->" + msg);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(TAG, tag + "-->" + msg);
        }
    }

    public static void verbose(String cmd, String msg, String requestString) {
        if (enabled) {
            Log.v(TAG, cmd + "-->" + requestString);
        }
    }

}
