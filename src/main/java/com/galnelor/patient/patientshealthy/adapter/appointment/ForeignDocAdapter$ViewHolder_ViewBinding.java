/*
 * Wires a ForeignDocAdapter.ViewHolder to its row view and later releases it. The constructor
 * finds each required child by id in the source view and assigns it to the matching holder field,
 * and unbind nulls those fields again. The binding holds the holder only between these two calls,
 * so unbind can succeed once per construction.
 */
package com.galnelor.patient.patientshealthy.adapter.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.SquareImageView;

public class ForeignDocAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ForeignDocAdapter.ViewHolder target;

  @UiThread
  public ForeignDocAdapter$ViewHolder_ViewBinding(ForeignDocAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.ivDailyItemImage = Utils.findRequiredViewAsType(source, R.id.iv_daily_item_image, "field 'ivDailyItemImage'", SquareImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPosts = Utils.findRequiredViewAsType(source, R.id.tvPosts, "field 'tvPosts'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAdepts = Utils.findRequiredViewAsType(source, R.id.tvAdepts, "field 'tvAdepts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForeignDocAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields means a second unbind call throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDailyItemImage = null;
    target.tvName = null;
    target.tvPosts = null;
    target.tvAddress = null;
    target.tvAdepts = null;
  }
}
