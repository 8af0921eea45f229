/*
 * Reports the back key to an optional listener before the input method handles it, then lets the
 * key continue as normal.
 */
package com.galnelor.patient.patientshealthy.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 带监听返回键的EditText
 */
@SuppressLint("AppCompatCustomView")
public class BackEditText extends EditText {

    private BackListener listener;

    public void setBackListener(BackListener backListener) {
        this.listener = backListener;
    }

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (listener != null) {
                listener.back(this);
            }
        }
        // Returning false passes the key on, so the input method still gets it, for example to
        // close the keyboard; the action isn't checked, so the press and the release each reach
        // the listener.
        return false;
    }

    public interface BackListener {
        void back(TextView view);
    }
}
