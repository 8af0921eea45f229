/*
 * Pairs a Presenter that requests one page of integral records by user id, page number and page
 * size, all passed as strings, with a View that receives the list and the total page count.
 */
package com.galnelor.patient.patientshealthy.mvp.inter;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.inter.GetAssociatorIntegralsBean;

import java.util.List;

public interface IntergralContract {
    interface View extends BaseContract.BaseView {
        void showList(List<GetAssociatorIntegralsBean> bean, int totalPage);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void updateList(String userId, String pageNo, String pageSize);
    }
}
