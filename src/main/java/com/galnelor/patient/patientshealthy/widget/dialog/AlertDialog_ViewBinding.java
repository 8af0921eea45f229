/*
 * Wires AlertDialog's views and clicks. The constructor finds each required view by id under the
 * source view, stores it in the dialog's fields, and routes both button clicks to
 * AlertDialog.onClick through debouncing listeners. unbind reverses this once, clearing the fields
 * and the buttons' listeners.
 */
package com.galnelor.patient.patientshealthy.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class AlertDialog_ViewBinding implements Unbinder {
  private AlertDialog target;

  private View view2131296439;

  private View view2131296939;

  @UiThread
  public AlertDialog_ViewBinding(AlertDialog target) {
    // This form searches the dialog window's decor view, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialog_ViewBinding(final AlertDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onClick'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", Button.class);
    // The button views are kept so unbind can later remove their click listeners.
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'mConfirmBtn' and method 'onClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.ok_btn, "field 'mConfirmBtn'", Button.class);
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mInfoTxt = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'mInfoTxt'", EditText.class);
    // A plain View lookup with no cast, since AlertDialog only changes this line's visibility.
    target.mStrokeLine = Utils.findRequiredView(source, R.id.stroke_line, "field 'mStrokeLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialog target = this.target;
    // A second unbind throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelBtn = null;
    target.mConfirmBtn = null;
    target.mInfoTxt = null;
    target.mStrokeLine = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
  }
}
