/*
 * Pairs a Presenter that asks for a user's feedback records between a start date and an end date,
 * both passed as strings, with a View that receives the whole paged HttpListResponse rather than
 * an unwrapped list.
 */
package com.galnelor.patient.patientshealthy.mvp.mymess;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.mymess.AssociatorFeedbackVO;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;

public interface MyFeedbackContract {

    interface View extends BaseContract.BaseView {
        void onAssociatorFeedbacks(HttpListResponse<AssociatorFeedbackVO> result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAssociatorFeedbacks(String userId, String startDate, String endDate);
    }
}
