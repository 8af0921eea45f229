/*
 * Binds each of UpPsdActivity's fourteen annotated view fields to the view with the matching id
 * under a root view, and nulls them all again in unbind. No click listeners are attached here,
 * because the activity wires its own in initEvent, so unbind only has to clear fields.
 */
package com.galnelor.patient.patientshealthy.module.upd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class UpPsdActivity_ViewBinding implements Unbinder {
  private UpPsdActivity target;

  @UiThread
  public UpPsdActivity_ViewBinding(UpPsdActivity target) {
    // Uses the window's decor view as root, so views anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpPsdActivity_ViewBinding(UpPsdActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view is not of the stated class, and
    // the error message names the field.
    target.etOldPsd = Utils.findRequiredViewAsType(source, R.id.etOldPsd, "field 'etOldPsd'", EditText.class);
    target.ivOldPasswordClear = Utils.findRequiredViewAsType(source, R.id.ivOldPasswordClear, "field 'ivOldPasswordClear'", ImageView.class);
    target.etNewPsd = Utils.findRequiredViewAsType(source, R.id.etNewPsd, "field 'etNewPsd'", EditText.class);
    target.ivNewPasswordClear = Utils.findRequiredViewAsType(source, R.id.ivNewPasswordClear, "field 'ivNewPasswordClear'", ImageView.class);
    target.ivShowPwd = Utils.findRequiredViewAsType(source, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    target.btUpPsd = Utils.findRequiredViewAsType(source, R.id.btUpPsd, "field 'btUpPsd'", Button.class);
    target.regist = Utils.findRequiredViewAsType(source, R.id.regist, "field 'regist'", TextView.class);
    target.tvLoginForget = Utils.findRequiredViewAsType(source, R.id.tvLoginForget, "field 'tvLoginForget'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // The two underline fields are typed as plain View, so they are looked up without a cast.
    target.vLineOldPwd = Utils.findRequiredView(source, R.id.vLineOldPwd, "field 'vLineOldPwd'");
    target.vLineNewPwd = Utils.findRequiredView(source, R.id.vLineNewPwd, "field 'vLineNewPwd'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UpPsdActivity target = this.target;
    // target doubles as a released flag: after the first unbind it is null, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.etOldPsd = null;
    target.ivOldPasswordClear = null;
    target.etNewPsd = null;
    target.ivNewPasswordClear = null;
    target.ivShowPwd = null;
    target.btUpPsd = null;
    target.regist = null;
    target.tvLoginForget = null;
    target.toolbar = null;
    target.logo = null;
    target.tvNickName = null;
    target.root = null;
    target.vLineOldPwd = null;
    target.vLineNewPwd = null;
  }
}
