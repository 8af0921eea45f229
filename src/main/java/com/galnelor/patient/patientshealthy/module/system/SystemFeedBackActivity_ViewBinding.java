/*
 * Binds SystemFeedBackActivity's four view fields to views found by id. Clicks on the cancel and
 * submit views go to onViewClicked, which gets the clicked view so the activity can switch on its
 * id. The two clickable views are kept in their own fields so unbind can remove their listeners
 * after the activity's fields are nulled.
 */
package com.galnelor.patient.patientshealthy.module.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class SystemFeedBackActivity_ViewBinding implements Unbinder {
  private SystemFeedBackActivity target;

  private View tvCancleView;

  private View tvSubmitView;

  @UiThread
  public SystemFeedBackActivity_ViewBinding(SystemFeedBackActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemFeedBackActivity_ViewBinding(final SystemFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is absent or of the wrong type, and the error names the
    // field.
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemFeedBackActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tvSubmit = null;
    target.tvTitle = null;
    target.edContent = null;

    // Removing the listeners releases the anonymous classes' references to the activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
