/*
 * A full-size body-map panel that lets the user tap up to six animated markers, each standing for
 * a numbered body part from 0 to 5, and then confirm or skip. The constructor inflates the base
 * layout and wires the next and skip buttons. addView then places the markers inside mFl using
 * pixel sizes the caller supplies. Marker taps toggle their number in the shared integers list
 * through checkDataSelect and report it via onPopClick. The next button hands that list to onNext.
 * setOnClickLister must be called before any tap, because every handler calls the listener
 * directly.
 */
package com.galnelor.patient.patientshealthy.widget.fan;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 疾病结构详情
 *
 */
public class DiseaseStructureView extends RelativeLayout
{
    /**
     * Numbers of the currently selected markers, in the order they were tapped. checkDataSelect
     * keeps each number at most once.
     */
    private List<Integer> integers = new ArrayList<>();
    /**
     * Container inside the inflated layout that receives the markers added by addView.
     */
    private RelativeLayout mFl;
    private Context mContext;

    public DiseaseStructureView(Context context)
    {
        this(context,null);
    }

    public DiseaseStructureView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Skip button, assigned in the constructor, so setSkipVisibility works on any constructed
     * instance.
     */
    private Button skip;

    /**
     * GONE, not INVISIBLE, so a hidden skip button also gives up its space in the layout.
     */
    public void setSkipVisibility(boolean skipVisibility) {
        skip.setVisibility(skipVisibility?VISIBLE:GONE);
    }

    public DiseaseStructureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflating with this as root attaches the layout to this view and returns this view
        // itself, so the lookups below search this view's own children.
        View view = inflate(context, R.layout.layout_imgview_point1, this);
        ImageView mIv = (ImageView) view.findViewById(R.id.iv);
        mFl = (RelativeLayout) view.findViewById(R.id.fl);

        // Next only forwards a non-empty selection; with nothing selected it shows a toast asking
        // the user to choose a symptom location instead.
        view.findViewById(R.id.btn_human_body_next).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (integers.size() <= 0) {
                    ToastUtils.showMessage("请您选择症状部位", 4);
                } else {
                    // Passes the internal list object itself, so later marker taps change what the
                    // receiver holds.
                    onClickLister.onNext(integers);
                }
            }
        });

        skip = (Button) view.findViewById(R.id.btn_human_body_skip);
        skip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLister.onSkip();
            }
        });

        // The params object taken from mIv is set to MATCH_PARENT in both directions and then also
        // applied to this view, so both the image and this panel fill their parents.
        ViewGroup.LayoutParams layoutParams = mIv.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
    }

    /**
     * @param width  iv的宽  以px为单位
     * @param height iv的高  以px为单位
     */
    public void addView(int width, int height)
    {
        // Each call inflates and adds six new markers to mFl and removes none, so a second call
        // stacks duplicates. Left-side markers sit at margin 0, right-side ones are flush with
        // width. Tops are fractions of height. Inflating against this (a RelativeLayout) without
        // attaching gives each marker RelativeLayout.LayoutParams, which is what the casts below
        // and mFl need.
        final LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_disease_left1, this, false);
        ImageView imgPoint = (ImageView) view.findViewById(R.id.imgPoint);
        // The marker image's drawable must be an AnimationDrawable or this cast throws. It is
        // started right away so the point animates as soon as it appears.
        AnimationDrawable animationDrawable = (AnimationDrawable) imgPoint.getDrawable();
        animationDrawable.start();
        view.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                checkDataSelect(1, !integers.contains(1));
                onClickLister.onPopClick(1);
            }
        });

        RelativeLayout.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = (int) (width * 0.00f);
        // For example, height 1000 px puts this marker (body part 1) 474 px from the top.
        layoutParams.topMargin = (int) (height * 0.474f);
        mFl.addView(view, layoutParams);

        final LinearLayout view1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_disease_left2, this, false);
        ImageView imgPoint2 = (ImageView) view1.findViewById(R.id.imgPoint2);
        AnimationDrawable animationDrawable2 = (AnimationDrawable) imgPoint2.getDrawable();
        animationDrawable2.start();
        RelativeLayout.LayoutParams layoutParams1 = (LayoutParams) view1.getLayoutParams();
        layoutParams1.leftMargin = (int) (width * 0.00f);
        layoutParams1.topMargin = (int) (height * 0.184f);
        view1.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                checkDataSelect(0, !integers.contains(0));
                onClickLister.onPopClick(0);
            }
        });
        mFl.addView(view1, layoutParams1);

        final LinearLayout view2 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_disease_left3, this, false);
        ImageView imgPoint3 = (ImageView) view2.findViewById(R.id.imgPoint3);
        AnimationDrawable animationDrawable3 = (AnimationDrawable) imgPoint3.getDrawable();
        animationDrawable3.start();
        RelativeLayout.LayoutParams layoutParams2 = (LayoutParams) view2.getLayoutParams();
        layoutParams2.leftMargin = (int) (width * 0.00f);
        layoutParams2.topMargin = (int) (height * 0.644f);
        view2.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                checkDataSelect(5, !integers.contains(5));
                onClickLister.onPopClick(5);
            }
        });
        mFl.addView(view2, layoutParams2);

        final LinearLayout view3 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_disease_left4, this, false);
        ImageView imgPoint4 = (ImageView) view3.findViewById(R.id.imgPoint4);
        AnimationDrawable animationDrawable4 = (AnimationDrawable) imgPoint4.getDrawable();
        animationDrawable4.start();
        RelativeLayout.LayoutParams layoutParams3 = (LayoutParams) view3.getLayoutParams();
        // Measuring with an unspecified spec yields the marker's natural width before layout,
        // which the right-edge margin below needs.
        view3.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

        // Right-aligns the marker. For example, width 1080 and a measured width of 300 give
        // leftMargin 780.
        layoutParams3.leftMargin = width - view3.getMeasuredWidth();

        Log.e("addView", "heightSize: " + view3.getWidth());
        layoutParams3.topMargin = (int) (height * 0.084f);
        view3.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                checkDataSelect(3, !integers.contains(3));
                onClickLister.onPopClick(3);
            }
        });
        mFl.addView(view3, layoutParams3);

        final LinearLayout view4 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_disease_left5, this, false);
        ImageView imgPoint5 = (ImageView) view4.findViewById(R.id.imgPoint5);
        AnimationDrawable animationDrawable5 = (AnimationDrawable) imgPoint5.getDrawable();
        animationDrawable5.start();
        RelativeLayout.LayoutParams layoutParams4 = (LayoutParams) view4.getLayoutParams();
        view4.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);//计算方法
        layoutParams4.leftMargin = width - view4.getMeasuredWidth();

        Log.e("addView", "heightSize: " + view4.getWidth());
        layoutParams4.topMargin = (int) (height * 0.375f);
        view4.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                checkDataSelect(2, !integers.contains(2));
                onClickLister.onPopClick(2);
            }
        });
        mFl.addView(view4, layoutParams4);


        final LinearLayout view5 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_disease_left6, this, false);
        ImageView imgPoint6 = (ImageView) view5.findViewById(R.id.imgPoint6);
        AnimationDrawable animationDrawable6 = (AnimationDrawable) imgPoint6.getDrawable();
        animationDrawable6.start();
        RelativeLayout.LayoutParams layoutParams5 = (LayoutParams) view5.getLayoutParams();
        view5.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

        layoutParams5.leftMargin = width - view5.getMeasuredWidth();
        Log.e("addView", "heightSize: " + view5.getWidth());
        layoutParams5.topMargin = (int) (height * 0.486f);
        // Setting the params first and then using the one-argument addView has the same effect as
        // passing them to addView, as done for the other markers.
        view5.setLayoutParams(layoutParams5);
        mFl.addView(view5);
        view5.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                checkDataSelect(4, !integers.contains(4));
                onClickLister.onPopClick(4);
            }
        });

    }

    /**
     * Adds integer when b is true and removes it when b is false. Callers pass b as
     * !integers.contains(integer), so a tap adds an absent number and removes a present one. The
     * empty-list case is handled first because the loop below would not run at all.
     */
    private void checkDataSelect(int integer, boolean b) {
        if (integers.size() == 0 && b) {
            integers.add(integer);
            return;
        }
        // When adding, the loop returns on its first pass, so a number is appended once. When
        // removing, it scans for the match. For example, in [1,3], tapping 3 matches at i=1 and
        // leaves [1].
        for (int i = 0; i < integers.size(); i++) {
            if(b) {
                integers.add(integer);
                return;
            }
            // integers.get(i) is unboxed to compare values. remove(i) takes an int, so it removes
            // by index, not by value.
            if (integer == integers.get(i)) {
                integers.remove(i);
                return;
            }
        }
    }

    /**
     * Receives all button and marker events. It is null until setOnClickLister is called.
     */
    onClickLister onClickLister;

    public void setOnClickLister(DiseaseStructureView.onClickLister onClickLister)
    {
        this.onClickLister = onClickLister;
    }

    /**
     * Callback contract: onNext gets the selected numbers, onSkip reports the skip button, and
     * onPopClick reports each marker tap.
     */
    public interface onClickLister
    {
        void onClick(View view);
        void onNext(List<Integer> integer);
        void onSkip();
        /**
         * type is the marker's number from 0 to 5. It is reported after the selection has already
         * been toggled.
         */
        void onPopClick(int type);
    }
}
