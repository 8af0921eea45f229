/*
 * Pairs a Presenter that loads plans by a reproTypeCode and removes one plan, found by plan id and
 * execute-plan id with a status, with a View that gets the plan rows and a success flag with a
 * message for the removal.
 */
package com.galnelor.patient.patientshealthy.mvp.recovery;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;

import java.util.List;

public interface FeedPlanContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllRecureList(String reproTypeCode);
        void removeRecure(String planId,String executePlanId,String status);
    }


    interface  View extends BaseContract.BaseView  {
        void getRecureList(List<FeedPlanDomain.RowsBean> response);
        void removeRecure(boolean success,String msg);
    }
}
