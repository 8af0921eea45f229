/*
 * Pairs a Presenter that requests a user's feedback by page number and page size, given as
 * strings, with a View whose getFeedBack receives the list and the total page count.
 */
package com.galnelor.patient.patientshealthy.mvp.recovery;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedBackBean;

import java.util.List;

public interface FeedBackContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getFeedBack(String userId, String pageNo, String pageSize);
    }


    interface  View extends BaseContract.BaseView  {
        void getFeedBack(List<FeedBackBean> bean, int totalPage);
    }
}
