/*
 * Image-source dialog built from a layout. The file row closes the dialog and then calls the
 * registered listener, and the cancel row only closes it.
 */
package com.galnelor.patient.patientshealthy.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galnelor.patient.patientshealthy.R;

/**
 * Asks where a picture comes from: choosing "从相册选择" calls the listener's select().
 */
public class RxDialogChooseImage extends Dialog {

    public interface Listener {
        void select();
    }

    /**
     * Optional listener; with none set, choosing the file row just closes the dialog.
     */
    private Listener mListener;

    public RxDialogChooseImage(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_image);
        findViewById(R.id.tv_file).setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so whatever the listener opens appears
            // without the dialog on top.
            dismiss();
            if (mListener != null) {
                mListener.select();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
