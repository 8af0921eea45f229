/*
 * Binds a phone number to a member and requests the verification code that the binding needs,
 * reporting each outcome to the view. bind goes through OkGoHelper with a parameter map, a type
 * token and a RequestCallback. verifyCode calls OkGo directly, adds a ContentMD5 header and parses
 * the raw body itself. Responses arrive asynchronously, so each callback checks mView before using
 * it.
 */
package com.galnelor.patient.patientshealthy.presenter.bind;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.BaseApplication;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.RequestModel;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.bind.BindContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.galnelor.patient.patientshealthy.utils.MD5Util;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BindPresenter extends RxPresenter<BindContract.View> implements BindContract.Presenter<BindContract.View> {

    @Inject
    public BindPresenter() {
    }

    /**
     * On success the view gets true plus the phone number that was sent, which is why phoneNumber
     * is final. On failure it gets false plus the error message, so the meaning of the second
     * argument to mView.bind depends on the flag.
     */
    @Override
    public void bind(String associatorId, final String phoneNumber, String captchaCode) {
        Map<String,String> params = new HashMap<>();
        params.put("associatorId",associatorId);
        params.put("phoneNumber",phoneNumber);
        params.put("captchaCode",captchaCode);
        //类型token，用于Gson解析返回数据
        Type type = new TypeToken<HttpResponse>() {
        }.getType();
        // The token names HttpResponse with no payload type, so success only signals that the call
        // worked and its data is never read.
        RequestCallback<HttpResponse> commonCallback = new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse data) {
                if (mView!=null){
                    mView.bind(true,phoneNumber);
                }
            }
            @Override
            public void error(String msg) {
                if (mView!=null){
                    mView.bind(false,msg);
                }
            }
        };
        new OkGoHelper(mView).post(HttpConstant.BINDPHONE,params, type, commonCallback);
    }

    /**
     * 获取验证码
     *
     * @param phoneNumber 电话号码
     * @param category    验证码类别
     */
    @Override
    public void verifyCode(String phoneNumber, String category) {
        String requestParmsString = "phoneNumber=" + phoneNumber;
        // The digest is built from the same phoneNumber and category values that are sent as form
        // parameters below, so both must change together.
        String requestContentMd5 = MD5Util.getMd5(new String[]{requestParmsString, "category=" + category});
        // The request is tagged with the application context so OkGo can cancel it by that tag.
        OkGo.<String>post(HttpConstant.URL_CAPTCHA)
                .tag(BaseApplication.getInstance().getApplicationContext())
                .headers("ContentMD5", requestContentMd5)
                .headers("Accept", "*/*")
                .params("phoneNumber", phoneNumber)
                .params("category", category)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Gson gson = new Gson();
                        RequestModel requestModel = gson.fromJson(s,RequestModel.class);
                        if (EmptyUtils.isNotEmpty(requestModel)){

                            if (mView!=null){
                                // Only a message of exactly "ok" reaches the view. Any other
                                // message, or a body that Gson parses to null, leaves the view
                                // uncalled.
                                if ("ok".equals(requestModel.getMessage())){
                                    mView.getVerifyCode(true,"验证码已发送");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (mView!=null){
                            mView.getVerifyCode(false,"验证码发送失败");
                        }
                    }
                });
    }
}
