/*
 * Declares fetching organization entries for a user, filtered by two integer flags. The view
 * receives the entries and a total count.
 */
package com.galnelor.patient.patientshealthy.mvp.appointment;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.organ.GetOrganListBean;

import java.util.List;

public interface InsAppinContract {

    interface View extends BaseContract.BaseView {
        void showBbsData(List<GetOrganListBean.ListBean> data, int total);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getList(String relevanceUserId, int isGeneralArticle, int status);
    }

}
