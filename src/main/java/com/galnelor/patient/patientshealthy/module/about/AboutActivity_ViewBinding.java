/*
 * Binds and releases the three views of AboutActivity: the constructor looks each one up by id and
 * assigns it to the activity's field, and unbind clears those fields so the activity no longer
 * holds them.
 */
package com.galnelor.patient.patientshealthy.module.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.aboutList = Utils.findRequiredViewAsType(source, R.id.about_list, "field 'aboutList'", QMUIGroupListView.class);
    target.copyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'copyright'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
    target.aboutList = null;
    target.copyright = null;
  }
}
