/*
 * Shows toasts through the stored Application, so it works only after AppApplication.onCreate;
 * showToast uses the short duration and showTip the long one.
 */
package com.elnora.ydh.agents.utils.simple;

import android.widget.Toast;

import com.elnora.ydh.agents.app.AppApplication;

/**
 * Messages to the user from code that holds no Context.
 */
public class SdkSwitch {

    public static void showToast(String text) {
        Toast.makeText(AppApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showTip(String text) {
        Toast.makeText(AppApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
