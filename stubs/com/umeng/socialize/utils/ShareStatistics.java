/*
 * Stand-in for the Umeng share SDK's ShareStatistics, which no package registry serves: where the
 * SDK uploads a statistic, this logs the value.
 */
package com.umeng.socialize.utils;

import android.content.Context;
import android.util.Log;

public class ShareStatistics {

    private static final String TAG = "ShareStatistics";

    public static void report(Context context, String value) {
        Log.i(TAG, value);
    }
}
