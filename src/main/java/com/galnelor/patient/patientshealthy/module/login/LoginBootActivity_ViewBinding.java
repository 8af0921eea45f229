/*
 * Binds LoginBootActivity's views and click handlers. The two-argument constructor looks up each
 * required view under source, assigns the typed fields on the target, and keeps each view in a
 * view… field. It then attaches a DebouncingOnClickListener that calls onViewClicked(View), or for
 * tvXieyi the no-argument onViewClicked. unbind reverses all of it and can run only once.
 */
package com.galnelor.patient.patientshealthy.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class LoginBootActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginBootActivity target;

  private View view2131297033;

  private View view2131297027;

  private View view2131297028;

  private View view2131296429;

  private View view2131296417;

  private View view2131297267;

  @UiThread
  public LoginBootActivity_ViewBinding(LoginBootActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBootActivity_ViewBinding(final LoginBootActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; castView checks that the view is a
    // RelativeLayout before assigning the field.
    view = Utils.findRequiredView(source, R.id.rlWeChat, "field 'rlWeChat' and method 'onViewClicked'");
    target.rlWeChat = Utils.castView(view, R.id.rlWeChat, "field 'rlWeChat'", RelativeLayout.class);
    // Kept so that unbind can remove the click listener from this view.
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlQQ, "field 'rlQQ' and method 'onViewClicked'");
    target.rlQQ = Utils.castView(view, R.id.rlQQ, "field 'rlQQ'", RelativeLayout.class);
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSina, "field 'rlSina' and method 'onViewClicked'");
    target.rlSina = Utils.castView(view, R.id.rlSina, "field 'rlSina'", RelativeLayout.class);
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    // btn_regist is bound as a RelativeLayout, so the layout must declare it with that type or
    // castView fails.
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", RelativeLayout.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvXieyi gets no field, only a listener that calls the no-argument onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvXieyi, "method 'onViewClicked'");
    view2131297267 = view;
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
    LoginBootActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlWeChat = null;
    target.rlQQ = null;
    target.rlSina = null;
    target.btnRegist = null;
    target.btnLogin = null;

    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
  }
}
