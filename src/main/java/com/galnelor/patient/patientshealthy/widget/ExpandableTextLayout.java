/*
 * Collapses a child TextView to a set number of lines and expands it fully when a child toggle
 * view is clicked. The two children are found by id in onFinishInflate, so both must be inside
 * this layout. setExpandedInternal is the one place that changes the state: it swaps the line
 * limit and notifies the optional listener, but only when the state really changes. setText also
 * decides after layout whether the toggle is needed at all.
 */
package com.galnelor.patient.patientshealthy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelor.patient.patientshealthy.R;

/**
 * 可展开收起的TextView
 */
public class ExpandableTextLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Line limit while collapsed; taken from XML with a default of 1, or 0 when the view is built
     * without attributes.
     */
    private int mMaxLinesCollapsed;
    private boolean mExpanded;

    private int mTextViewId;
    private TextView mTextView;

    private int mToggleViewId;
    private View mToggleView;

    private OnExpandChangedListener mOnExpandChangedListener;

    public ExpandableTextLayout(Context context) {
        this(context, null);
    }

    public ExpandableTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attributes the fields keep their Java defaults: collapsed, limit 0, ids 0.
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextLayout);
            mMaxLinesCollapsed = a.getInt(1, 1);
            mExpanded = a.getBoolean(0, false);
            mTextViewId = a.getResourceId(2, 0);
            mToggleViewId = a.getResourceId(3, 0);
            a.recycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dropping the listener on detach means a caller must set it again if the view is
        // reattached.
        mOnExpandChangedListener = null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.mTextView = this.findViewById(this.mTextViewId);
        this.mToggleView = this.findViewById(this.mToggleViewId);

        // Starting collapsed needs the limit applied here, because setExpandedInternal below does
        // nothing when the state hasn't changed.
        if (this.mTextView != null && !this.mExpanded) {
            this.mTextView.setMaxLines(this.mMaxLinesCollapsed);
        }

        if (this.mToggleView != null) {
            this.mToggleView.setOnClickListener(this);
        }

        this.setExpandedInternal(this.mExpanded);
    }

    @Override
    public void onClick(View v) {
        if (v == this.mToggleView) {
            this.setExpandedInternal(!this.mExpanded);
        }
    }

    /**
     * Change whether is expanded.
     *
     * @param expanded is expanded.
     */
    public void setExpanded(boolean expanded) {
        setExpandedInternal(expanded);
    }

    public void setText(String text) {
        if (mTextView != null) {
            mTextView.setText(text);
            // getLineCount is only meaningful after layout, so the check is posted to run once the
            // new text has been laid out.
            mTextView.post(() -> {
                // The toggle hides only when there are fewer lines than the collapsed limit; with
                // a limit of 3, two lines hide it while three or more show it.
                if (mTextView.getLineCount() < mMaxLinesCollapsed) {
                    if (mToggleView != null) {
                        mToggleView.setVisibility(View.GONE);
                    }
                } else {
                    if (mToggleView != null) {
                        mToggleView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Sets a callback called when expanded state is changed.
     *
     * @param listener Callback called when expanded state is changed.
     */
    public void setOnExpandChangedListener(OnExpandChangedListener listener) {
        this.mOnExpandChangedListener = listener;
    }

    private void setExpandedInternal(boolean expanded) {
        if (this.mExpanded != expanded) {
            this.mExpanded = expanded;

            if (this.mExpanded) {
                if (this.mTextView != null) {
                    this.mTextView.setMaxLines(Integer.MAX_VALUE);
                }
            } else {
                if (this.mTextView != null) {
                    this.mTextView.setMaxLines(this.mMaxLinesCollapsed);
                }
            }

            if (this.mOnExpandChangedListener != null) {
                this.mOnExpandChangedListener.onExpandChanged(this.mToggleView, this.mExpanded);
            }
        }
    }

    public interface OnExpandChangedListener {
        /**
         * Called when expanded state changed.
         *
         * @param view     toggle view which is connected with expanded state.
         * @param expanded current expanded state.
         */
        void onExpandChanged(View view, boolean expanded);
    }
}
