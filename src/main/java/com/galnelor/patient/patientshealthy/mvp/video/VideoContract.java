/*
 * Three presenter requests, each answered by one View method: getVideoData by showVideoData with
 * topics and a total, getLivesData by showLivesData, and getAllPlanVides by showPlanVideoDatas
 * with a paged response. Each implementing activity here fills only the answer to the request it
 * makes.
 */
package com.galnelor.patient.patientshealthy.mvp.video;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.video.GetFreeTopicListBean;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;

import java.util.List;

public interface VideoContract {
    interface View extends BaseContract.BaseView {
        void showVideoData(List<GetFreeTopicListBean> list, int total);

        void showLivesData(List<FreeVideosBean> list);

        void showPlanVideoDatas(HttpListResponse<FeedPlanDomain.RowsBean> response);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getVideoData();

        void getLivesData();

        void getAllPlanVides();
    }
}
