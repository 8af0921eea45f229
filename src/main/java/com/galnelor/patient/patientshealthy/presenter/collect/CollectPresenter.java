/*
 * Loads a user's paged collection list and removes single entries, both through OkGoHelper.
 * getList sends filter and paging values as a GET and hands the rows and the total count to the
 * view. delete posts the entry id, parses the reply into RequestModel and makes no view call. The
 * two methods share no state apart from mView.
 */
package com.galnelor.patient.patientshealthy.presenter.collect;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.RequestModel;
import com.galnelor.patient.patientshealthy.bean.collect.GetPersonalEnshrineListBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.collect.CollectContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 收藏一览
 * A simple Presenter to implement Presenter basic capability.
 */
public class CollectPresenter extends RxPresenter<CollectContract.View>
        implements CollectContract.Presenter<CollectContract.View> {

    @Inject
    public CollectPresenter() {
    }


    /**
     * Paging values are turned into strings because the map holds only strings. For example,
     * currentPage 2 and pageSize 10 are sent as "2" and "10".
     */
    @Override
    public void getList(String userCategory,String userId,String category,int currentPage,int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("userCategory", userCategory);
        params.put("userId", userId);
        params.put("category",category);
        params.put("currentPage", currentPage + "");
        params.put("pageSize", pageSize + "");

        //类型token，用于Gson解析返回数据
        Type type = new TypeToken<HttpResponse<HttpListResponse<GetPersonalEnshrineListBean>>>() {
        }.getType();

        // The token describes the HttpResponse envelope, while the callback is typed by the inner
        // HttpListResponse. Its rows and total feed showBbsData, so the view can page against the
        // total.
        RequestCallback<HttpListResponse<GetPersonalEnshrineListBean>> commonCallback = new RequestCallback<HttpListResponse<GetPersonalEnshrineListBean>>() {
            @Override
            public void success(HttpListResponse<GetPersonalEnshrineListBean> data) {
                if (mView != null) {
                    mView.showBbsData(data.getRows(),data.getTotal());
                }
            }

            @Override
            public void error(String msg) {

            }
        };
        new OkGoHelper(mView).get(HttpConstant.URL_GETCOLLECT, params, type, commonCallback);
    }

    /**
     * 删除功能
     * @param enshrineId
     * @param userCategory
     * @param userId
     */
    @Override
    public void delete(String enshrineId,String userCategory,String userId) {
        // The entry id, together with the owner's category and id, identifies what to remove.
        Map<String,String> params = new HashMap<>();
        params.put("enshrineId",enshrineId);
        params.put("userCategory",userCategory);
        params.put("userId",userId);
        // This overload takes a raw StringCallback instead of a type token, so the body is parsed
        // by hand below.
        new OkGoHelper(mView).post(HttpConstant.URL_REVOKECOLLECT, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                Gson gson = new Gson();
                // Gson returns null for an empty body, which is why the result is checked for null
                // before its message is read.
                RequestModel requestModel = gson.fromJson(s, RequestModel.class);
                if (requestModel != null) {
                    "ok".equals(requestModel.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

}
