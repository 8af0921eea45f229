/*
 * ButterKnife binding for `ReproDetailActivity`. The constructor looks up three views by id under
 * `source`, which is the window's decor view by default. It assigns them to the activity's fields
 * and fails if a view is missing or of the wrong type. `unbind` nulls those fields and forgets the
 * target.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public class ReproDetailActivity_ViewBinding implements Unbinder {
  private ReproDetailActivity target;

  @UiThread
  public ReproDetailActivity_ViewBinding(ReproDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReproDetailActivity_ViewBinding(ReproDetailActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", QMUIProgressBar.class);
    target.rlPross = Utils.findRequiredViewAsType(source, R.id.rlPross, "field 'rlPross'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReproDetailActivity target = this.target;
    // The target is cleared after the first call, so a second `unbind` throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.circleProgressBar = null;
    target.rlPross = null;
  }
}
