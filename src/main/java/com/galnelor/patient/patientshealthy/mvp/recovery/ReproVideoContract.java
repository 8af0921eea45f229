/*
 * Mirrors the getVideoList and addRecurePlan requests of ReproDetailContract with identical
 * parameters, but the View receives the videos as one VideoResourceAllBean.BizBean instead of a
 * list of resources.
 */
package com.galnelor.patient.patientshealthy.mvp.recovery;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.video.VideoResourceAllBean;

public interface ReproVideoContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getVideoList(String userId, String topicId);
        void addRecurePlan(String userId, String topicId, String reproType, String relateType);
    }

    interface  View extends BaseContract.BaseView {
        void getVideoList(VideoResourceAllBean.BizBean data);
        void addRecurePlan(boolean success, String s);
    }
}
