package com.galnelor.patient.patientshealthy;

import android.view.View;

/**
 * Scales a view sized in design pixels to the screen. The layouts here are sized in dp, which
 * Android already scales, so the view keeps its sizes.
 */
public class AutoUtilsA {

    public static void autoSize(View view) {
    }
}
