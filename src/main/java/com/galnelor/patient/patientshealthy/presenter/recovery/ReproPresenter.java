/*
 * Drives the recovery module list and the user's recovery plan. One request lists all recovery
 * modules, one loads the plan's videos, and one removes a video from a plan. Each request passes
 * OkGoHelper a TypeToken describing the wrapped response, so RequestCallback receives the
 * unwrapped payload. Errors on all three are ignored, and each success reaches the view only while
 * it is set.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.recovery.ReprogramBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.recovery.ReproContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReproPresenter extends RxPresenter<ReproContract.View> implements ReproContract.Presenter<ReproContract.View> {
    @Inject
    public ReproPresenter() {
    }

    /**
     * 查询全部康复模块列表
     *
     * @param userCategory
     */
    @Override
    public void getAllRecure(String userCategory,String mUserId) {
        Map<String, String> params = new HashMap<>();
        // The query always sends userCategory 1 together with the user id.
        params.put("userCategory", "1");
        params.put("userId",mUserId);
        //查询全部康复模块列表
        new OkGoHelper(mView).get(HttpConstant.GETALLRECUREPOSITION, params, new TypeToken<HttpResponse<List<ReprogramBean>>>() {
        }.getType(), new RequestCallback<List<ReprogramBean>>() {
            @Override
            public void success(List<ReprogramBean> data) {
                // Only a list that EmptyUtils judges non-empty is forwarded; otherwise the view
                // keeps its previous content.
                if (EmptyUtils.isNotEmpty(data)) {
                    if (mView != null) {
                        mView.getData(data);
                    }
                }
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     * 获取康复计划
     *
     * @param userId
     */
    @Override
    public void getAllRecureList(String userId) {
        Map<String, String> params = new HashMap<>();
        // The user id is sent under associatorId, the same key that addRecurePlan uses in the
        // detail and video presenters.
        params.put("associatorId", userId);
        //获取康复计划
        new OkGoHelper(mView).get(HttpConstant.GETRECUREPLANLIST, params, new TypeToken<HttpResponse<HttpListResponse<FeedPlanDomain.RowsBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<FeedPlanDomain.RowsBean>>() {
            @Override
            public void success(HttpListResponse<FeedPlanDomain.RowsBean> data) {
                // Only the wrapper is checked, so the rows are passed on as they are and the view
                // may receive an empty list.
                if (EmptyUtils.isNotEmpty(data)) {
                    if (mView != null) {
                        mView.getRecureList(data.getRows());
                    }
                }
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     * 删除康复计划中的视频
     *
     * @param userC
     * @param userId
     * @param planVideoId
     */
    @Override
    public void removeRecure(String userC, String userId, String planVideoId, String planId) {
        Map<String, String> params = new HashMap<>();
        params.put("userCategory", userC);
        params.put("userId", userId);
        params.put("planVideoId", planVideoId);
        params.put("planId", planId);
        new OkGoHelper(mView).post(HttpConstant.DELETERECUREPLAN, params, new TypeToken<HttpResponse<String>>() {
        }.getType(), new RequestCallback<String>() {
            @Override
            public void success(String data) {
                // The reply text picks one of three outcomes. Exactly 操作成功 reports success with a
                // fixed message. Text containing the removed-video phrase goes whole to
                // removeNoRecure. Anything else, including an empty reply, is reported as a
                // failure with the raw text.
                if (StringUtils.isNotEmpty(data) && data.equals("操作成功")) {
                    if (mView != null) {
                        mView.removeRecure(true, "删除成功");
                    }
                } else if (StringUtils.isNotEmpty(data)&&data.contains("当前计划中已移除的康复视频")){
                    if (mView != null) {
                        mView.removeNoRecure(data);
                    }
                }else {
                    if (mView != null) {
                        mView.removeRecure(false, data);
                    }
                }
            }

            @Override
            public void error(String msg) {
            }
        });
    }
}
