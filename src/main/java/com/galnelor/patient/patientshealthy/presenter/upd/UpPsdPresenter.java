/*
 * Changes a member's password and reports the outcome to the view as a flag and a message. upPsd
 * posts the member id with the old and new passwords. It reads the raw string reply itself and
 * parses it with Gson into RequestModel, instead of relying on a typed callback. Success requires
 * the parsed message to equal "ok". Every other reply, and any transport error, reaches the view
 * as false with the best message available.
 */
package com.galnelor.patient.patientshealthy.presenter.upd;

import com.google.gson.Gson;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.RequestModel;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.upd.UpdContract;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UpPsdPresenter extends RxPresenter<UpdContract.View> implements UpdContract.Presenter<UpdContract.View> {

    @Inject
    public UpPsdPresenter() {
    }

    @Override
    public void upPsd(String patientId, String oldPsd, String newPsd) {
        String url = HttpConstant.URL_UPPSD;

        Map<String, String> map = new HashMap<>();
        map.put("associatorId", patientId);
        map.put("origPassword", oldPsd);
        map.put("nowPassword", newPsd);

        new OkGoHelper(mView).post(url, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String string = response.body();
                RequestModel requestModel = new Gson().fromJson(string, RequestModel.class);
                // The comparison is exact and case-sensitive, so "OK" or a null message counts as
                // failure. If Gson yields null, for example for a null body, the failure branch
                // falls back to the HTTP response message.
                if (EmptyUtils.isNotEmpty(requestModel) && "ok".equals(requestModel.getMessage())) {
                    if (mView != null) {
                        mView.upPsd(true, "修改成功，请重新登录");
                    }
                } else {
                    if (mView != null) {
                        mView.upPsd(false, requestModel != null ? requestModel.getMessage() : response.message());
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                // The base class's error handling runs before the view is notified.
                super.onError(response);
                if (mView != null) {
                    mView.upPsd(false, response.message());
                }
            }
        });
    }
}
