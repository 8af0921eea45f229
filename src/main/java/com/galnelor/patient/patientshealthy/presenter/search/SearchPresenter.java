/*
 * Looks up free videos by name and hands the result to the attached view. getVideoData sends the
 * name as the only query parameter in a GET through OkGoHelper. A non-empty row list reaches the
 * view with its total. Any other reply, and any failed request, reaches the view as a null list
 * and a total of zero. Every view call checks mView first, because the view may be gone when the
 * reply arrives.
 */
package com.galnelor.patient.patientshealthy.presenter.search;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.search.SearchContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter<SearchContract.View> {

    @Inject
    public SearchPresenter() {
    }

    @Override
    public void getVideoData(String name) {
        String url = HttpConstant.GETFREEVIDEORESOURCES;

        Map<String, String> map = new HashMap<>();
        map.put("name", name);

        // The token names the full envelope, HttpResponse around HttpListResponse, so the reply
        // can be parsed into the nested generic type, while the callback is typed to the inner
        // list.
        Type type = new TypeToken<HttpResponse<HttpListResponse<FreeVideosBean>>>() {
        }.getType();

        new OkGoHelper(mView).get(url, map, type, new RequestCallback<HttpListResponse<FreeVideosBean>>() {
            @Override
            public void success(HttpListResponse<FreeVideosBean> responses) {
                // Example: a reply whose rows list is empty but whose total is 12 fails the size
                // check, so the view receives (null, 0) rather than 12.
                if (EmptyUtils.isNotEmpty(responses) && responses.getRows() != null && responses.getRows().size() > 0) {
                    if (mView != null) {
                        mView.showVideoData(responses.getRows(), responses.getTotal());
                    }
                } else {
                    if (mView != null) {
                        mView.showVideoData(null, 0);
                    }
                }

            }

            @Override
            public void error(String error) {
                if (mView != null) {
                    mView.showVideoData(null, 0);
                }
            }
        });
    }
}
