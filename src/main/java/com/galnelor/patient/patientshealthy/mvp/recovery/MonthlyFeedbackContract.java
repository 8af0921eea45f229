/*
 * Declares monthly feedback: getMonthlyFeedback loads a FeedbackExamPaper for a user and month
 * into onMonthlyFeedback, and feedback submits score, service score, content and month as strings,
 * with onFeedback reporting only success or failure.
 */
package com.galnelor.patient.patientshealthy.mvp.recovery;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedbackExamPaper;

public interface MonthlyFeedbackContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getMonthlyFeedback(String userId, String month);
        void feedback(String userId,String score,String serviceScore,String content,String month);
    }


    interface View extends BaseContract.BaseView {
        void onMonthlyFeedback(FeedbackExamPaper feedbackExamPaper);
        void onFeedback(boolean isSuccess);
    }
}
