/*
 * Stores the running Application in a static field during onCreate so helpers without a Context
 * can reach one; getInstance returns null before that.
 */
package com.elnora.ydh.agents.app;

import android.app.Application;

/**
 * The application class the manifest names; keeps the running instance for code without a Context.
 */
public class AppApplication extends Application {

    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
