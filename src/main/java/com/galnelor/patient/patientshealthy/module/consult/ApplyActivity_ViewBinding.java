/*
 * Binds ApplyActivity's fields to its layout and forwards clicks to the activity's two handlers.
 * The constructor resolves fourteen views. Six of them also get a debouncing listener and are kept
 * in the binding's own fields. unbind, allowed once, clears all fourteen activity fields and
 * detaches those six listeners.
 */
package com.galnelor.patient.patientshealthy.module.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.XEditText;

/**
 * Binds the views of ApplyActivity; age, disease, date and apply go to onViewClicked, the sex label
 * and its unit to onSexClicked.
 */
public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  /**
   * These six fields keep the views that got listeners, separate from the activity's copies.
   * unbind nulls the activity fields first and still needs these views to remove the listeners.
   */
  private View tvYearView;

  private View tvSexView;

  private View tvDiseaseView;

  private View btnApplyView;

  private View tvDateView;

  private View tvSexUnitView;

  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this one-argument form is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the given description if R.id.tv_year is
    // absent, and castView throws if it is not a TextView, so a mismatched layout fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSex and, further down, tvSexUnit share onSexClicked, so a tap on the value or on its unit
    // label does the same thing. By contrast, tvYear uses onViewClicked while its unit label
    // tvYearUnit gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onSexClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSexClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disease, "field 'tvDisease' and method 'onViewClicked'");
    target.tvDisease = Utils.castView(view, R.id.tv_disease, "field 'tvDisease'", TextView.class);
    tvDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next six views are held for reading and updating only. etcPurpose and etcDescribe must
    // be XEditText in the layout or the cast check throws.
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", TextView.class);
    target.etcPurpose = Utils.findRequiredViewAsType(source, R.id.etc_purpose, "field 'etcPurpose'", XEditText.class);
    target.etcDescribe = Utils.findRequiredViewAsType(source, R.id.etc_describe, "field 'etcDescribe'", XEditText.class);
    target.tvGvTop = Utils.findRequiredViewAsType(source, R.id.tv_gv_top, "field 'tvGvTop'", TextView.class);
    target.tvPicture = Utils.findRequiredViewAsType(source, R.id.tv_picture, "field 'tvPicture'", TextView.class);
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlTime gets no listener; only tvDate, bound next, reacts to taps.
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex_unit, "field 'tvSexUnit' and method 'onSexClicked'");
    target.tvSexUnit = Utils.castView(view, R.id.tv_sex_unit, "field 'tvSexUnit'", TextView.class);
    tvSexUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSexClicked(p0);
      }
    });
    target.tvYearUnit = Utils.findRequiredViewAsType(source, R.id.tv_year_unit, "field 'tvYearUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyActivity target = this.target;
    // Clearing target first makes any second call throw here before it touches the views, which
    // the first call has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.tvSex = null;
    target.tvDisease = null;
    target.tvOther = null;
    target.etcPurpose = null;
    target.etcDescribe = null;
    target.tvGvTop = null;
    target.tvPicture = null;
    target.gvPicture = null;
    target.btnApply = null;
    target.rlTime = null;
    target.tvDate = null;
    target.tvSexUnit = null;
    target.tvYearUnit = null;

    // Detaching each listener drops the anonymous class that captured target, so the views no
    // longer reach the activity through this binding.
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvDiseaseView.setOnClickListener(null);
    tvDiseaseView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvSexUnitView.setOnClickListener(null);
    tvSexUnitView = null;
  }
}
