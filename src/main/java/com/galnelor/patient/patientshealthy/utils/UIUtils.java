/*
 * Static access to the application instance held by BaseApplication, used as the Context for
 * resources, colors and the package name.
 */
package com.galnelor.patient.patientshealthy.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.galnelor.patient.patientshealthy.base.BaseApplication;

public class UIUtils {

    public static Context getContext() {
        // Only valid once the application has been created and has registered its instance.
        return BaseApplication.getInstance();
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }
}
