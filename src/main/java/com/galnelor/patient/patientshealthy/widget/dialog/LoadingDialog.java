/*
 * Undecorated loading dialog. The spinner and text views are bound with ButterKnife after the
 * layout is set, and touches outside do not close it.
 */
package com.galnelor.patient.patientshealthy.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelor.patient.patientshealthy.R;

/**
 * A spinner with a "loading" line that the user cannot tap away.
 */
public class LoadingDialog extends android.app.Dialog {

    @BindView(R.id.pb_load)
    ProgressBar pb_load;
    @BindView(R.id.tv_load_dialog)
    TextView tv_load_dialog;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the call fails.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        // Binding must follow setContentView, because the bound views exist only after the layout
        // is inflated.
        ButterKnife.bind(this);
        // Only an outside tap is blocked; Back can still cancel the dialog.
        setCanceledOnTouchOutside(false);
    }
}
