/*
 * Handles video playback data and execution records for a recovery plan. getVideo parses the raw
 * reply body with Gson, while getPlanVideoResource uses the typed callback. startPlan, endPlan and
 * getFeedBack send POST requests and read each reply as a RequestModel whose message must equal
 * "ok". startPlan hands the view the string in the reply's biz field, and endPlan takes an
 * executeId. Nothing here stores one value for the other, so the view has to carry it between the
 * two calls.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.RequestModel;
import com.galnelor.patient.patientshealthy.bean.recovery.GetPlanVideoResourceDean;
import com.galnelor.patient.patientshealthy.bean.video.VideoResourceAllBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.recovery.RecoveryPlanContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 功能描述：康复计划 -Presenter  --公用
 */
public class RecoveryPlanPresenter extends RxPresenter<RecoveryPlanContract.View> implements RecoveryPlanContract.Presenter<RecoveryPlanContract.View> {

    @Inject
    public RecoveryPlanPresenter() {
    }

    @Override
    public void getVideo(String videoId, String userCategory, String userId) {
        //请求视频播放地址
        Map<String, String> map = new HashMap<>();
        // Sends the video id, user category and user id as query parameters.
        map.put("videoId", videoId);
        map.put("userCategory", userCategory);
        map.put("userId", userId);
        OkGoHelper okGoHelper=new OkGoHelper(mView);
        okGoHelper.get(HttpConstant.GETVIDEORESOURCETRYIT, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed directly into VideoResourceAllBean, and only its biz part
                // goes to the view. Nothing is sent when the parse yields null or biz is null.
                VideoResourceAllBean data = new Gson().fromJson(response.body(), VideoResourceAllBean.class);
                if (EmptyUtils.isNotEmpty(data) && mView != null && data.getBiz() != null && mView != null) {
                    mView.getVideo(data.getBiz());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Errors fall back to the base callback's handling, and the view is not called.
                super.onError(response);
            }
        });
    }

    @Override
    public void getPlanVideoResource(String planVideoId, String userCategory, String userId) {
        //获取康复视频地址
        Map<String, String> map = new HashMap<>();
        map.put("planVideoId", planVideoId);
        map.put("userCategory", userCategory);
        map.put("userId", userId);
        OkGoHelper mOkGoHelper = new OkGoHelper(mView);
        mOkGoHelper.get(HttpConstant.GETPLANVIDEORESOURCE, map, new TypeToken<HttpResponse<GetPlanVideoResourceDean>>() {
        }.getType(), new RequestCallback<GetPlanVideoResourceDean>() {
            @Override
            public void success(GetPlanVideoResourceDean data) {
                // Only a non-null resource reaches the view, and errors are ignored.
                if (data != null && mView != null) {
                    mView.getPlanVideoResourceData(data);
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * 开始康复
     *  @param userId
     * @param planVideoId
     * @param startTimePoint
     */
    @Override
    public void startPlan(String userId, String planVideoId, String startTimePoint) {
        //开始
        Map<String, String> map = new HashMap<>();
        // Posts the member id, plan video id and starting time point.
        map.put("associatorId", userId);
        map.put("planVideoId", planVideoId);
        map.put("startTimePoint", startTimePoint);
        OkGoHelper mOkGoHelper = new OkGoHelper(mView);
        mOkGoHelper.post(HttpConstant.STARTPLANEXEUTE, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RequestModel data = new Gson().fromJson(response.body(), RequestModel.class);
                // Success requires a parsed reply whose message is exactly "ok". biz is cast to
                // String, so it must hold a string or null. Any other message gives
                // startPlan(false, "").
                if (data != null && data.getMessage().equals("ok")) {
                    if (mView != null) {
                        mView.startPlan(true, (String) data.getBiz());
                    }
                } else {
                    if (mView != null) {
                        mView.startPlan(false, "");
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void endPlan(String userId, String executeId, String closeTimePoint) {
        //完成
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", userId);
        // Posts the member id, the execute id and the closing time point.
        map.put("executeId", executeId);
        map.put("closeTimePoint", closeTimePoint);
        OkGoHelper mOkGoHelper = new OkGoHelper(mView);
        mOkGoHelper.post(HttpConstant.ENDPLANEXEUTE, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RequestModel data = new Gson().fromJson(response.body(), RequestModel.class);

                if (mView != null) {
                    // An "ok" reply still counts as failure when biz is null, empty by
                    // StringUtils.isEmpty, or "0". Example: biz "12" gives endPlan(true, "12"),
                    // while biz "0" gives endPlan(false, ""). Any message other than "ok" also
                    // gives endPlan(false, "").
                    if (data != null && data.getMessage().equals("ok")) {
                        if (data.getBiz() == null
                                || StringUtils.isEmpty((String) data.getBiz())
                                || "0".equals((String) data.getBiz())) {
                            mView.endPlan(false, "");
                        } else {
                            mView.endPlan(true, (String) data.getBiz());
                        }
                    } else {
                        mView.endPlan(false, "");
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void getFeedBack(String userId, String planId, String isProve, String remark) {
        //反馈
        Map<String, String> map = new HashMap<>();
        // isProve and remark are forwarded unchanged as form values.
        map.put("associatorId", userId);
        map.put("planId", planId);
        map.put("isProve", isProve);
        map.put("remark", remark);
        OkGoHelper okGoHelper = new OkGoHelper(mView);
        okGoHelper.post(HttpConstant.SETFEEDBACK, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RequestModel data = new Gson().fromJson(response.body(), RequestModel.class);
                // On "ok" the view gets a fixed success text; any other message is passed through
                // as the failure text. A null parse result or a network error leaves the view
                // uncalled.
                if (EmptyUtils.isNotEmpty(data) && mView != null) {
                    if (data.getMessage().equals("ok")) {
                        mView.getFeedBack(true, "反馈成功");
                    } else {
                        mView.getFeedBack(false, data.getMessage());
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
