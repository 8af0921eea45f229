/*
 * Pairs a Presenter that asks for a page of live entries by page number and size, passed as
 * strings, with a View that receives the list and the total page count.
 */
package com.galnelor.patient.patientshealthy.mvp.live;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.collect.GetPersonalEnshrineListBean;

import java.util.List;

public interface LiveContract {
    interface View extends BaseContract.BaseView {
        void showLiveList(List<GetPersonalEnshrineListBean> bean, int totalPage);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getLiveData(String pageNo, String pageSize);
    }
}
