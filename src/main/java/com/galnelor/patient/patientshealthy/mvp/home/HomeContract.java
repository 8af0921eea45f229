/*
 * Declares the two sides of the home screen's model-view-presenter pairing. The Presenter takes
 * requests for home data, the plan list and the two doctor loads. The View receives banners,
 * videos, a plan page, doctor records and a page of forum knowledge. Only signatures are declared
 * here, so any order of calls is left to the implementing classes.
 */
package com.galnelor.patient.patientshealthy.mvp.home;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;
import com.galnelor.patient.patientshealthy.bean.home.GetBannersBean;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.presenter.home.HomeDoc;

import java.util.List;

public interface HomeContract {
    interface View extends BaseContract.BaseView {
        void getBanners(List<GetBannersBean> beans);

        void getVideos(List<FreeVideosBean> beans);

        /**
         * Receives a paged plan response together with a flag named like the isShow parameter of
         * getAllRecureList.
         */
        void getRecurePlanList(boolean isShow, HttpListResponse<FeedPlanDomain.RowsBean> response);

        void getDoctor(HomeDoc response);//客服医生

        /**
         * Uses the same HomeDoc type as getDoctor, but as a separate callback for the foreign
         * doctor load.
         */
        void getForeignDoctor(HomeDoc response);

        void showHostList(HttpListResponse<GetHomeForumKnowledgeListBean> homeForumKnowledgeListBeans);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getHomeData();

        void getAllRecureList(String userId, boolean isShow);

        void loadDoctor();

        void loadForeignDoctor();
    }
}
