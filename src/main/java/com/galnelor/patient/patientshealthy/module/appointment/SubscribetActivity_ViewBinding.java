/*
 * Butter Knife binding that finds the tab strip and pager by id under a root view and assigns them
 * to the activity's fields. A lookup fails if the view is missing or has the wrong type. unbind
 * nulls both fields and may run only once.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.NoScrollViewPager;

/**
 * 预约页面
 */
public class SubscribetActivity_ViewBinding implements Unbinder {
  private SubscribetActivity target;

  @UiThread
  public SubscribetActivity_ViewBinding(SubscribetActivity target) {
    // Searches from the window's decor view, so the whole activity layout is the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribetActivity_ViewBinding(SubscribetActivity target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the lookup fails.
    target.stlTabs = Utils.findRequiredViewAsType(source, R.id.stl_tabs, "field 'stlTabs'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribetActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlTabs = null;
    target.viewPager = null;
  }
}
