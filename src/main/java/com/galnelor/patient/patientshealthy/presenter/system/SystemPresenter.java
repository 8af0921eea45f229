/*
 * Submits a text proposal from a user and tells the view whether the post went through. submit
 * fills a form map with the user id, the text and two fixed values, then posts it through
 * OkGoHelper. The callback maps to submit(true) or submit(false). The reply body is never
 * inspected, so any reply the callback treats as success reports true. Each view call first checks
 * mView, which may be null once the view has detached.
 */
package com.galnelor.patient.patientshealthy.presenter.system;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.system.SystemContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SystemPresenter extends RxPresenter<SystemContract.View> implements SystemContract.Presenter<SystemContract.View> {

    @Inject
    public SystemPresenter() {
    }

    @Override
    public void submit(String userId, String content) {
        String url = HttpConstant.URL_SUBMIT_PROPOSAL;

        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("content", content);
        // category and userCategory are constants sent with every submission, whatever the
        // arguments are.
        map.put("category", "2");
        map.put("userCategory", "1");

        Type type = new TypeToken<HttpResponse>() {
        }.getType();

        new OkGoHelper(mView).post(url, map, type, new RequestCallback<HttpListResponse<HttpResponse>>() {
            @Override
            public void success(HttpListResponse<HttpResponse> responses) {
                if (mView != null) {
                    mView.submit(true);
                }
            }

            @Override
            public void error(String error) {
                if (mView != null) {
                    mView.submit(false);
                }
            }
        });

    }
}
