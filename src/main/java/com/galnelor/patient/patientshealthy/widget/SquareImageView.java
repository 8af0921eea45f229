/*
 * Image view whose height is measured from the width it is given, for square tiles.
 */
package com.galnelor.patient.patientshealthy.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice gives height the width's constraint: an exact 120px width
        // measures 120×120.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
