/*
 * Declares requests that upload files given as strings, create a booking from time, patient and
 * contact fields plus a list of URL strings, and pay by appointment id. The callbacks of the same
 * names return uploaded file beans, a code with message and order number, and a bare boolean.
 */
package com.galnelor.patient.patientshealthy.mvp.appointment;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.appointment.YuyueFileDomain;

import java.util.List;

public interface YuYueContract {

    interface View extends BaseContract.BaseView {
        void yuyue(int code, String message, String orderNo);

        void pay(boolean iswxorzfb);

        void fileUpload(List<YuyueFileDomain.BizBean> data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void yuyue(String adjustTimeId, String h, String rdate, String m, String patientsName, String phone, String patientsDescription, List<String> challengeUrl);

        void pay(String appointmentId);

        void fileUpload(List<String> files);
    }

}
