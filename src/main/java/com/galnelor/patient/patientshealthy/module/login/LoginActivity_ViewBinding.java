/*
 * Binds LoginActivity's two input fields to their EditText views. It wires the login,
 * forgot-password and register views to onViewClicked with debouncing listeners. unbind, valid
 * once, nulls the two fields and detaches all three listeners.
 */
package com.galnelor.patient.patientshealthy.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the three clickable views. The activity has no fields for them, so these are the only
   * references unbind can use to remove their listeners.
   */
  private View view2131296399;

  private View view2131297301;

  private View view2131297187;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout lacks the id or the view is not
    // an EditText.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onViewClicked'");
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginForget, "method 'onViewClicked'");
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "method 'onViewClicked'");
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;

    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
  }
}
