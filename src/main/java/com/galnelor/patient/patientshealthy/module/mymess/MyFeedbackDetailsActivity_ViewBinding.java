/*
 * Binds the views of the feedback detail layout to fields of MyFeedbackDetailsActivity and clears
 * them again in unbind. Each field is looked up by id under a root view. A missing id or wrong
 * view class throws during construction. Construction and a single unbind must happen in that
 * order; a repeated unbind throws.
 */
package com.galnelor.patient.patientshealthy.module.mymess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class MyFeedbackDetailsActivity_ViewBinding implements Unbinder {
	/**
	 * Activity whose fields are filled; null after unbind.
	 */
	private MyFeedbackDetailsActivity target;

	/**
	 * Searches the whole window's decor view, so it must run after the activity's layout has been
	 * set, or the required lookups below throw.
	 */
	@UiThread
	public MyFeedbackDetailsActivity_ViewBinding(MyFeedbackDetailsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Takes an explicit root so a caller can bind against any view that contains these ids.
	 */
	@UiThread
	public MyFeedbackDetailsActivity_ViewBinding(MyFeedbackDetailsActivity target, View source) {
		this.target = target;

		target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_positionName, "field 'tvPositionName'", TextView.class);
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
		target.tvFeedbackTime = Utils.findRequiredViewAsType(source, R.id.tv_feedbackTime, "field 'tvFeedbackTime'", TextView.class);
		target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctorName, "field 'tvDoctorName'", TextView.class);
		target.tvSuggestTime = Utils.findRequiredViewAsType(source, R.id.tv_suggestTime, "field 'tvSuggestTime'", TextView.class);
		target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
		target.tvAssociatorName = Utils.findRequiredViewAsType(source, R.id.tv_associatorName, "field 'tvAssociatorName'", TextView.class);
		target.tvExplains = Utils.findRequiredViewAsType(source, R.id.tv_explains, "field 'tvExplains'", TextView.class);
		target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyFeedbackDetailsActivity target = this.target;
		// A second unbind finds target already null and throws instead of clearing fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvPositionName = null;
		target.tvStatus = null;
		target.tvFeedbackTime = null;
		target.tvDoctorName = null;
		target.tvSuggestTime = null;
		target.tvSuggest = null;
		target.tvAssociatorName = null;
		target.tvExplains = null;
		target.rvData = null;
	}
}
