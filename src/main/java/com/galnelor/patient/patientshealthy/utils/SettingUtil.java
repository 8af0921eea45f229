/*
 * The night-mode flag is read and written, and the no-photo flag is only read; both default to
 * false when unset. The class is one eager singleton with no fields, and preferences are looked up
 * on each call. getColor always returns the primary theme color, whatever is stored.
 */
package com.galnelor.patient.patientshealthy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnelor.patient.patientshealthy.R;

/**
 * Display settings, kept in the "setting" preferences file.
 */
public class SettingUtil {

    private static final SettingUtil INSTANCE = new SettingUtil();

    public static SettingUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The file is fetched again on every call, so the application context must exist before any
     * getter runs.
     */
    private SharedPreferences sp() {
        return UIUtils.getContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public boolean getIsNightMode() {
        return sp().getBoolean("nightMode", false);
    }

    public void setIsNightMode(boolean nightMode) {
        sp().edit().putBoolean("nightMode", nightMode).apply();
    }

    public boolean getIsNoPhotoMode() {
        return sp().getBoolean("noPhotoMode", false);
    }

    public int getColor() {
        return UIUtils.getColor(R.color.colorPrimary);
    }
}
