/*
 * Declares a paged listing of a user's saved items by news type and category, and deletion of one
 * item by id.
 */
package com.galnelor.patient.patientshealthy.mvp.collect;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.collect.GetPersonalEnshrineListBean;

import java.util.List;

public interface CollectContract {

    interface View extends BaseContract.BaseView {
        void showBbsData(List<GetPersonalEnshrineListBean> data, int total);

        /**
         * The callback carries a list position that the delete request does not take, so the
         * caller has to track which row a deletion refers to.
         */
        void delete(boolean isSuccess, int position);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getList(String newsType, String userId, String category , int page, int pageSize);

        void delete(String newsType, String id, String userId);
    }

}
