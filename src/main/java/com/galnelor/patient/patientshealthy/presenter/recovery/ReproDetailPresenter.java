/*
 * Backs the recovery detail screen with three independent requests: the video list for a position
 * code, adding a video to the user's recovery plan, and the free trial count. Each request uses
 * OkGoHelper with a StringCallback. Each one parses the raw body with Gson itself and calls the
 * view only when the parsed result passes its checks. addRecurePlan reads the plan id from the
 * shared preferences file healthy_sp, so it shares that state with any code that writes the
 * userPlan key.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.RequestModel;
import com.galnelor.patient.patientshealthy.bean.recovery.VideoResourceBean;
import com.galnelor.patient.patientshealthy.bean.recovery.ReproVideoDomain;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.recovery.ReproDetailContract;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReproDetailPresenter extends RxPresenter<ReproDetailContract.View> implements ReproDetailContract.Presenter<ReproDetailContract.View> {
    @Inject
    public ReproDetailPresenter() {
    }

    /**
     * 获取康复模块视频列表
     *
     * @param userId
     * @param posCode
     */
    @Override
    public void getVideoList(String userId, String posCode) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("positionCode", posCode);
        // userCategory is always sent as 1 here.
        params.put("userCategory", "1");
        //获取康复模块视频列表
        new OkGoHelper(mView).get(HttpConstant.GETVIDEOTOPICSSINGLE, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ReproVideoDomain data = new Gson().fromJson(response.body(), ReproVideoDomain.class);
                // Nothing is sent to the view when biz is null or empty, so a position with no
                // videos leaves the list as it was.
                if (data != null && data.getBiz() != null && data.getBiz().size() > 0) {
                    if (mView != null) {
                        mView.getVideoList(data.getBiz());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // onError keeps the StringCallback default and gives the view no callback; the
                // same holds for the other two requests.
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
        // Without a stored plan id, the planId parameter is left out entirely rather than sent
        // empty.
        String planId = SPUtils.getInstance("healthy_sp").getString("userPlan");
        if (!TextUtils.isEmpty(planId)) {
            params.put("planId", planId);
        }
        new OkGoHelper(mView).post(HttpConstant.ADDRECUREPLAN, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RequestModel requestModel = new Gson().fromJson(response.body(), RequestModel.class);
                // Success is judged only by the message text matching 操作成功 exactly. Any other
                // message counts as a failure.
                if (requestModel != null && "操作成功".equals(requestModel.getMessage())) {
                    if (mView != null) {
                        mView.addRecurePlan(true, "添加康复计划成功");
                    }
                } else {
                    // When parsing yields no model, the view is not told at all, so it gets
                    // neither a success nor a failure callback.
                    if (mView != null && requestModel != null) {
                        mView.addRecurePlan(false, requestModel.getMessage());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 获取视频试看次数
     *
     * @param videoBean
     * @param userId
     */
    @Override
    public void getFreeVideoCount(String posId, String userId, VideoResourceBean videoBean) {

        Map<String, String> params2 = new HashMap<>();
        params2.put("userId", userId);
        params2.put("userCategory", "1");
        // The request carries only the user id and category. videoBean is not sent; it is handed
        // back unchanged in the callback, so the view knows which video the count applies to.
        new OkGoHelper(mView).get(HttpConstant.GETVIDEOCOUNT, params2, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.e("sss:" + response.body());
                RequestModel freeBean = new Gson().fromJson(response.body(), RequestModel.class);
                if (freeBean != null && mView != null) {
                    // String.valueOf turns biz into text, so a count of 3 arrives as "3" and a
                    // null biz arrives as the text null.
                    mView.getFreeVideoCount(videoBean, String.valueOf(freeBean.getBiz()));
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });

    }
}
