/*
 * The search presenter takes a name to search by, and its View receives the matching
 * FreeVideosBean list with a total count.
 */
package com.galnelor.patient.patientshealthy.mvp.search;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;

import java.util.List;

public interface SearchContract {
    interface View extends BaseContract.BaseView {
        void showVideoData(List<FreeVideosBean> list, int total);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getVideoData(String name);
    }
}
