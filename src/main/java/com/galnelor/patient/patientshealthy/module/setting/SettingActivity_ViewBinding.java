/*
 * Connects SettingActivity's fields to views in its layout and wires one click handler, then
 * undoes both on unbind. The constructor looks up each view by resource id under a root view and
 * writes it into the activity's fields. Only the share row gets a listener, and that view is also
 * kept in llShareView so unbind can detach it. unbind may run once: it clears the target first,
 * then nulls every field and removes the listener.
 */
package com.galnelor.patient.patientshealthy.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.OptionItemView;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value is how a second unbind call is
   * detected.
   */
  private SettingActivity target;

  /**
   * The share row is kept here because unbind nulls target.llShare but still needs the view to
   * remove its click listener.
   */
  private View llShareView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, and the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    target.llRemind = Utils.findRequiredViewAsType(source, R.id.llRemind, "field 'llRemind'", RelativeLayout.class);
    target.llClean = Utils.findRequiredViewAsType(source, R.id.llClean, "field 'llClean'", OptionItemView.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.llAbout, "field 'llAbout'", OptionItemView.class);
    target.llLanguage = Utils.findRequiredViewAsType(source, R.id.llLanguage, "field 'llLanguage'", OptionItemView.class);
    target.llUpPsd = Utils.findRequiredViewAsType(source, R.id.llUpPsd, "field 'llUpPsd'", OptionItemView.class);
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.llUpdate, "field 'llUpdate'", OptionItemView.class);
    target.llExit = Utils.findRequiredViewAsType(source, R.id.llExit, "field 'llExit'", TextView.class);
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tvLocal, "field 'tvLocal'", TextView.class);
    target.switchBtn1 = Utils.findRequiredViewAsType(source, R.id.switch_btn1, "field 'switchBtn1'", SwitchButton.class);
    target.llLocal = Utils.findRequiredViewAsType(source, R.id.llLocal, "field 'llLocal'", RelativeLayout.class);
    // Found as a plain View first so that one reference can be cast into the field, stored for
    // unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", OptionItemView.class);
    llShareView = view;
    // ButterKnife's debouncing listener ignores a tap that comes before the previous one has been
    // handled, so a fast double tap calls onViewClicked once.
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
    SettingActivity target = this.target;
    // Reading target into a local before nulling the field marks the binding as released, while
    // the rest of the method can still clear the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.switchBtn = null;
    target.llRemind = null;
    target.llClean = null;
    target.llAbout = null;
    target.llLanguage = null;
    target.llUpPsd = null;
    target.llUpdate = null;
    target.llExit = null;
    target.tvLocal = null;
    target.switchBtn1 = null;
    target.llLocal = null;
    target.llShare = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
