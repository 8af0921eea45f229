/*
 * Binds PlanActivity's view fields to views found by id under a source view, and routes clicks on
 * ivNext and btn_pan_next to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the source. unbind clears the fields and listeners, and it may run only
 * once.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.fan.DiseaseStructureView;
import com.galnelor.patient.patientshealthy.widget.fan.FanLayout;

public class PlanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PlanActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View ivNextView;
  private View btnPanNextView;

  @UiThread
  public PlanActivity_ViewBinding(PlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanActivity_ViewBinding(final PlanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; the description string names the field in the error raised when the
    // view is missing or has the wrong type.
    target.dsv = Utils.findRequiredViewAsType(source, R.id.dsv, "field 'dsv'", DiseaseStructureView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.fanLayout = Utils.findRequiredViewAsType(source, R.id.fan_layout, "field 'fanLayout'", FanLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", Button.class);
    ivNextView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pan_next, "field 'btnPanNext' and method 'onViewClicked'");
    target.btnPanNext = Utils.castView(view, R.id.btn_pan_next, "field 'btnPanNext'", Button.class);
    btnPanNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMyPlan = Utils.findRequiredViewAsType(source, R.id.iv_my_plan, "field 'ivMyPlan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dsv = null;
    target.recyclerview = null;
    target.fanLayout = null;
    target.toolbar = null;
    target.rlView = null;
    target.ivNext = null;
    target.btnPanNext = null;
    target.ivMyPlan = null;

    // Removing the listeners stops the views from calling back into the activity.
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    btnPanNextView.setOnClickListener(null);
    btnPanNextView = null;
  }
}
