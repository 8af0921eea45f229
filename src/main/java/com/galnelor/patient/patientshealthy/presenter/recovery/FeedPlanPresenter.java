/*
 * Manages a member's follow-up course list. getAllRecureList fetches the plan rows through a typed
 * GET request and passes them to the view. removeRecure posts a deletion and reports success or
 * failure with a message. The delete path parses the raw string body itself and judges success by
 * the server's message text, while the list path relies on OkGoHelper's typed parsing; errors on
 * either path produce no view callback.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.RequestModel;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.recovery.FeedPlanContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FeedPlanPresenter extends RxPresenter<FeedPlanContract.View> implements FeedPlanContract.Presenter<FeedPlanContract.View> {

    @Inject
    public FeedPlanPresenter() {
    }

    /**
     * 刷新全部课程
     * @param associatorId
     */
    @Override
    public void getAllRecureList(String associatorId) {
        Map<String, String> params = new HashMap<>();
        params.put("associatorId", associatorId);

        OkGoHelper okGoHelper = new OkGoHelper(mView);
        okGoHelper.get(HttpConstant.GETRECUREPLANLIST, params, new TypeToken<HttpResponse<HttpListResponse<FeedPlanDomain.RowsBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<FeedPlanDomain.RowsBean>>() {
            @Override
            public void success(HttpListResponse<FeedPlanDomain.RowsBean> data) {
                // The rows are forwarded only when data passes EmptyUtils.isNotEmpty and a view is
                // attached; otherwise the view hears nothing.
                if (EmptyUtils.isNotEmpty(data) && mView != null)
                    mView.getRecureList(data.getRows());
            }

            // A failed list request is ignored, and the view keeps its current list.
            @Override
            public void error(String msg) {

            }
        });
    }

    /***
     * 删除课程
     * userCategory 用户类别
     * userId  用户的id
     * planVideoId 随访课程id
     */
    @Override
    public void removeRecure(String userCategory, String userId, String planVideoId) {
        // The three ids go into the form body exactly as given.
        Map<String, String> params = new HashMap<>();
        params.put("userCategory", userCategory);
        params.put("userId", userId);
        params.put("planVideoId", planVideoId);
        OkGoHelper okGoHelper = new OkGoHelper(mView);
        okGoHelper.post(HttpConstant.DELETERECUREPLAN, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                LogUtils.d(response.body());
                // The body is parsed into RequestModel, whose message alone decides the outcome.
                RequestModel bean = gson.fromJson(response.body(), RequestModel.class);

                // Success needs an exact match with the text "操作成功"; any other message reports
                // failure. On success the view gets the fixed text "删除成功".
                if (bean != null && "操作成功".equals(bean.getMessage())) {
                    if (mView != null) {
                        mView.removeRecure(true, "删除成功");
                    }
                } else {
                    if (mView != null) {
                        // On failure the server's message is passed on, or null when the body did
                        // not parse into an object.
                        mView.removeRecure(false, bean != null ? bean.getMessage() : null);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Only the superclass handler runs, so a network error leaves the view without a
                // removeRecure callback.
                super.onError(response);
            }
        });
    }
}
