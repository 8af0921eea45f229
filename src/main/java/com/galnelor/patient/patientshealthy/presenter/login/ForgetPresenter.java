/*
 * Drives the forgotten-password screen with two independent POST requests through OkGoHelper.
 * verifyCode asks the captcha endpoint to send a code to the phone for the given category. reset
 * sends the phone, that code and the new password to the reset endpoint. Both report back through
 * a view method that takes a success flag and a message: a fixed text on success, or the
 * callback's error text on failure. Nothing here checks that verifyCode ran before reset.
 */
package com.galnelor.patient.patientshealthy.presenter.login;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.login.ForgetContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ForgetPresenter extends RxPresenter<ForgetContract.View> implements ForgetContract.Presenter<ForgetContract.View> {
    @Inject
    public ForgetPresenter() {
    }

    @Override
    public void reset(String phone, String captchaCode, String password) {
        // The phone argument is sent under the key phoneNumber, the same key verifyCode uses
        // below.
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phone);
        map.put("captchaCode", captchaCode);
        map.put("password", password);
        // A raw HttpResponse type is used because success reads no payload; only reaching the
        // success callback matters.
        new OkGoHelper(mView).post(HttpConstant.RESETPASSWORD, map, new TypeToken<HttpResponse>() {
        }.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse result) {
                if (mView != null) {
                    mView.reset(true, "密码重置成功，请重新登录");
                }
            }

            @Override
            public void error(String msg) {
                // The error text is passed straight through, unlike success, which always reports
                // the fixed message.
                if (mView != null) {
                    mView.reset(false, msg);
                }
            }
        });
    }

    @Override
    public void verifyCode(String phone, String category) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phone);
        map.put("category", category);
        new OkGoHelper(mView).post(HttpConstant.URL_CAPTCHA, map, new TypeToken<HttpResponse>() {
        }.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse result) {
                if (mView != null) {
                    mView.getVerifyCode(true, "验证码已发送");
                }
            }
            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.getVerifyCode(false, msg);
                }
            }
        });
    }
}
