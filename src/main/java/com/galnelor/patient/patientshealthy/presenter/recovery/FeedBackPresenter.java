/*
 * Loads one page of follow-up records for a member. getFeedBack adds the plan id stored in shared
 * preferences to the caller's paging values, sends a GET request, and passes the rows and the
 * total count to the view. Failures produce no view callback.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedBackBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.recovery.FeedBackContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 随访记录列表
 */
public class FeedBackPresenter extends RxPresenter<FeedBackContract.View> implements FeedBackContract.Presenter<FeedBackContract.View> {

    @Inject
    public FeedBackPresenter() {
    }
    /**
     * 展示随访日志
     * associatorId 用户id
     * currentPage 分页的当前页
     * pageSize 分页的条数
     * */
    @Override
    public void getFeedBack(String associatorId, String currentPage, String pageSize) {
        // planId is read from the "userPlan" key of the "healthy_sp" preferences, so it must be
        // saved there before this call, or the request carries whatever getString returns for a
        // missing key.
        String planId = SPUtils.getInstance("healthy_sp").getString("userPlan");
        Map<String, String> params = new HashMap<>();
        params.put("associatorId", associatorId);
        // currentPage and pageSize pass through as strings, and this presenter does no paging
        // arithmetic.
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("planId", planId);

        OkGoHelper okGoHelper = new OkGoHelper(mView);
        // The TypeToken describes the whole HttpResponse envelope, while the callback is typed on
        // the inner list object, which is all that success receives.
        okGoHelper.get(HttpConstant.GETASSFEEDBACK, params, new TypeToken<HttpResponse<HttpListResponse<FeedBackBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<FeedBackBean>>() {
            @Override
            public void success(HttpListResponse<FeedBackBean> data) {
                if (mView != null){
                    // The page's rows and the total go to the view together in one call.
                    mView.getFeedBack(data.getRows(), data.getTotal());
                }
            }

            // Empty handler: on failure the view is not notified, so any loading state it shows is
            // not cleared from here.
            @Override
            public void error(String msg) {

            }
        });
    }
}
