/*
 * Progress bar set to indeterminate when it is built, so it spins without any progress value.
 */
package com.galnelor.patient.patientshealthy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning wheel of the progress dialog.
 */
public class ProgressWheel extends ProgressBar {

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
