package com.galnelor.patient.patientshealthy.utils;

import android.content.Context;
import android.content.Intent;

public class IntentAction {

    /**
     * Offers the text to any app that can share it.
     */
    public static void send(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
