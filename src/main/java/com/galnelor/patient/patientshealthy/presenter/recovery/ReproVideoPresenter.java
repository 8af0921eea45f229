/*
 * Backs the recovery video screen with two requests: loading one video's information for the user,
 * and adding that video to the user's recovery plan. Both use OkGoHelper with a StringCallback and
 * parse the body with Gson themselves. The add request reads the current plan id from the
 * healthy_sp preferences under userPlan, the same key ReproDetailPresenter reads, and sends it
 * only when present.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.RequestModel;
import com.galnelor.patient.patientshealthy.bean.video.VideoResourceAllBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.recovery.ReproVideoContract;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReproVideoPresenter extends RxPresenter<ReproVideoContract.View> implements ReproVideoContract.Presenter<ReproVideoContract.View> {
    @Inject
    public ReproVideoPresenter() {
    }

    /**
     * 获取视频信息
     *
     * @param userId
     * @param videoId
     */
    @Override
    public void getVideoList(String userId, String videoId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userCategory", "1");
        // userCategory is fixed at 1, as in ReproDetailPresenter.
        params.put("videoId", videoId);
        //获取视频信息
        new OkGoHelper(mView).get(HttpConstant.GETVIDEORESOURCETRYIT, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                VideoResourceAllBean data = new Gson().fromJson(response.body(), VideoResourceAllBean.class);
                // When the model or its biz is missing, the view gets no call.
                if (EmptyUtils.isNotEmpty(data) && mView != null && data.getBiz() != null) {
                    mView.getVideoList(data.getBiz());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // onError keeps the StringCallback default and gives the view no callback.
                super.onError(response);
            }
        });


    }

    /**
     * 添加康复计划
     *
     * @param userId
     * @param posCode
     * @param topicId
     * @param videoId
     */
    @Override
    public void addRecurePlan(String userId, String posCode, String topicId, String videoId) {
        Map<String, String> params = new HashMap<>();
        params.put("associatorId", userId);
        params.put("positionCode", posCode);
        params.put("topicId", topicId);
        params.put("videoId", videoId);
        String planId = SPUtils.getInstance("healthy_sp").getString("userPlan");
        if (!TextUtils.isEmpty(planId)) {
            params.put("planId", planId);
        }
        new OkGoHelper(mView).post(HttpConstant.ADDRECUREPLAN, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RequestModel requestModel = new Gson().fromJson(response.body(), RequestModel.class);
                // Success depends only on the message equalling 操作成功. The view then gets its own
                // fixed text instead of the server message.
                if (requestModel != null && "操作成功".equals(requestModel.getMessage())) {
                    if (mView != null) {
                        mView.addRecurePlan(true, "添加康复计划成功");
                    }
                } else {
                    // Unlike ReproDetailPresenter, a reply that parses to no model still reaches
                    // the view, as a failure with an empty message.
                    if (mView != null) {
                        mView.addRecurePlan(false, requestModel != null ? requestModel.getMessage() : "");
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
}
