/*
 * Keeps one shared holder for a title-less progress dialog, so callers anywhere can show it and
 * later close it through the same instance. show and diss both work on the one stored Dialog.
 */
package com.galnelor.patient.patientshealthy.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.galnelor.patient.patientshealthy.R;

public class CustomDialog {

    private static CustomDialog instance;

    private CustomDialog() {

    }

    public static CustomDialog getInstance() {
        if (instance == null) {
            instance = new CustomDialog();
        }
        return instance;
    }

    Dialog progressDialog;

    /**
     * Each call cancels any dialog still showing, then builds a new Dialog and stores it in the field.
     */
    public void show(Context context) {
        diss();
        progressDialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, or Android throws.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.custom_dialog_progress);
        ProgressWheel progressWheel = progressDialog.findViewById(R.id.spin_kit);
        // A colour of 0 is fully transparent, so only the layout's own content is drawn.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void diss() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
