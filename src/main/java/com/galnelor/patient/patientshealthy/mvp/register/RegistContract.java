/*
 * Lists what a registration presenter takes: phone registration with code, model, wechatId,
 * country and password; a verification code request by category; and a third-party login by name,
 * openId and token. Its View receives success flags with messages, except bindPhone, which gets a
 * MessageBean.
 */
package com.galnelor.patient.patientshealthy.mvp.register;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.message.MessageBean;

public interface RegistContract {
    interface View extends BaseContract.BaseView {
        void regist(boolean success, String message);
        void getVerifyCode(boolean success, String message);
        void bindPhone(MessageBean bean);
        void login(boolean success, String message);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void regist(String phone, String code, String model, String wechatId, String country, String password);
        void verifyCode(String phone, String category);
        void thirdLogin(String thirdName, String openId, String accessToken);
    }
}
