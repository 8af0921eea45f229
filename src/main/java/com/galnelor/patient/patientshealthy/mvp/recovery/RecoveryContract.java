/*
 * Pairs a Presenter that requests a plan's videos by plan id, page number and page size, all
 * strings, with a View that receives the video list and the total page count.
 */
package com.galnelor.patient.patientshealthy.mvp.recovery;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.video.GetTopicCategoryVideosBean;

import java.util.List;

public interface RecoveryContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getVideoData(String planId,String pageNo, String pageSize);
    }


    interface  View extends BaseContract.BaseView  {
        void showVideoData(List<GetTopicCategoryVideosBean> bean,int totalPage);
    }
}
