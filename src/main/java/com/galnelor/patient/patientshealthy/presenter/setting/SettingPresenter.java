/*
 * Posts a member id and a mark value to the push endpoint and reports the outcome to the view as a
 * boolean. remind puts both arguments into a form map and posts it through OkGoHelper. The
 * callback only tells success from error and never reads the reply content. The view is checked
 * for null before each call, since it may have detached while the request ran.
 */
package com.galnelor.patient.patientshealthy.presenter.setting;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.setting.SettingContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter<SettingContract.View> {

    @Inject
    public SettingPresenter() {
    }

    @Override
    public void remind(String associatorId, String mark) {
        String url = HttpConstant.URL_PUSH;

        // Both values are sent exactly as passed. Nothing here checks for null or empty arguments,
        // so any validation has to happen before remind is called.
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", associatorId);
        map.put("mark", mark);

        Type type = new TypeToken<HttpResponse>() {
        }.getType();

        // A successful reply reaches the view as remind(true). An error reaches the view as
        // remind(false).
        new OkGoHelper(mView).post(url, map, type, new RequestCallback<HttpListResponse<HttpResponse>>() {
            @Override
            public void success(HttpListResponse<HttpResponse> responses) {
                if (mView != null) {
                    mView.remind(true);
                }
            }

            @Override
            public void error(String error) {
                if (mView != null) {
                    mView.remind(false);
                }
            }
        });

    }
}
