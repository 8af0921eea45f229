/*
 * Declares the appointment screen's requests and view callbacks. The requests list appointments
 * and advice records over a start and end time, change an appointment's status, start a payment
 * for an advice, and cancel an advice. Payment details come back through two callbacks, one for
 * each payment bean type. Cancellation results come back as a plain message.
 */
package com.galnelor.patient.patientshealthy.mvp.appointment;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.bean.easeui.GetDppointmentListBean;
import com.galnelor.patient.patientshealthy.bean.pay.AdviceAirPayBean;
import com.galnelor.patient.patientshealthy.bean.pay.AdvicePayBean;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;

import java.util.List;

public interface AppointContract {

    interface View extends BaseContract.BaseView {
        void showBbsData(List<GetDppointmentListBean> data, int total);

        /**
         * Carries only a success flag and no updated data.
         */
        void onRefresh(boolean isSuccess);

        void getPayInfo(AdvicePayBean data);

        void getAirPayInfo(AdviceAirPayBean data);

        void onCancelAdvice(String message);

        /**
         * Receives the whole list response wrapper rather than a list and total pair.
         */
        void onFindAssociatorAdvices(HttpListResponse<OnlineAdvice> data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAppointData(String type, String userId, String startTime, String endTime);

        void findAssociatorAdvices(String userId, String isEva, String startTime, String endTime);

        void putAppoint(GetDppointmentListBean bean, String statu);

        void advicePay(String userId, String vid, String vmoney);

        void cancelAdvice(String doctorId, String userId);

    }

}
