/*
 * Declares a knowledge-list query by user, keyword and time type. The view receives the matching
 * entries and a total count.
 */
package com.galnelor.patient.patientshealthy.mvp.bbs;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;

import java.util.List;

/**
 * 健康社区
 */

public interface BbsContract {

    interface View extends BaseContract.BaseView {
        void showBbsData(List<GetHomeForumKnowledgeListBean> data, int total);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getKnowData(String userId, String keyword, String timeType);
    }
}
