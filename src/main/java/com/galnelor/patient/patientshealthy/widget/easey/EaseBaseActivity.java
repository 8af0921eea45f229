package com.galnelor.patient.patientshealthy.widget.easey;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the chat screens.
 */
public class EaseBaseActivity extends AppCompatActivity {
}
