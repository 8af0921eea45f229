/*
 * Draws a filled sine curve whose phase comes from an endless linear animator. The animator runs
 * only between attach and detach. Each tick stores its 0 to 1 value as the phase and invalidates,
 * and onDraw rebuilds the path from that phase.
 */
package com.galnelor.patient.patientshealthy.widget.wave;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A translucent wave along the bottom half of the view, moving one wavelength per animation
 * duration while the view is attached.
 */
public class WaveLoadingView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
    private float mShift;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // White at alpha 0x55 out of 0xFF.
        mPaint.setColor(0x55FFFFFF);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mShift = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * Without this call the animator keeps ValueAnimator's default duration.
     */
    public void setAnimDuration(long duration) {
        mAnimator.setDuration(duration);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starting on attach and cancelling on detach keeps the animator from redrawing a view
        // that is off screen.
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        mPath.reset();
        mPath.moveTo(0, h);
        // Samples every 4 px. The curve is centred at 60% of the height with an amplitude of 15%,
        // so for h = 200 it stays between y 90 and 150. x/w + mShift makes the view's width
        // exactly one wavelength.
        for (int x = 0; x <= w; x += 4) {
            mPath.lineTo(x, h * 0.6f + h * 0.15f * (float) Math.sin(2 * Math.PI * ((float) x / w + mShift)));
        }
        // Drops to the bottom right corner and closes back to the bottom left start, so the fill
        // lies under the curve.
        mPath.lineTo(w, h);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
