/*
 * Writes debug and error lines to Logcat under one fixed tag. A null message is logged as "null".
 */
package com.galnelor.patient.patientshealthy.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "healthy";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
