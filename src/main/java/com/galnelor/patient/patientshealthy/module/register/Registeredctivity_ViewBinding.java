/*
 * Connects `Registeredctivity`'s `@BindView` fields to views found under a root view, and routes
 * clicks on `tvXieyi` to `onViewXieyi`. `unbind` then nulls every bound field and detaches the
 * click listener, and it can run only once per binding.
 */
package com.galnelor.patient.patientshealthy.module.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class Registeredctivity_ViewBinding implements Unbinder {
  private Registeredctivity target;

  private View view2131297267;

  @UiThread
  public Registeredctivity_ViewBinding(Registeredctivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Registeredctivity_ViewBinding(final Registeredctivity target, View source) {
    this.target = target;

    View view;
    // Each `findRequired*` call throws if the id is absent or has the wrong type, naming the field
    // in its message so a layout mismatch shows up when binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vLineCode = Utils.findRequiredView(source, R.id.vLineCode, "field 'vLineCode'");
    target.vLinePhone = Utils.findRequiredView(source, R.id.vLinePhone, "field 'vLinePhone'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.vLinePwd = Utils.findRequiredView(source, R.id.vLinePwd, "field 'vLinePwd'");
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
    target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.btnSendCode, "field 'btnSendCode'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btnRegister, "field 'btnRegister'", Button.class);
    // Keeps the `tvXieyi` view in `view2131297267` so `unbind` can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tvXieyi, "method 'onViewXieyi'");
    view2131297267 = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks opens a single
    // agreement dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewXieyi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Registeredctivity target = this.target;
    // A second `unbind` throws, because `target` is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vLineCode = null;
    target.vLinePhone = null;
    target.etPhone = null;
    target.etPwd = null;
    target.vLinePwd = null;
    target.etVerifyCode = null;
    target.btnSendCode = null;
    target.btnRegister = null;

    view2131297267.setOnClickListener(null);
    view2131297267 = null;
  }
}
