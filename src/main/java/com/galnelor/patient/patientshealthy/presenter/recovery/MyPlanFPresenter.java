/*
 * Loads the plan screen as one chain of GET requests, where each request starts from the callback
 * of the one before, so results arrive in a fixed order. The plan list comes first. When it has
 * rows, the first row's plan id drives a summary request and then a category "1" chart request.
 * Followed doctors are fetched after that. A boolean passed into the doctor request decides
 * whether the article list is fetched at the end. That boolean is false when the plan list was
 * empty or failed, or when the chart came back empty or failed. Every view call checks mView for
 * null, because the view may be absent when a callback runs.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.fan.FindAttentionByUserIdBean;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.recovery.ExecuteDayGather;
import com.galnelor.patient.patientshealthy.bean.recovery.GetExecuteGatherBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.recovery.MyPlanContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 功能描述：康复计划
 */
public class MyPlanFPresenter extends RxPresenter<MyPlanContract.View> implements MyPlanContract.Presenter<MyPlanContract.View> {

    /**
     * The presenter holds no fields of its own, so each method below builds its parameter map and
     * helper afresh on every call.
     */
    @Inject
    public MyPlanFPresenter() {
    }

    /**
     * Starts the chain by requesting the plan list for one member id. The flag that the doctor
     * request later receives is decided inside the callbacks below.
     */
    @Override
    public void getMyPlanVideo(final String userId, final boolean isSuccess) {
        //获取康复视频列表
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", userId);
        OkGoHelper mOkGoHelper = new OkGoHelper(mView);
        // The TypeToken carries the full generic type of the wrapped reply, while the callback is
        // typed with the inner list response of plan rows.
        mOkGoHelper.get(HttpConstant.GETRECUREPLANLIST, map, new TypeToken<HttpResponse<HttpListResponse<FeedPlanDomain.RowsBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<FeedPlanDomain.RowsBean>>() {
            @Override
            public void success(HttpListResponse<FeedPlanDomain.RowsBean> data) {
                // A reply with zero rows takes the else branch, the same as a missing one. Only
                // the first row is read: it sets the stored "feedBack" flag ("1" or "0") and
                // supplies the plan id. With two plans in the list, only the first one's
                // statistics are requested.
                if (EmptyUtils.isNotEmpty(data) && mView != null && data.getRows() != null && data.getRows().size() > 0) {
                    mView.onMyPlanVideoData(data);
                    //是否已反馈标识
                    SPUtils.getInstance("healthy_sp").put("feedBack", data.getRows().get(0).isFeedBack() ? "1" : "0");

                    //请求统计数据
                    getPlanAnalysis(userId, String.valueOf(data.getRows().get(0).getPlanId()));
                } else {
                    // With no plan, the view still gets an empty list response. The chain then
                    // skips the summary and chart and goes straight to doctors with false, which
                    // later also loads articles.
                    if (mView != null) {
                        mView.onMyPlanVideoData(new HttpListResponse<FeedPlanDomain.RowsBean>());
                    }
                    getAwareDoctor(userId, false);
                }
            }

            @Override
            public void error(String msg) {
                // On failure, the doctor request starts only when the view is present. In the
                // empty-success branch above, it starts regardless of the view.
                if (mView != null) {
                    mView.onMyPlanVideoData(new HttpListResponse<FeedPlanDomain.RowsBean>());
                    getAwareDoctor(userId, false);
                }
            }
        });
    }

    /**
     * 统计数据
     *
     * @param userId
     * @param planId
     */
    @Override
    public void getPlanAnalysis(final String userId, final String planId) {
        //获取统计数据
        Map<String, String> map = new HashMap<>();
        // planId is the string form of the first row's plan id, passed in from the plan-list
        // callback.
        map.put("planId", planId);
        map.put("associatorId", userId);
        OkGoHelper mOkGoHelper = new OkGoHelper(mView);
        mOkGoHelper.get(HttpConstant.GETEXECUTEGATHER, map, new TypeToken<HttpResponse<GetExecuteGatherBean>>() {
        }.getType(), new RequestCallback<GetExecuteGatherBean>() {
            @Override
            public void success(GetExecuteGatherBean getExecuteGatherBean) {
                // An empty or missing summary reaches the view as null.
                if (EmptyUtils.isNotEmpty(getExecuteGatherBean) && mView != null) {
                    mView.onPlanAnalysisData(getExecuteGatherBean);
                } else {
                    if (mView != null) {
                        mView.onPlanAnalysisData(null);
                    }
                }
                // The chart request runs whether the summary succeeded, came back empty or failed.
                // It always uses category "1" and isOne true, so the rest of the chain continues
                // without the summary.
                String category="1";
                //请求柱状图
                getPlanChart(userId,planId,category,true);
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.onPlanAnalysisData(null);
                }
                String category="1";
                //请求柱状图
                getPlanChart(userId,planId,category,true);

            }
        });

    }

    /**
     * Requests per-day execution data for one plan and category. With isOne true, the doctor
     * request follows. With isOne false, the view only gets the chart update and nothing further
     * is requested.
     */
    @Override
    public void getPlanChart(final String userId, final String planId, String category,final boolean isOne) {
        //请求统计数据
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", userId);
        map.put("planId", planId);
        map.put("category",category);
        OkGoHelper mOkGoHelper = new OkGoHelper(mView);
        mOkGoHelper.get(HttpConstant.GETEXECUTEDAYGATHER, map, new TypeToken<HttpResponse<List<ExecuteDayGather>>>() {
        }.getType(), new RequestCallback<List<ExecuteDayGather>>() {
            @Override
            public void success(List<ExecuteDayGather> executeDayGathers) {
                // A non-empty list passes true to the doctor request, so articles are not loaded.
                // Example: a list of 7 entries gives onPlanChart(list) and then
                // getAwareDoctor(userId, true). An empty or null list gives onPlanChart(null) and
                // false. When the view is null, neither branch runs and no doctor request is made.
                if (mView != null && executeDayGathers != null && executeDayGathers.size() > 0) {
                    mView.onPlanChart(executeDayGathers);
                    if (!isOne){
                        return;
                    }
                    getAwareDoctor(userId, true);
                } else if (mView != null) {
                    mView.onPlanChart(null);
                    if (!isOne){
                        return;
                    }
                    getAwareDoctor(userId, false);
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.onPlanChart(null);
                }
                // On error the doctor request still follows with false when isOne is true, even if
                // the view is null.
                if (!isOne){
                    return;
                }
                getAwareDoctor(userId, false);
            }
        });
    }

    /**
     * 获取关注的医生
     */
    @Override
    public void getAwareDoctor(String userId, final boolean isSuccess) {

        //获取关注数据
        Map<String, String> map = new HashMap<>();
        // fanId is the member id, and fanType "1" and followersType "2" are sent as fixed values
        // on every call.
        map.put("fanId", userId);
        map.put("fanType", "1");
        map.put("followersType", "2");
        OkGoHelper mOkGoHelper = new OkGoHelper(mView);
        mOkGoHelper.get(HttpConstant.FINDATTENTIONBYUSERID, map, new TypeToken<HttpResponse<HttpListResponse<FindAttentionByUserIdBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<FindAttentionByUserIdBean>>() {
            @Override
            public void success(HttpListResponse<FindAttentionByUserIdBean> data) {
                // A null reply reaches the view as null. The isSuccess flag is handed to the view
                // unchanged in both branches.
                if (data != null && mView != null) {
                    mView.onAwareDoctor(data, isSuccess);
                } else {
                    if (mView != null) {
                        mView.onAwareDoctor(null, isSuccess);
                    }
                }

                // Only false continues to the article list. Example: getMyPlanVideo with no rows
                // calls this with false, so getInformation follows; a non-empty chart passes true
                // and the chain ends here.
                if (!isSuccess) {
                    getInformation();
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.onAwareDoctor(null, isSuccess);
                }

                // The same rule applies on failure, so articles still load after a failed doctor
                // request when the flag is false.
                if (!isSuccess) {
                    getInformation();
                }
            }
        });
    }

    /**
     * 获取首页资讯列表（第1页，6条）
     */
    @Override
    public void getInformation() {
        //获取信息
        Map<String, String> map = new HashMap<>();
        // Always asks for page 1 with 6 items. On success the view receives the reply as is, even
        // null; on error it receives null.
        map.put("currentPage", "1");
        map.put("pageSize", "6");
        OkGoHelper mOkGoHelper = new OkGoHelper(mView);
        mOkGoHelper.get(HttpConstant.GETHOMEFORUMARTICLE, map,
                new TypeToken<HttpResponse<HttpListResponse<GetHomeForumKnowledgeListBean>>>() {
                }.getType(), new RequestCallback<HttpListResponse<GetHomeForumKnowledgeListBean>>() {
                    @Override
                    public void success(HttpListResponse<GetHomeForumKnowledgeListBean> data) {
                        if (mView != null) {
                            mView.onInformation(data);
                        }
                    }

                    @Override
                    public void error(String msg) {
                        if (mView != null) {
                            mView.onInformation(null);
                        }
                    }
                });
    }
}
