/*
 * Shortcuts to the application context from UIUtils, plus one shared main-looper Handler for
 * running work on the UI thread, either at once or after a delay.
 */
package com.galnelor.patient.patientshealthy.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Context getAppContext() {
        return UIUtils.getContext();
    }

    public static int getColor(int resId) {
        return UIUtils.getColor(resId);
    }

    public static String[] getStringArray(int resId) {
        return getAppContext().getResources().getStringArray(resId);
    }

    public static void runOnUIDelayed(Runnable r, long delayMillis) {
        HANDLER.postDelayed(r, delayMillis);
    }

    /**
     * On the main thread r runs inline before this returns. From any other thread it is queued and
     * runs later.
     */
    static void runOnUI(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            HANDLER.post(r);
        }
    }
}
