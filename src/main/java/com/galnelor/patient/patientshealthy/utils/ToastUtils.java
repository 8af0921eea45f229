package com.galnelor.patient.patientshealthy.utils;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts from any thread. The type (1 success, 3 error, 4 notice) does not change the look.
 */
public class ToastUtils {

    public static void showMessage(String msg, int type) {
        show(msg, false);
    }

    public static void showCenterToast(String msg) {
        show(msg, true);
    }

    private static void show(String msg, boolean center) {
        AppUtils.runOnUI(() -> {
            Toast toast = Toast.makeText(UIUtils.getContext(), msg, Toast.LENGTH_SHORT);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        });
    }
}
