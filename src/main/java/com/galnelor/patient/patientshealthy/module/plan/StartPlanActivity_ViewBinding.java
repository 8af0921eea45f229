/*
 * Binds StartPlanActivity's plan image and routes its clicks to onViewClicked through a debouncing
 * listener; unbind undoes both.
 */
package com.galnelor.patient.patientshealthy.module.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class StartPlanActivity_ViewBinding implements Unbinder {
  private StartPlanActivity target;

  /**
   * Kept so that unbind can detach the click listener after target is cleared.
   */
  private View btnPlanView;

  @UiThread
  public StartPlanActivity_ViewBinding(StartPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartPlanActivity_ViewBinding(final StartPlanActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_plan, "field 'btnPlan' and method 'onViewClicked'");
    target.btnPlan = Utils.castView(view, R.id.btn_plan, "field 'btnPlan'", ImageView.class);
    btnPlanView = view;
    // Debouncing drops taps that arrive in quick succession, so rapid repeats do not open several
    // dialogs.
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
    StartPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPlan = null;

    // Removing the listener releases the anonymous listener's hold on the activity.
    btnPlanView.setOnClickListener(null);
    btnPlanView = null;
  }
}
