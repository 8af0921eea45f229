/*
 * Fetches one page of the popular forum list and passes its rows and total count to the view. The
 * caller supplies the page number and page size as strings, and the presenter adds a fixed creator
 * category. OkGoHelper then performs the GET with a type token for the list envelope.
 */
package com.galnelor.patient.patientshealthy.presenter.community;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.community.CommunityBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.CommunityContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 热门区
 * A simple Presenter to implement Presenter basic capability.
 */
public class CommHotPresenter extends RxPresenter<CommunityContract.View>
        implements CommunityContract.Presenter<CommunityContract.View> {

    @Inject
    public CommHotPresenter() {
    }

    @Override
    public void getHotList(String currentPage,String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        // creatorCategory is always "1" here, so callers cannot ask for another category through
        // this method.
        params.put("creatorCategory","1");
        //类型token，用于Gson解析返回数据
        Type type = new TypeToken<HttpResponse<HttpListResponse<CommunityBean>>>() {
        }.getType();

        // On success the rows and total go to showHotData, but only while mView is set. The error
        // handler is empty, so a failure leaves the view unchanged.
        RequestCallback<HttpListResponse<CommunityBean>> commonCallback = new RequestCallback<HttpListResponse<CommunityBean>>() {
            @Override
            public void success(HttpListResponse<CommunityBean> data) {
                if (mView != null) {
                    mView.showHotData(data.getRows(),data.getTotal());
                }
            }
            @Override
            public void error(String msg) {

            }
        };
        new OkGoHelper(mView).get(HttpConstant.HOTFORUMIN, params, type, commonCallback);
    }

}
