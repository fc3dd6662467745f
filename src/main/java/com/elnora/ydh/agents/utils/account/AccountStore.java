/*
 * Keeps one access token in a private preferences file behind a lazily made singleton;
 * getAccessToken returns null until a token is set.
 */
package com.elnora.ydh.agents.utils.account;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in account's access token in the app's SharedPreferences; sign-in stores it here.
 */
public class AccountStore {

    private static final String PREFS = "account";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static AccountStore instance;

    private final SharedPreferences preferences;

    private AccountStore(Context context) {
        // Keeps the application context, not the passed one, so the singleton never holds an
        // Activity; contexts passed on later calls are ignored.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized AccountStore getInstance(Context context) {
        if (instance == null) {
            instance = new AccountStore(context);
        }
        return instance;
    }

    public String getAccessToken() {
        return preferences.getString(KEY_ACCESS_TOKEN, null);
    }

    public void setAccessToken(String accessToken) {
        preferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }
}
