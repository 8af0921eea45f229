/*
 * Builds a row of star toggles from a layout resource and keeps a count of how many leading stars
 * are checked, so a rating shows as a filled prefix. initStars inflates the stars and has to run
 * before the others; each star's click comes back to onClick, which turns it into a new count
 * applied through setCheckedCount.
 */
package com.galnelor.patient.patientshealthy.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 星星评分
 */
public class ScoreStarLayout extends LinearLayout implements View.OnClickListener {
    private boolean mCallOnCheckedChangeListener;
    /**
     * Stars in display order; their positions match child indices only while the stars are this
     * layout's only children.
     */
    private List<CompoundButton> mCheckBoxes = new ArrayList<>();
    private int mCheckedCount;

    public ScoreStarLayout(Context context) {
        this(context, null);
    }

    public ScoreStarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreStarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mCheckBoxes.clear();
        mCheckBoxes = null;
    }

    /**
     * Inflates startCount stars without attaching, so each is checked and wired before addView;
     * the first checkedCount start checked.
     */
    public void initStars(@LayoutRes int layoutId, int startCount, int checkedCount) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < startCount; i++) {
            CompoundButton star = (CompoundButton) inflater.inflate(layoutId, this, false);
            star.setChecked(i < checkedCount);
            star.setOnClickListener(this);
            addView(star);
            mCheckBoxes.add(star);
        }
        mCheckedCount = checkedCount;
    }

    public int getCheckedCount() {
        return mCheckedCount;
    }

    public void setCheckedCount(int count) {
        int total = mCheckBoxes.size();
        // Counts above the number of stars are clamped, e.g. 7 with 5 stars gives 5.
        count = Math.min(total, count);
        for (int i = 0; i < total; i++) {
            mCheckBoxes.get(i).setChecked(i < count);
        }
        mCheckedCount = count;
    }

    @Override
    public void onClick(View v) {
        int index = indexOfChild(v);
        boolean checked = ((CompoundButton) v).isChecked();
        // Reads the state the click has already toggled.
        if (!checked) {
            // Unchecking the last filled star or a later one drops the rating below it: with 3
            // checked, index 2 gives 2; an earlier star stays filled, e.g. index 0 gives 1.
            if (index >= mCheckedCount - 1) {
                setCheckedCount(index);
            } else {
                setCheckedCount(index + 1);
            }
        } else {
            setCheckedCount(index + 1);
        }
    }
}
