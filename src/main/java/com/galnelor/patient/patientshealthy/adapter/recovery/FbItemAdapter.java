/*
 * Draws the options of one question as checkable rows, and a click leaves exactly one of them
 * checked. Checked options show a filled box and green text, the rest an empty box and grey text.
 * The option code and remark are joined by two spaces.
 */
package com.galnelor.patient.patientshealthy.adapter.recovery;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.recovery.QuestionOption;

public class FbItemAdapter extends BaseAdapter<QuestionOption, BaseViewHolder> {
    private Context context;
    private OnItemQuestionOption onItemQuestionOption;

    public FbItemAdapter(Context context) {
        super(R.layout.itme_feedback_option);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionOption item) {
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.iv_item_check, R.drawable.ic_check_box);
            helper.setTextColor(R.id.tv_item_name, Color.parseColor("#1BC268"));
        } else {
            helper.setBackgroundRes(R.id.iv_item_check, R.drawable.ic_check_box_outline_blank);
            helper.setTextColor(R.id.tv_item_name, Color.parseColor("#666666"));
        }
        helper.setText(R.id.tv_item_name, item.getOptionCode()+"  "+item.getOptionRemark());
        helper.getView(R.id.ll_item_check).setOnClickListener(v -> {
            // The loop checks the tapped option, clears all others and then redraws every row.
            // With three options and the middle one tapped, the flags become false, true, false,
            // and the listener fires once, for index 1.
            for (int i = 0; i < getData().size(); i++) {
                if (helper.getAdapterPosition() == i) {
                    getData().get(i).setChecked(true);
                    onItemQuestionOption.select(helper.getAdapterPosition(), item);
                } else {
                    getData().get(i).setChecked(false);
                }
            }
            notifyDataSetChanged();
        });
    }

    public void setOnItemQuestionOption(OnItemQuestionOption onItemQuestionOption) {
        this.onItemQuestionOption = onItemQuestionOption;
    }

    public interface OnItemQuestionOption {
        void select(int position, QuestionOption item);
    }
}
