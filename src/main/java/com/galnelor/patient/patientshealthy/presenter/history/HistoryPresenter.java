/*
 * Requests one page of a user's browsing history and hands the rows and the total count to the
 * attached view. getList puts its arguments into a string map and sends them through OkGoHelper. A
 * Gson TypeToken describes the wrapped list response. Only the success callback does anything; the
 * error callback is empty.
 */
package com.galnelor.patient.patientshealthy.presenter.history;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.history.HistoryBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.history.HistoryContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 浏览历史相关接口都在这
 */

public class HistoryPresenter extends RxPresenter<HistoryContract.View> implements HistoryContract.Presenter<HistoryContract.View> {

    /**
     * Injectable no-argument constructor; mView is inherited from RxPresenter and is not set here.
     */
    @Inject
    public HistoryPresenter() {
    }

    @Override
    public void getList(String userCategory, String userId, String communityCategory, int currentPage, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("userCategory", userCategory);
        map.put("userId", userId);
        map.put("communityCategory", communityCategory);
        // The map holds only strings, so paging numbers are sent as decimal text; for example,
        // currentPage 2 becomes "2".
        map.put("currentPage", currentPage + "");
        map.put("pageSize", pageSize + "");
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResponse<HttpListResponse<HistoryBean>> at runtime so the helper can parse into it;
        // a plain class literal would lose the type arguments.
        new OkGoHelper(mView).get(HttpConstant.GETBROWSINGHISTORY, map,
                new TypeToken<HttpResponse<HttpListResponse<HistoryBean>>>() {
                }.getType(), new RequestCallback<HttpListResponse<HistoryBean>>() {
                    @Override
                    public void success(HttpListResponse<HistoryBean> httpListResponse) {
                        // The view may be gone when the response arrives, so it is checked before
                        // use.
                        if (mView != null) {
                            mView.showBbsData(httpListResponse.getRows(), httpListResponse.getTotal());
                        }
                    }

                    // Empty, so on failure the view gets no call and keeps whatever it showed
                    // before.
                    @Override
                    public void error(String msg) {

                    }
                });
    }
}
