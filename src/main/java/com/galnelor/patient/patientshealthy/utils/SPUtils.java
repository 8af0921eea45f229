/*
 * A new wrapper is created on every getInstance call, but wrappers with the same name read and
 * write the same preferences file.
 */
package com.galnelor.patient.patientshealthy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file; unset strings read as "", unset ints as -1.
 */
public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = UIUtils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name) {
        // The instance is not cached, so each call asks the context for the preferences again.
        return new SPUtils(name);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public int getInt(String key) {
        return sp.getInt(key, -1);
    }

    public void put(String key, String value) {
        // apply commits in memory at once and writes to disk in the background, so later reads
        // already see the value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
