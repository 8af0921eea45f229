/*
 * Declares the login contract. The Presenter offers password login, third-party login by code,
 * login by openId with an int type, and verification code requests. The View gets a success flag
 * and a message for the login and code requests.
 */
package com.galnelor.patient.patientshealthy.mvp.login;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.message.MessageBean;

public interface LoginContract {
    interface View extends BaseContract.BaseView {
        void login(boolean success, String message);
        void getVerifyCode(boolean success,String msg);
        /**
         * This is the only callback here that receives a response object rather than a flag.
         */
        void bindPhone(MessageBean bean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void thirdLogin(String code, String type, String codeType);
        void login(String userName, String userPassword, String loginType);
        void getVerifyCode(String phone, String type);
        void qqAndWeChatLogin(String openId, int type);

    }
}
