/*
 * Connects the views of a DocAdapter.ViewHolder to a row view and later releases them. The
 * constructor looks up five views by id in the source view and stores them in the holder's fields.
 * unbind clears those fields and the stored target.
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

public class DocAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DocAdapter.ViewHolder target;

    @UiThread
    public DocAdapter$ViewHolder_ViewBinding(DocAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source or the view is not of
        // the requested type; the quoted field name goes into the error message.
        target.ivDailyItemImage = Utils.findRequiredViewAsType(source, R.id.iv_daily_item_image, "field 'ivDailyItemImage'", SquareImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPosts = Utils.findRequiredViewAsType(source, R.id.tvPosts, "field 'tvPosts'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvAdepts = Utils.findRequiredViewAsType(source, R.id.tvAdepts, "field 'tvAdepts'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DocAdapter.ViewHolder target = this.target;
        // A second unbind fails with this exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDailyItemImage = null;
        target.tvName = null;
        target.tvPosts = null;
        target.tvAddress = null;
        target.tvAdepts = null;
    }
}
