/*
 * Static helpers that the refresh bases call with their own root view. They show or hide one view
 * by id, show the network-error panel with retry text and a listener, and show the empty view with
 * a message. None of them hides the other state views; callers use gone for that.
 */
package com.galnelor.patient.patientshealthy.base;

import android.view.View;
import android.widget.TextView;

import com.galnelor.patient.patientshealthy.R;

/**
 * The state views the refresh bases share; a missing id is skipped.
 */
final class RefreshViews {

    private RefreshViews() {
    }

    static void setVisible(View root, int id, boolean visible) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    static void showNetWork(View root, View.OnClickListener retry) {
        setVisible(root, R.id.cl_error, true);
        TextView text = root.findViewById(R.id.tv_error);
        if (text != null) {
            // The error text is always the retry string resource, whatever message caused the
            // error.
            text.setText(R.string.emptyView_mode_desc_retry);
        }
        View error = root.findViewById(R.id.cl_error);
        if (error != null) {
            // The retry listener may be null, since the bases' onClickListener field starts unset.
            error.setOnClickListener(retry);
        }
    }

    static void showNullView(View root, String msg) {
        setVisible(root, R.id.emptyView, true);
        View empty = root.findViewById(R.id.emptyView);
        // The message is set only when emptyView is a TextView; otherwise the view is shown
        // without text.
        if (empty instanceof TextView) {
            ((TextView) empty).setText(msg);
        }
    }
}
