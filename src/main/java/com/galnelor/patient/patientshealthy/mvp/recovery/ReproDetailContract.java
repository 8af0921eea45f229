/*
 * Declares the plan detail screen: getVideoList loads video resources for a user and topic,
 * addRecurePlan adds the topic as a plan with a repro type and a relate type, and
 * getFreeVideoCount checks a video by id and name.
 */
package com.galnelor.patient.patientshealthy.mvp.recovery;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.recovery.GetPlanVideoResourceDean;
import com.galnelor.patient.patientshealthy.bean.recovery.VideoResourceBean;

import java.util.List;

public interface ReproDetailContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getVideoList(String userId, String topicId);
        void addRecurePlan(String userId, String topicId, String reproType, String relateType);
        /**
         * The View's getFreeVideoCount takes a VideoResourceBean with a message, matching the one
         * passed in here.
         */
        void getFreeVideoCount(String videoId, String videoName, VideoResourceBean data);
    }

    interface View extends BaseContract.BaseView {
        void getVideoList(List<GetPlanVideoResourceDean> data);
        void addRecurePlan(boolean success, String s);
        void getFreeVideoCount(VideoResourceBean data, String message);
    }
}
