/*
 * Connects BindPhoneActivity to the views of its layout and routes their clicks. The constructor
 * looks up each view by id and stores ten of them in the activity's fields. It gives nine views a
 * debouncing listener that passes the clicked view to target.onViewClicked. unbind reverses this:
 * it clears the activity's view fields, then detaches and drops every listener, and it may run
 * only once per binding.
 */
package com.galnelor.patient.patientshealthy.module.bind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Each of these nine fields keeps a view that received a click listener, including the six the
   * activity never stores, so unbind can detach their listeners later.
   */
  private View view2131296501;

  private View view2131296502;

  private View view2131296503;

  private View view2131296504;

  private View view2131296505;

  private View view2131296506;

  private View view2131296507;

  private View view2131296508;

  private View view2131296509;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root of the search, so every bound id must already be in
    // the activity's view tree; its content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the given field when the id is
    // missing or the view has another type. A layout change therefore fails here at bind time
    // rather than later with a null field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
    // Clickable fields take two steps: findRequiredView fetches the plain View, and castView
    // checks and casts it for the activity field. The same View is kept in the binding's own field
    // so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btnSendCode, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btnSendCode, "field 'btnSendCode'", Button.class);
    view2131296501 = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so a quick double tap on the send
    // button reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.llVerifyCode, "field 'llVerifyCode'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llArea, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.llArea, "field 'llArea'", LinearLayout.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", Button.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tvAreaCode, "field 'tvAreaCode'", TextView.class);
    // The two line views are kept as plain View, so no type check is made for them.
    target.vLineVertifyCode = Utils.findRequiredView(source, R.id.vLineVertifyCode, "field 'vLineVertifyCode'");
    target.vLinePhone = Utils.findRequiredView(source, R.id.vLinePhone, "field 'vLinePhone'");
    // From here on the views only carry a click handler and the activity has no field for them.
    // The view passed to onViewClicked is what identifies which one was tapped.
    view = Utils.findRequiredView(source, R.id.tvBindOldPhone, "method 'onViewClicked'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBindNewPhone, "method 'onViewClicked'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearPhone, "method 'onViewClicked'");
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearVertifyCode, "method 'onViewClicked'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llParent, "method 'onViewClicked'");
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetBackLogin, "method 'onViewClicked'");
    view2131296509 = view;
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
    BindPhoneActivity target = this.target;
    // A second unbind on the same binding throws, since target is cleared on the first call. The
    // activity's fields are nulled so it stops holding views once its layout is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerifyCode = null;
    target.btnSendCode = null;
    target.llVerifyCode = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvNext = null;
    target.tvAreaCode = null;
    target.vLineVertifyCode = null;
    target.vLinePhone = null;

    // Removing each listener breaks the link from the view back to the anonymous listener and,
    // through it, to the activity. Nulling the field then lets the binding drop the view too.
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
  }
}
