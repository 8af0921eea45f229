/*
 * Declares the password reset flow: the Presenter requests a verification code for a phone and
 * resets with phone, code and new password, and the View gets a success flag and a message for
 * each step.
 */
package com.galnelor.patient.patientshealthy.mvp.login;

import com.galnelor.patient.patientshealthy.base.BaseContract;

public interface ForgetContract {
    interface View extends BaseContract.BaseView {
        void getVerifyCode(boolean success, String message);
        void reset(boolean success, String message);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void verifyCode(String phone, String type);
        void reset(String phone, String code, String password);
    }
}
