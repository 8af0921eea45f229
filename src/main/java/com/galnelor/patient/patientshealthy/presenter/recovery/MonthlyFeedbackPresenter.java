/*
 * Handles the monthly follow-up questionnaire. getMonthlyFeedback fetches an exam paper for a
 * member and a position code, and feedback posts the member's answers and explanation for a paper
 * and a plan video. Both use OkGoHelper with typed callbacks and turn any failure into a null
 * paper or a false result, so an attached view gets a callback on both the success and the error
 * paths.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedbackExamPaper;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.recovery.MonthlyFeedbackContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MonthlyFeedbackPresenter extends RxPresenter<MonthlyFeedbackContract.View> implements MonthlyFeedbackContract.Presenter<MonthlyFeedbackContract.View> {

    @Inject
    public MonthlyFeedbackPresenter() {
    }

    @Override
    public void getMonthlyFeedback(String associatorId, String positionCode) {
        Map<String, String> param = new HashMap<>();
        param.put("associatorId", associatorId);
        param.put("positionCode", positionCode);

        OkGoHelper okGoHelper = new OkGoHelper(mView);
        // The type is HttpResponse<FeedbackExamPaper>, and success receives only the inner paper.
        okGoHelper.get(HttpConstant.GETFEEDBACKQUESTIONS, param, new TypeToken<HttpResponse<FeedbackExamPaper>>() {
        }.getType(), new RequestCallback<FeedbackExamPaper>() {
            @Override
            public void success(FeedbackExamPaper data) {
                // A null paper and a request error both reach the view as onMonthlyFeedback(null).
                if (mView != null && data != null)
                    mView.onMonthlyFeedback(data);
                else if (mView != null)
                    mView.onMonthlyFeedback(null);
            }

            @Override
            public void error(String msg) {
                if (mView != null)
                    mView.onMonthlyFeedback(null);
            }
        });
    }

    @Override
    public void feedback(String associatorId, String examPaperId, String planVideoId, String answers, String explain) {
        Map<String, String> param = new HashMap<>();
        param.put("associatorId", associatorId);
        param.put("examPaperId", examPaperId);
        param.put("planVideoId", planVideoId);
        param.put("answers", answers);
        // answers and explain are sent as single strings, and the caller decides how they are
        // encoded.
        param.put("explain", explain);

        OkGoHelper okGoHelper = new OkGoHelper(mView);
        // The response data is typed as String, and only whether it is present matters.
        okGoHelper.post(HttpConstant.FEEDBACK, param, new TypeToken<HttpResponse<String>>() {
        }.getType(), new RequestCallback<String>() {
            @Override
            public void success(String data) {
                // Success needs non-null data, so a response with no data counts as a failed
                // submission.
                if (mView != null && data != null)
                    mView.onFeedback(true);
                else if (mView != null)
                    mView.onFeedback(false);
            }

            @Override
            public void error(String msg) {
                // The error message is shown as a toast before the view is told, and the toast
                // appears even when no view is attached.
                ToastUtils.showMessage(msg, 3);
                if (mView != null)
                    mView.onFeedback(false);
            }
        });
    }
}
