/*
 * Pairs a view that receives community entries with a total count and a presenter request that
 * takes its click bounds as two strings.
 */
package com.galnelor.patient.patientshealthy.mvp;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.community.CommunityBean;

import java.util.List;

/**
 * 健康社区
 */

public interface CommunityContract {

    interface View extends BaseContract.BaseView {
        /**
         * The total is a separate int, so nothing here ties it to data.size().
         */
        void showHotData(List<CommunityBean> data, int total);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getHotList(String clickMin, String clickMax);
    }
}
