/*
 * Declares the plan playback screen. The Presenter starts and ends a plan, loads its video
 * resources, requests feedback and loads one video by media id. The View answers with a success
 * flag and a message, the resource data, a feedback URL or the video's BizBean.
 */
package com.galnelor.patient.patientshealthy.mvp.recovery;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.recovery.GetPlanVideoResourceDean;
import com.galnelor.patient.patientshealthy.bean.video.VideoResourceAllBean;

public interface RecoveryPlanContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void endPlan(String userId,String recurePlanId,String type);
        void getPlanVideoResource(String userId,String planId,String type);
        void startPlan(String userId,String recurePlanId,String type);

        /**
         * Needs both the plan id and the execute-plan id, and the View's getFeedBack returns a URL
         * alongside the success flag.
         */
        void getFeedBack(String userId,String type,String planId,String executePlanId);
        void getVideo(String planId,String userId,String mediaId);
    }


    interface  View extends BaseContract.BaseView  {
        void getPlanVideoResourceData(GetPlanVideoResourceDean data);
        void endPlan(boolean isSuccess,String msg);
        void startPlan(boolean isSuccess,String msg);

        void getFeedBack(boolean isSuccess,String url);
        void getVideo(VideoResourceAllBean.BizBean url);
    }
}
