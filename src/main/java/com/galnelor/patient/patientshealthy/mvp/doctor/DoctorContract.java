/*
 * Declares the doctor detail screen. It checks whether the user follows a doctor, follows or
 * unfollows, loads doctor details, and loads member details. Follow-related callbacks return only
 * a success flag.
 */
package com.galnelor.patient.patientshealthy.mvp.doctor;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.home.GetNominateDoctorsBean;
import com.galnelor.patient.patientshealthy.bean.member.MemberData;

public interface DoctorContract {

    interface View extends BaseContract.BaseView {
        /**
         * Reports a boolean that findAttention produces for the given doctor and user.
         */
        void findAttention(boolean isSuccess);

        void fanAttentionPosted(boolean isSuccess);

        void fanUnsubscribe(boolean isSuccess);

        void getDocDetail(GetNominateDoctorsBean bean);

        void getMemberDetail(MemberData.RowsBean member);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void findAttention(String vdocsId, String userId);

        void fanAttentionPosted(String serviceUserId, String relevanceUserId);

        void fanUnsubscribe(String serviceUserId, String relevanceUserId);

        void getDocDetail(String doctorId);

        /**
         * Its parameter is named commentsId, and the result arrives as a single member row bean.
         */
        void getMember(String commentsId);
    }

}
