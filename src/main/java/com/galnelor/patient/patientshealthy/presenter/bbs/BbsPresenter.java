/*
 * Fetches one page of forum entries for the bbs screen and hands the rows and the total count to
 * BbsContract.View. getKnowData picks the endpoint from type and sends the paging values plus a
 * fixed model "0" through OkGoHelper. On success it forwards the parsed list to mView.
 */
package com.galnelor.patient.patientshealthy.presenter.bbs;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.bbs.BbsContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Instances come from BbsPresenter_Factory. mView, inherited from RxPresenter, is both handed to
 * OkGoHelper and read again inside the success callback.
 */
public class BbsPresenter extends RxPresenter<BbsContract.View> implements BbsContract.Presenter<BbsContract.View> {
    @Inject
    public BbsPresenter() {
    }

    @Override
    public void getKnowData(String currentPage, String pageSize,String type) {
        String url;
        // type must be non-null because equals is called on it. Only "1" selects the article list
        // endpoint; any other value, such as "0" or "2", loads the knowledge list.
        if (type.equals("1")){
            url = HttpConstant.URL_GETARTICLELIST;
        }else {
            url = HttpConstant.URL_GETKNOW;
        }
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("model", "0");
        // The empty anonymous TypeToken subclass keeps the full generic envelope
        // HttpResponse<HttpListResponse<...>> available to Gson at runtime, while the callback
        // itself is typed to the inner HttpListResponse.
        new OkGoHelper(mView).get(url, map, new TypeToken<HttpResponse<HttpListResponse<GetHomeForumKnowledgeListBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<GetHomeForumKnowledgeListBean>>() {
            @Override
            public void success(HttpListResponse<GetHomeForumKnowledgeListBean> bbsHttpResponse) {
                // The response is dropped rather than delivered when mView is null at callback
                // time.
                if (mView != null) {
                    mView.showBbsData(bbsHttpResponse.getRows(), bbsHttpResponse.getTotal());
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }
}
