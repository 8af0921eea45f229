/*
 * Horizontal settings row built in code. A left title and a right value are read from the
 * left_text and right_text attributes. Only the right value can change later, through
 * setRightText.
 */
package com.galnelor.patient.patientshealthy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelor.patient.patientshealthy.R;

/**
 * A settings row: a title on the left (attribute left_text) and a value on the right (right_text,
 * or setRightText).
 */
public class OptionItemView extends LinearLayout {

    private final TextView mRightText;

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView left = new TextView(context);
        mRightText = new TextView(context);
        mRightText.setGravity(Gravity.END);
        // The attributes come from the layout tag, so this view must be inflated from XML for the
        // texts to be set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OptionItemView);
        left.setText(a.getString(R.styleable.OptionItemView_left_text));
        mRightText.setText(a.getString(R.styleable.OptionItemView_right_text));
        // The TypedArray must be recycled after reading.
        a.recycle();
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the value all remaining space, so END gravity pushes its
        // text to the row's right edge.
        addView(mRightText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }
}
