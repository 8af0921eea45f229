/*
 * Shows a monthly feedback questionnaire as a list and submits the chosen answers. loadData reads
 * positionCode and planVideoId from the launching intent and userId from the "healthy_sp"
 * preferences, then asks the presenter for the paper. onMonthlyFeedback fills the adapter and
 * creates one blank Answers slot per question. Picking an option overwrites that question's slot
 * and scrolls on to the next question. The apply button checks every slot before sending the
 * answers as JSON, and onFeedback closes the screen when submission succeeds.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.recovery.FbAdapter;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.recovery.Answers;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedbackExamPaper;
import com.galnelor.patient.patientshealthy.bean.recovery.Question;
import com.galnelor.patient.patientshealthy.bean.recovery.QuestionOption;
import com.galnelor.patient.patientshealthy.mvp.recovery.MonthlyFeedbackContract;
import com.galnelor.patient.patientshealthy.presenter.recovery.MonthlyFeedbackPresenter;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Description: 月反馈问卷
 */
public class MonthlyFeedbackActivity extends BaseActivity<MonthlyFeedbackPresenter> implements MonthlyFeedbackContract.View {
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private LinearLayoutManager manager;
    private FbAdapter fbAdapter;
    private String positionCode;
    private String planVideoId;

    /**
     * Indexed like the question list; an entry of (0, 0) marks a question not yet answered. It
     * stays null until a paper arrives.
     */
    private ArrayList<Answers> answers;

    private int paperExamId;

    @Override
    protected void initRecyclerView() {
        manager = new LinearLayoutManager(mContext);
        rvData.setLayoutManager(manager);
        fbAdapter = new FbAdapter(mContext);
        rvData.setAdapter(fbAdapter);

        fbAdapter.setQuestionInterface(new FbAdapter.QuestionInterface() {
            @Override
            public void selectQuestion(int position, Question question, QuestionOption option) {
                // The slot for this position must already exist, which holds once
                // onMonthlyFeedback has filled the list with one entry per question.
                answers.set(position, new Answers(question.getQuestionId(), option.getOptionId()));
                MoveToPosition(manager, rvData, position + 1);
            }
        });
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param manager  设置RecyclerView对应的manager
     * @param mRecyclerView 当前的RecyclerView
     * @param n        要跳转的位置
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // A target at or above the first visible row is brought into view with scrollToPosition.
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            // For a target below the visible range, scrollToPosition only scrolls until that row
            // becomes visible.
            mRecyclerView.scrollToPosition(n);
        }

    }

    @Override
    protected void loadData() {
        super.loadData();
        // The adapter and its selection callback must exist before the presenter delivers the
        // paper, so the list is set up before the request is made.
        initRecyclerView();
        positionCode = getIntent().getStringExtra("positionCode");
        planVideoId = getIntent().getStringExtra("planVideoId");
        // The same userId is sent again with the answers on submit.
        userId = SPUtils.getInstance("healthy_sp").getString("userId");
        mPresenter.getMonthlyFeedback(userId, positionCode);
    }

    @Override
    public void onMonthlyFeedback(FeedbackExamPaper mData) {
        if (mData != null) {
            paperExamId = mData.getExamId();
            fbAdapter.setNewData(mData.getQuestions());
            mToolbar.setTitle(mData.getName());
            // A fresh list is built on each delivery, so its size always matches the new question
            // count and earlier choices are dropped.
            answers = new ArrayList<>();
            for (int i = 0; i < mData.getQuestions().size(); i++) {
                answers.add(new Answers(0, 0));
            }
        } else {
            // A null paper shows a message and closes the screen, so the user is never left on an
            // empty questionnaire.
            ToastUtils.showMessage("问卷不见啦", 3);
            finish();
        }
    }

    @Override
    public void onFeedback(boolean success) {
        // On failure nothing happens here and the screen stays open, so the user can submit again.
        if (success) {
            ToastUtils.showMessage("感谢您提交反馈，谢谢！", 1);
            finish();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.btn_apply)
    public void onViewClicked() {
        // Nothing can be checked or submitted before a paper has loaded.
        if (answers == null) {
            return;
        }
        for (int i = 0; i < answers.size(); i++) {
            Answers mAnswers = answers.get(i);
            // At the first blank slot, a message is shown, the list scrolls to that question and
            // nothing is submitted.
            if (mAnswers.getOptionId() == 0 && mAnswers.getQuestionId() == 0) {
                ToastUtils.showMessage("请您认证完成所有的问题唷",4);
                MoveToPosition(manager,rvData,i);
                return;
            }
        }
        // The whole answer list, in question order, is serialised with Gson and sent together with
        // the paper's exam id.
        String problemDetail = new Gson().toJson(answers);
        mPresenter.feedback(userId, String.valueOf(paperExamId), planVideoId, problemDetail, "无");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monthly_feedback;
    }
}
