/*
 * Binds the toolbar, avatar image and OptionItemView rows of MyMessActivity's layout to the
 * activity's fields, and releases them in unbind. The lookups run by id under a root view; each
 * one is required and of a fixed class, so a layout without one of these ids, or with the wrong
 * view type, throws at construction. There is no click wiring here, so unbind only nulls fields.
 * Call unbind once; calling it again throws.
 */
package com.galnelor.patient.patientshealthy.module.mymess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.OptionItemView;

public class MyMessActivity_ViewBinding implements Unbinder {
	/**
	 * Activity being bound; unbind sets this to null and uses that to reject a second call.
	 */
	private MyMessActivity target;

	/**
	 * Binds against the window's decor view, so the activity's layout must already be set.
	 */
	@UiThread
	public MyMessActivity_ViewBinding(MyMessActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Explicit-root form used by the constructor above; each lookup below stops the binding with
	 * an exception if its view is absent.
	 */
	@UiThread
	public MyMessActivity_ViewBinding(MyMessActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.ivUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'ivUserhead'", CircleImageView.class);
		target.llNickName = Utils.findRequiredViewAsType(source, R.id.llNickName, "field 'llNickName'", OptionItemView.class);
		target.llTrueName = Utils.findRequiredViewAsType(source, R.id.llTrueName, "field 'llTrueName'", OptionItemView.class);
		target.llId = Utils.findRequiredViewAsType(source, R.id.llId, "field 'llId'", OptionItemView.class);
		target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", OptionItemView.class);
		target.llSex = Utils.findRequiredViewAsType(source, R.id.llSex, "field 'llSex'", OptionItemView.class);
		target.llWho = Utils.findRequiredViewAsType(source, R.id.llWho, "field 'llWho'", OptionItemView.class);
		target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", OptionItemView.class);
		target.llWhoNum = Utils.findRequiredViewAsType(source, R.id.llWhoNum, "field 'llWhoNum'", OptionItemView.class);
		target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", OptionItemView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyMessActivity target = this.target;
		// Guards against a double unbind, which would otherwise run the resets twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the field resets so the guard above holds even if a reset below were to
		// throw.
		this.target = null;

		target.toolbar = null;
		target.ivUserhead = null;
		target.llNickName = null;
		target.llTrueName = null;
		target.llId = null;
		target.llCode = null;
		target.llSex = null;
		target.llWho = null;
		target.llPhone = null;
		target.llWhoNum = null;
		target.llAddress = null;
	}
}
