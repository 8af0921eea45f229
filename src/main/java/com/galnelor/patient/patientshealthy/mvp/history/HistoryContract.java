/*
 * Declares a paged history listing by id, article type and creation time. The view receives the
 * entries and a total count.
 */
package com.galnelor.patient.patientshealthy.mvp.history;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.history.HistoryBean;

import java.util.List;

public interface HistoryContract {

    interface View extends BaseContract.BaseView {
        void showBbsData(List<HistoryBean> data, int total);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getList(String id, String articleType, String createTime ,int page, int pageSize);
    }

}
