/*
 * Butter Knife binding for RecoverFragment that routes clicks on the rlPlan view to onViewClicked
 * and removes that listener when unbound.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class RecoverFragment_ViewBinding implements Unbinder {
  private RecoverFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view2131297025;

  @UiThread
  public RecoverFragment_ViewBinding(final RecoverFragment target, View source) {
    this.target = target;

    View view;
    // Fails at bind time when the layout has no rlPlan view.
    view = Utils.findRequiredView(source, R.id.rlPlan, "method 'onViewClicked'");
    view2131297025 = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap does
    // not open the plan screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297025.setOnClickListener(null);
    view2131297025 = null;
  }
}
