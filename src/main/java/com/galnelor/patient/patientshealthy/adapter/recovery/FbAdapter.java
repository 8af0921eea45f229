/*
 * Renders a questionnaire: each Question row shows a numbered question and nests a two-column grid
 * of its options, driven by a new FbItemAdapter. When an option is picked in that grid, the choice
 * is forwarded with the question's position to the QuestionInterface set through
 * setQuestionInterface. Selection state lives on the QuestionOption objects, so a rebuilt inner
 * adapter shows the same checks.
 */
package com.galnelor.patient.patientshealthy.adapter.recovery;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.recovery.Question;
import com.galnelor.patient.patientshealthy.bean.recovery.QuestionOption;

public class FbAdapter extends BaseAdapter<Question, BaseViewHolder> {
    private Context context;
    private QuestionInterface questionInterface;

    public FbAdapter(Context context) {
        super(R.layout.itme_feedback);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Question item) {
        // Numbers are one-based: the row at adapter position 0 reads "1、" followed by its
        // question.
        helper.setText(R.id.tv_fb_name, helper.getAdapterPosition()+1 + "、" + item.getQuestion());
        RecyclerView rv_fb = helper.getView(R.id.rv_fb);
        // The override makes the grid's child views default to full cell width and wrapped height.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context,2) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_fb.setLayoutManager(linearLayoutManager);
        FbItemAdapter fbItemAdapter = new FbItemAdapter(mContext);
        rv_fb.setAdapter(fbItemAdapter);
        fbItemAdapter.setNewData(item.getOptions());
        fbItemAdapter.setOnItemQuestionOption(new FbItemAdapter.OnItemQuestionOption() {
            @Override
            public void select(int position, QuestionOption option) {
                // The outer position is read when the click happens, not at bind time, so it
                // reflects the row's current place in the list.
                questionInterface.selectQuestion(helper.getAdapterPosition(),item,option);
            }
        });

    }

    public void setQuestionInterface(QuestionInterface questionInterface) {
        this.questionInterface = questionInterface;
    }

    public interface QuestionInterface {
        void selectQuestion(int position, Question item,QuestionOption option);
    }
}
