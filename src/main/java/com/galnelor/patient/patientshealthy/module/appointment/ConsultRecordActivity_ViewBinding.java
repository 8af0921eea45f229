/*
 * Binds ConsultRecordActivity's tl field to the view with id R.id.tl and clears it again on
 * unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails if the id is missing or the view is not a TabLayout.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class ConsultRecordActivity_ViewBinding implements Unbinder {
    private ConsultRecordActivity target;

    @UiThread
    public ConsultRecordActivity_ViewBinding(ConsultRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsultRecordActivity_ViewBinding(ConsultRecordActivity target, View source) {
        this.target = target;

        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultRecordActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl = null;
    }
}
