/*
 * Binds a MyPlanFragment's refresh and recycler fields to views found under a given root, and
 * unbind clears them again; the stored target also serves as the bound flag, so each binding can
 * be undone only once.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class MyPlanFragment_ViewBinding implements Unbinder {
  private MyPlanFragment target;

  @UiThread
  public MyPlanFragment_ViewBinding(MyPlanFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id throws here instead of leaving the field null.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlanFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail at this check rather than run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recycler = null;
  }
}
