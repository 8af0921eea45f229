/*
 * Declares sending a doctor evaluation with an integer grade and text content. The view gets back
 * a single message string.
 */
package com.galnelor.patient.patientshealthy.mvp.appointment;

import com.galnelor.patient.patientshealthy.base.BaseContract;

public interface EvaluateContract {

    interface View extends BaseContract.BaseView {
        void onEvaluate(String message);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getEvaluate(String serviceUserId, String doctorId, int grade, String content);
    }

}
