/*
 * Binds each feedback record to a row of the feedback list, filling text views with the position
 * name, status label, feedback and suggestion times, doctor and member names, suggestion and
 * explanation. The raw status code passes through status() before it is shown.
 */
package com.galnelor.patient.patientshealthy.adapter.mymess;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.mymess.AssociatorFeedbackVO;

public class MyFeedbackAdapter extends BaseAdapter<AssociatorFeedbackVO, BaseViewHolder> {
    private Context context;

    public MyFeedbackAdapter(Context context) {
        super(R.layout.itme_my_feedback);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssociatorFeedbackVO item) {
        helper.setText(R.id.tv_positionName, item.getPositionName());
        helper.setText(R.id.tv_status, status(item.getStatus()));
        helper.setText(R.id.tv_feedbackTime, item.getFeedbackTime());
        helper.setText(R.id.tv_doctorName, item.getDoctorName());
        helper.setText(R.id.tv_suggestTime, item.getSuggestTime());
        helper.setText(R.id.tv_suggest, item.getSuggest());
        helper.setText(R.id.tv_associatorName, item.getAssociatorName());
        helper.setText(R.id.tv_explains, item.getExplains());
    }

    /**
     * Maps the status code to a label: "1" gives the new-feedback text, "2" the replied text and
     * "9" the voided text. Any other code, null included, yields an empty string, because the
     * constant-first equals never dereferences the argument.
     */
    public String status(String status) {
        if ("1".equals(status)) {
            return "新反馈";
        } else if ("2".equals(status)) {
            return "已回复";
        } else if ("9".equals(status)) {
            return "已作废";
        } else {
            return "";
        }
    }
}
