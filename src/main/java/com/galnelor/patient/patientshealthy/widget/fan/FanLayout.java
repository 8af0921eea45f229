/*
 * Lays child views on a circle round one centre view and turns them by dragging. onLayout places
 * item i at angle rotation + i·step − 90 degrees, so with rotation 0, item 0 sits straight above
 * the centre. Every change of rotation goes through setRotationAngle, which requests a new layout.
 * Touch handling adds the finger's change of angle about the centre to rotation. On release,
 * turnTo animates to the item chosen by nearest() or by a tap, and the listener hears only when
 * the wheel is still and the top item differs from the last one reported.
 */
package com.galnelor.patient.patientshealthy.widget.fan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 转盘布局: the items sit on a circle round the bearing view in the centre. Dragging turns them;
 * on release (or a tap on an item) the nearest item turns to the top and is reported selected.
 */
public class FanLayout extends ViewGroup {
    private View bearingView;
    /**
     * Degrees added to every item's angle; any value works, since positions and nearest() depend
     * on it only modulo 360.
     */
    private float rotation;
    private View selected;
    /**
     * lastAngle is the finger's angle about the centre at the previous event; downX and downY are
     * where the gesture began, for the touch slop test.
     */
    private float lastAngle, downX, downY;
    private boolean dragging;
    private final int touchSlop;
    private ValueAnimator animator;
    private OnItemSelectedListener onItemSelectedListener;

    public FanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Inflates the centre view and adds it, so it comes back after removeAllViews.
     */
    public void setBearingLayoutId(@LayoutRes int layoutId) {
        // Inflated against this layout without attaching, so it gets this parent's layout params,
        // then added as an ordinary child; items() skips it by identity.
        bearingView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(bearingView);
    }

    public boolean isBearingView(View view) {
        return view != null && view == bearingView;
    }

    public void abortAnimation() {
        if (animator != null) animator.cancel();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private List<View> items() {
        List<View> items = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != bearingView) items.add(getChildAt(i));
        }
        return items;
    }

    private float step() {
        // With no items the divisor is 1, giving 360 rather than a division by zero.
        return 360f / Math.max(1, items().size());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured unconstrained, so each keeps its own wanted size whatever this
        // layout's size is.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2, cy = (b - t) / 2;
        List<View> items = items();
        int biggest = 0;
        for (View v : items) biggest = Math.max(biggest, Math.max(v.getMeasuredWidth(), v.getMeasuredHeight()));
        // Keeps the largest item inside the shorter half side: a 400×300 layout with a 60 px
        // largest item gives cx 200, cy 150 and radius 150 − 30 = 120. The radius never goes below
        // 0.
        float radius = Math.max(0, Math.min(cx, cy) - biggest / 2f);
        if (bearingView != null) place(bearingView, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            // Minus 90 turns angle zero to the top, since screen y grows downward: with rotation
            // 0, item 0 gets sin = −1, straight above the centre, and with 4 items, item 1 is at
            // the right.
            double a = Math.toRadians(rotation + i * step() - 90);
            place(items.get(i), (int) (cx + radius * Math.cos(a)), (int) (cy + radius * Math.sin(a)));
        }
        // Layout runs on every rotation step, so reporting is held back during a drag or a turn; a
        // layout at rest, such as the first one, still reports the top item.
        if (!dragging && (animator == null || !animator.isRunning())) notifySelected();
    }

    private void place(View v, int x, int y) {
        int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
        v.layout(x - w / 2, y - h / 2, x - w / 2 + w, y - h / 2 + h);
    }

    /** Index of the item nearest the top. */
    private int nearest() {
        int n = items().size();
        // Item i is at the top when rotation + i·step is a multiple of 360, so i = −rotation/step
        // rounded; the double modulo keeps negative results in range. With 4 items, rotation −100
        // gives round(1.11) = 1, and rotation 100 gives −1, which becomes 3.
        return n == 0 ? -1 : ((Math.round(-rotation / step()) % n) + n) % n;
    }

    private void notifySelected() {
        int index = nearest();
        if (index < 0 || items().get(index) == selected) return;
        selected = items().get(index);
        if (onItemSelectedListener != null) onItemSelectedListener.onSelected(selected, items(), index);
    }

    private void turnTo(int index) {
        abortAnimation();
        float target = -index * step();
        // Shifts the target by whole turns so the animation takes the short way, between −180 and
        // 180 degrees. Rotation 10 and index 3 of 4 give −270; the difference −280 becomes 80, so
        // the wheel turns to 90, the same place as −270.
        target = rotation + (((target - rotation) % 360 + 540) % 360 - 180);
        animator = ValueAnimator.ofFloat(rotation, target).setDuration(250);
        animator.addUpdateListener(a -> setRotationAngle((float) a.getAnimatedValue()));
        // onAnimationEnd also follows cancel, so a turn cut short by a new touch still reports
        // whatever item then sits at the top.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                notifySelected();
            }
        });
        animator.start();
    }

    private void setRotationAngle(float angle) {
        rotation = angle;
        requestLayout();
    }

    private float angleOf(MotionEvent e) {
        // atan2 gives degrees in (−180, 180]. The jump of nearly 360 when the finger crosses the
        // left of the centre leaves every item where it was, since positions are taken modulo 360.
        return (float) Math.toDegrees(Math.atan2(e.getY() - getHeight() / 2f, e.getX() - getWidth() / 2f));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            // The down event may be consumed by a child and never reach onTouchEvent, so the
            // gesture's start is recorded here too.
            lastAngle = angleOf(e);
        }
        // Only a move beyond the touch slop is taken from the children; a tap stays with them.
        return e.getAction() == MotionEvent.ACTION_MOVE && Math.hypot(e.getX() - downX, e.getY() - downY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running turn so the finger takes the wheel where it is.
                abortAnimation();
                downX = e.getX();
                downY = e.getY();
                lastAngle = angleOf(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once past the slop the gesture stays a drag until release, even if the finger
                // comes back near its start.
                dragging = dragging || Math.hypot(e.getX() - downX, e.getY() - downY) > touchSlop;
                if (dragging) {
                    float angle = angleOf(e);
                    setRotationAngle(rotation + angle - lastAngle);
                    lastAngle = angle;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = nearest();
                // Without a drag the release is a tap: the item under the finger, if any, replaces
                // the nearest one as target, using the items' last layout bounds.
                if (!dragging) {
                    List<View> items = items();
                    for (int i = 0; i < items.size(); i++) {
                        View v = items.get(i);
                        if (e.getX() >= v.getLeft() && e.getX() < v.getRight() && e.getY() >= v.getTop() && e.getY() < v.getBottom()) target = i;
                    }
                }
                // Cleared before turnTo so the layouts of the turn and the report at its end are
                // not held back.
                dragging = false;
                if (target >= 0) turnTo(target);
                return true;
        }
        return super.onTouchEvent(e);
    }

    public interface OnItemSelectedListener {
        void onSelected(View item, List<View> views, int position);
    }

    public interface OnItemRotateListener {
        void onRotate(float angle);
    }
}
