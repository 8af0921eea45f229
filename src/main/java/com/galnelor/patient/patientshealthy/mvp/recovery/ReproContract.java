/*
 * Declares the plan list contract: getAllRecure loads ReprogramBean data by an id list and a
 * relation string, getAllRecureList loads plan rows by type code, and removeRecure removes a plan
 * with a status and a color string.
 */
package com.galnelor.patient.patientshealthy.mvp.recovery;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.recovery.ReprogramBean;

import java.util.List;

public interface ReproContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllRecure(String idList,String relation);
        void getAllRecureList(String reproTypeCode);
        void removeRecure(String planId,String executePlanId,String status,String color);
    }


    interface  View extends BaseContract.BaseView  {
        void getData(List<ReprogramBean> bean);
        void getRecureList(List<FeedPlanDomain.RowsBean> response);
        void removeRecure(boolean success,String msg);
        /**
         * Takes only the color string that removeRecure also accepts.
         */
        void removeNoRecure(String color);
    }
}
