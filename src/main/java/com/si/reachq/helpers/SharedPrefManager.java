/*
 * Wraps one private preferences file in a single lazily created instance. Each getter returns null
 * when its key is unset, and each setter writes asynchronously with apply. The player and
 * captured-image accessors are package-private and are reached through Misc.
 */
package com.si.reachq.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.si.reachq.App;

/**
 * The quiz app's own preferences: the app language, the signed-in player and the path of a camera
 * capture in progress.
 */
public class SharedPrefManager {
    private static final String PREFS = "reachq";
    private static final String LANGUAGE = "app_language";
    private static final String PLAYER = "player";
    private static final String CAPTURED_IMAGE = "captured_image";
    /**
     * Made by the first getInstance and kept for the life of the process; later calls ignore their
     * context.
     */
    private static SharedPrefManager instance;
    private final SharedPreferences prefs;

    private SharedPrefManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two threads cannot both create an instance. The first call also sets
     * App.context, which API reads for the token, so requests made before any call here go out
     * without an Authorization header.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (instance == null) {
            App.context = context.getApplicationContext();
            instance = new SharedPrefManager(App.context);
        }
        return instance;
    }

    public void setAppLanguage(String language) {
        prefs.edit().putString(LANGUAGE, language).apply();
    }

    public String getAppLanguage() {
        return prefs.getString(LANGUAGE, null);
    }

    String getPlayer() {
        return prefs.getString(PLAYER, null);
    }

    /**
     * Storing null removes the key, so getPlayer then returns null.
     */
    void setPlayer(String json) {
        prefs.edit().putString(PLAYER, json).apply();
    }

    String getCapturedImage() {
        return prefs.getString(CAPTURED_IMAGE, null);
    }

    void setCapturedImage(String uri) {
        prefs.edit().putString(CAPTURED_IMAGE, uri).apply();
    }
}
