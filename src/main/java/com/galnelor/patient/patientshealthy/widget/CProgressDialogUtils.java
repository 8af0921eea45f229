/*
 * Keeps at most one non-cancelable progress dialog in a static field. Each show first dismisses
 * any existing dialog. upProgressMsg changes the text of the one showing, and the cancel methods
 * dismiss it and clear the field.
 */
package com.galnelor.patient.patientshealthy.widget;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One progress dialog at a time; showing a new one closes the last.
 */
public class CProgressDialogUtils {

    private static ProgressDialog sDialog;

    public static void showProgressDialog(Activity activity) {
        showProgressDialog(activity, "加载中...");
    }

    public static void showProgressDialog(Activity activity, String msg) {
        // The old dialog is closed before the activity is checked, so a finishing activity still
        // ends up with no dialog showing.
        cancelProgressDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        sDialog = new ProgressDialog(activity);
        sDialog.setMessage(msg);
        // Back cannot close it, so only cancelProgressDialog removes it.
        sDialog.setCancelable(false);
        sDialog.show();
    }

    /**
     * The activity argument is not used; the message changes only while the stored dialog is
     * showing.
     */
    public static void upProgressMsg(Activity activity, String msg) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.setMessage(msg);
        }
    }

    public static void cancelProgressDialog(Activity activity) {
        cancelProgressDialog();
    }

    public static void cancelProgressDialog() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            // Clearing the field makes later updates and cancels do nothing until the next show.
            sDialog = null;
        }
    }
}
