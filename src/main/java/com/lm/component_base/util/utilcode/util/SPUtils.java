/*
 * Wraps one private preferences file per name. Each getInstance call makes a new wrapper over the
 * file the platform keeps for that name. Writes go through apply, so reads see them at once while
 * the save to disk happens later.
 */
package com.lm.component_base.util.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lm.component_base.base.BaseApplication;

/**
 * A named SharedPreferences file. Missing keys read as "" / -1 unless a default is given.
 */
public final class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(String name) {
        // Needs BaseApplication's onCreate to have run, since getApp() returns null before that.
        sp = BaseApplication.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public float getFloat(String key) {
        // -1 is also a value that can be stored, so a result of -1 does not by itself mean the key
        // is missing.
        return sp.getFloat(key, -1f);
    }

    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void clear() {
        // Removes every key in this named file only; other names are untouched.
        sp.edit().clear().apply();
    }
}
