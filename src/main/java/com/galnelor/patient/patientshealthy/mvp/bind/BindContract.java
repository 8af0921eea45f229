/*
 * Declares phone binding. One request asks for a verification code for a phone. The other binds
 * with that phone and code. Each reports success plus a message.
 */
package com.galnelor.patient.patientshealthy.mvp.bind;

import com.galnelor.patient.patientshealthy.base.BaseContract;

public interface BindContract {

    interface View extends BaseContract.BaseView {
        void getVerifyCode(boolean isSuccess, String message);

        void bind(boolean isSuccess, String message);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void verifyCode(String phone, String relevanceUserId);

        void bind(String phone, String code, String serviceUserId);
    }

}
