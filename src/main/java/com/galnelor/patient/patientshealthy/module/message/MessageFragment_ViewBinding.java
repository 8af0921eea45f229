/*
 * Binds the views of the MessageFragment layout to fields of the fragment, wires click handlers
 * for the two rows llHistory and llPay, and undoes all of it in unbind. The constructor looks up
 * each view by id under the given root and stores it on the target. It also keeps the two
 * clickable rows in fields of this binder, because unbind clears the target's fields before it
 * detaches their listeners. Build once, then call unbind exactly once; a second unbind throws.
 */
package com.galnelor.patient.patientshealthy.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.wave.WaveLoadingView;

public class MessageFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment whose fields this binder fills; set to null by unbind, which is how a repeated
	 * unbind is detected.
	 */
	private MessageFragment target;

	/**
	 * Own reference to the history row, kept because unbind nulls target.llHistory before it
	 * removes this view's click listener.
	 */
	private View historyClickView;
	private View payClickView;

	/**
	 * Must run on the UI thread. source is the root to search; Utils.findRequiredViewAsType throws
	 * when an id is missing or the view is not of the requested class, so the layout must contain
	 * every id below.
	 */
	@UiThread
	public MessageFragment_ViewBinding(final MessageFragment target, View source) {
		this.target = target;

		target.ivUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'ivUserhead'", CircleImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
		target.llPatients = Utils.findRequiredViewAsType(source, R.id.llPatients, "field 'llPatients'", RelativeLayout.class);
		target.llYuyue = Utils.findRequiredViewAsType(source, R.id.llYuyue, "field 'llYuyue'", RelativeLayout.class);
		target.llIntegral = Utils.findRequiredViewAsType(source, R.id.llIntegral, "field 'llIntegral'", RelativeLayout.class);
		target.llColl = Utils.findRequiredViewAsType(source, R.id.llColl, "field 'llColl'", RelativeLayout.class);
		target.llProposal = Utils.findRequiredViewAsType(source, R.id.llProposal, "field 'llProposal'", RelativeLayout.class);
		target.llSetting = Utils.findRequiredViewAsType(source, R.id.llSetting, "field 'llSetting'", RelativeLayout.class);
		target.rlMess = Utils.findRequiredViewAsType(source, R.id.rlMess, "field 'rlMess'", RelativeLayout.class);
		target.ivDoc = Utils.findRequiredViewAsType(source, R.id.ivDoc, "field 'ivDoc'", ImageView.class);
		target.ivAppoint = Utils.findRequiredViewAsType(source, R.id.ivAppoint, "field 'ivAppoint'", ImageView.class);
		target.llPlan = Utils.findRequiredViewAsType(source, R.id.llPlan, "field 'llPlan'", RelativeLayout.class);
		target.llCenter = Utils.findRequiredViewAsType(source, R.id.llCenter, "field 'llCenter'", RelativeLayout.class);
		target.llArchives = Utils.findRequiredViewAsType(source, R.id.llArchives, "field 'llArchives'", RelativeLayout.class);
		target.waveView = Utils.findRequiredViewAsType(source, R.id.waveView, "field 'waveView'", WaveLoadingView.class);
		target.ivPlan = Utils.findRequiredViewAsType(source, R.id.ivPlan, "field 'ivPlan'", ImageView.class);
		target.ivCollect = Utils.findRequiredViewAsType(source, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
		target.ivInter = Utils.findRequiredViewAsType(source, R.id.ivInter, "field 'ivInter'", ImageView.class);
		target.ivCenter = Utils.findRequiredViewAsType(source, R.id.ivCenter, "field 'ivCenter'", ImageView.class);
		target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
		target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
		target.ivArchives = Utils.findRequiredViewAsType(source, R.id.ivArchives, "field 'ivArchives'", ImageView.class);
		target.ivHistory = Utils.findRequiredViewAsType(source, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
		// Reused for the rows that need both a field and a listener: each is first found as a
		// plain View so the listener can be attached, then cast for the typed field.
		View view;
		view = Utils.findRequiredView(source, R.id.llHistory, "field 'llHistory' and method 'onViewClicked'");
		target.llHistory = Utils.castView(view, R.id.llHistory, "field 'llHistory'", RelativeLayout.class);
		historyClickView = view;
		// The debouncing listener suppresses a second click that arrives before the first has been
		// handled, so a quick double tap opens the target screen once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view p0 is not passed on; the fragment's no-argument onViewClicked
				// handles only this row.
				target.onViewClicked();
			}
		});
		target.rlFeedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
		target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
		target.ivPay = Utils.findRequiredViewAsType(source, R.id.ivPay, "field 'ivPay'", ImageView.class);
		// Same pattern as the history row: typed field, saved reference for unbind, and a
		// debounced call to onViewClickedPay.
		view = Utils.findRequiredView(source, R.id.llPay, "field 'llPay' and method 'onViewClickedPay'");
		target.llPay = Utils.castView(view, R.id.llPay, "field 'llPay'", RelativeLayout.class);
		payClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClickedPay();
			}
		});
		target.tvSendMsg = Utils.findRequiredViewAsType(source, R.id.tvSendMsg, "field 'tvSendMsg'", TextView.class);
		target.rlMember = Utils.findRequiredViewAsType(source, R.id.rlMember, "field 'rlMember'", RelativeLayout.class);
		target.tv_member = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tv_member'", TextView.class);
		target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tvUserType, "field 'tvUserType'", TextView.class);
	}

	/**
	 * Releases every view reference on the fragment and detaches both click listeners.
	 */
	@Override
	@CallSuper
	public void unbind() {
		MessageFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the field resets, so any later unbind fails at the check above instead of
		// running twice.
		this.target = null;

		target.ivUserhead = null;
		target.tvName = null;
		target.llPatients = null;
		target.llYuyue = null;
		target.llIntegral = null;
		target.llColl = null;
		target.llProposal = null;
		target.llSetting = null;
		target.rlMess = null;
		target.ivDoc = null;
		target.ivAppoint = null;
		target.llPlan = null;
		target.llCenter = null;
		target.llArchives = null;
		target.waveView = null;
		target.ivPlan = null;
		target.ivCollect = null;
		target.ivInter = null;
		target.ivCenter = null;
		target.ivMore = null;
		target.ivSetting = null;
		target.ivArchives = null;
		target.ivHistory = null;
		target.llHistory = null;
		target.rlFeedback = null;
		target.ivFeedback = null;
		target.ivPay = null;
		target.llPay = null;
		target.tvSendMsg = null;
		target.rlMember = null;
		target.tv_member = null;
		target.tvUserType = null;

		// The anonymous listeners capture the fragment, so removing them keeps the views from
		// holding it after unbind.
		historyClickView.setOnClickListener(null);
		historyClickView = null;
		payClickView.setOnClickListener(null);
		payClickView = null;
	}
}
