/*
 * Binds each feedback answer to a row that shows its question and its answer text, one
 * question-answer pair per row, with no click handling.
 */
package com.galnelor.patient.patientshealthy.adapter.mymess;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.mymess.AssociatorFeedbackAnswer;

public class MyFeedbackDetailsAdapter extends BaseAdapter<AssociatorFeedbackAnswer, BaseViewHolder> {
    private Context context;

    public MyFeedbackDetailsAdapter(Context context) {
        super(R.layout.itme_my_feedback_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssociatorFeedbackAnswer item) {
        helper.setText(R.id.tv_question, item.getQuestion());
        helper.setText(R.id.tv_answer, item.getAnswer());
    }
}
