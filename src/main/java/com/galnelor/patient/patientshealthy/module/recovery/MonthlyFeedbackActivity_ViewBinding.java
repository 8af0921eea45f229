/*
 * Binds MonthlyFeedbackActivity's list view and routes debounced clicks on the apply button to
 * onViewClicked. unbind clears the list field and the button's listener, and may be called only
 * once.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class MonthlyFeedbackActivity_ViewBinding implements Unbinder {
    private MonthlyFeedbackActivity target;

    /**
     * Holds the apply button only so that unbind can detach its listener; the button is not stored
     * on the activity.
     */
    private View view2131296406;

    @UiThread
    public MonthlyFeedbackActivity_ViewBinding(MonthlyFeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthlyFeedbackActivity_ViewBinding(final MonthlyFeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        // Only a click method is bound for this id, so the view is not cast to a specific type.
        view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onViewClicked'");
        view2131296406 = view;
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
        MonthlyFeedbackActivity target = this.target;
        // Calling unbind a second time throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;

        view2131296406.setOnClickListener(null);
        view2131296406 = null;

    }
}
