package com.galnelor.patient.patientshealthy.mvp.recovery;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.recovery.ReproVideoDomain;

import java.util.List;

public interface ReproDetailContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getVideoList(String userId, String topicId);
        /**
         * Takes the same parameters as ReproVideoContract.addRecurePlan.
         */
        void addRecurePlan(String userId, String topicId, String reproType, String relateType);
        /**
         * View.getFreeVideoCount takes the same VideoResourceBean type plus a message.
         */
        void getFreeVideoCount(String videoId, String videoName, ReproVideoDomain.BizBean.VideoResourceBean data);
    }

    interface View extends BaseContract.BaseView {
        void getVideoList(List<ReproVideoDomain.BizBean> data);
        void addRecurePlan(boolean success, String s);
        void getFreeVideoCount(ReproVideoDomain.BizBean.VideoResourceBean data, String message);
    }
}
