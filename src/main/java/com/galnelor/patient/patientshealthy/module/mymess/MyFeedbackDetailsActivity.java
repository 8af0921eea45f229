/*
 * Shows the details of one feedback entry that MyFeedbackActivity passes in the Intent. initDatas
 * reads the AssociatorFeedbackVO stored under "associatorFeedbackVO" and copies its fields into
 * the text views, with the status code turned into a label by status. It then lists the entry's
 * answers in rvData.
 */
package com.galnelor.patient.patientshealthy.module.mymess;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.mymess.MyFeedbackDetailsAdapter;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.mymess.AssociatorFeedbackVO;

public class MyFeedbackDetailsActivity extends BaseActivity {
	@BindView(R.id.tv_positionName)
	TextView tvPositionName;
	@BindView(R.id.tv_status)
	TextView tvStatus;
	@BindView(R.id.tv_feedbackTime)
	TextView tvFeedbackTime;
	@BindView(R.id.tv_doctorName)
	TextView tvDoctorName;
	@BindView(R.id.tv_suggestTime)
	TextView tvSuggestTime;
	@BindView(R.id.tv_suggest)
	TextView tvSuggest;
	@BindView(R.id.tv_associatorName)
	TextView tvAssociatorName;
	@BindView(R.id.tv_explains)
	TextView tvExplains;
	@BindView(R.id.rv_data)
	RecyclerView rvData;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_feedback_details;
	}

	@Override
	protected void initToolbar() {
		mToolbar.setTitle("康复反馈详情");
	}

	@Override
	protected void initDatas() {
		// Precondition: the launching Intent must carry this extra, since the next line
		// dereferences it without a check.
		AssociatorFeedbackVO data = (AssociatorFeedbackVO)getIntent().getSerializableExtra("associatorFeedbackVO");
		tvPositionName.setText(data.getPositionName());
		tvStatus.setText(status(data.getStatus()));
		tvFeedbackTime.setText(data.getFeedbackTime());
		tvDoctorName.setText(data.getDoctorName());
		tvSuggestTime.setText(data.getSuggestTime());
		tvSuggest.setText(data.getSuggest());
		tvAssociatorName.setText(data.getAssociatorName());
		tvExplains.setText(data.getExplains());
		// Vertical scrolling is turned off, so the answer list does not scroll inside rvData
		// itself.
		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		rvData.setLayoutManager(layoutManager);
		MyFeedbackDetailsAdapter adapter = new MyFeedbackDetailsAdapter(this);
		rvData.setAdapter(adapter);
		adapter.addData(data.getAnswers());
	}

	/**
	 * Maps a status code to its label: "1" gives new feedback (新反馈), "2" gives replied (已回复) and
	 * "9" gives voided (已作废). Any other value, including null, gives an empty string; comparing
	 * the literal first keeps null from throwing.
	 */
	public String status(String status){
		if ("1".equals(status)) {
			return "新反馈";
		} else if ("2".equals(status)) {
			return "已回复";
		} else if ("9".equals(status)) {
			return "已作废";
		}
		return "";
	}

}
