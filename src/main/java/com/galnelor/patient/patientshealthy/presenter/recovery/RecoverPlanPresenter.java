/*
 * Serves the dedicated recovery plan screen. Each method sends one request and never starts
 * another, unlike the chained plan presenter. findAttention and getArticleList report to the view.
 * getAllRecureList also stores the first plan's feedback flag under "feedBack" in the "healthy_sp"
 * preferences, the same key the chained presenter writes. getExecuteGather passes only non-empty
 * summaries on. Of the error callbacks, only findAttention's calls the view, sending null.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.fan.FindAttentionByUserIdBean;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;
import com.galnelor.patient.patientshealthy.bean.home.GetNominateDoctorsBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.recovery.GetExecuteGatherBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.recovery.RecoverPlanContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 功能描述：专属康复计划
 */
public class RecoverPlanPresenter extends RxPresenter<RecoverPlanContract.View> implements RecoverPlanContract.Presenter<RecoverPlanContract.View> {

    /**
     * Like the other presenters here, the class keeps no state, so the view may call these methods
     * in any order.
     */
    @Inject
    public RecoverPlanPresenter() {
    }

    @Override
    public void findAttention(String userId) {
        //获取关注的医生
        Map<String, String> map = new HashMap<>();
        // The same fixed query as the chained presenter's doctor request: the member as fanId,
        // with fanType "1" and followersType "2".
        map.put("fanId", userId);
        map.put("fanType", "1");
        map.put("followersType", "2");
        OkGoHelper mOkGoHelper = new OkGoHelper(mView);
        mOkGoHelper.get(HttpConstant.FINDATTENTIONBYUSERID, map, new TypeToken<HttpResponse<HttpListResponse<FindAttentionByUserIdBean>>>() {

        }.getType(), new RequestCallback<HttpListResponse<FindAttentionByUserIdBean>>() {
            @Override
            public void success(HttpListResponse<FindAttentionByUserIdBean> data) {
                // A null reply, an empty row list or a null view is routed through this callback's
                // own error method. The view therefore receives null rather than an empty list.
                // Because error checks mView again, a null view receives nothing.
                if (data != null && data.getRows() != null && data.getRows().size() > 0 && mView != null) {
                    List<FindAttentionByUserIdBean> rows = data.getRows();
                    mView.getDoctor(rows);
                } else {
                    error("");
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.getDoctor(null);
                }
            }
        });
    }

    @Override
    public void getAllRecureList(final String userId) {
        //获取康复视频列表
        Map<String, String> map = new HashMap<>();
        // Requests the plan list for one member id and reads only its first row.
        map.put("associatorId", userId);
        OkGoHelper mOkGoHelper = new OkGoHelper(mView);
        mOkGoHelper.get(HttpConstant.GETRECUREPLANLIST, map, new TypeToken<HttpResponse<HttpListResponse<FeedPlanDomain.RowsBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<FeedPlanDomain.RowsBean>>() {
            @Override
            public void success(HttpListResponse<FeedPlanDomain.RowsBean> data) {
                // Only a non-empty list reaches the view and updates "feedBack", which becomes "1"
                // when the first row is marked as fed back and "0" otherwise. An empty list or an
                // error leaves both the view and the stored flag as they were.
                if (EmptyUtils.isNotEmpty(data) && mView != null && data.getRows() != null && data.getRows().size() > 0) {
                    mView.getRecureList(data);
                    //是否已反馈标识
                    SPUtils.getInstance("healthy_sp").put("feedBack", data.getRows().get(0).isFeedBack() ? "1" : "0");
                }
            }

            @Override
            public void error(String msg) {

            }
        });

    }

    /**
     * 获取康复统计数据
     *
     * @param category
     * @param dates
     */
    @Override
    public void getPlanProgressByDate(final String userId, final String planId, String category, String dates) {
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", userId);
        map.put("planId", planId);
        map.put("category", category);
        // category must not be null, since equals is called on it. Category "3" sends dates under
        // monthDate; any other value, such as "1", sends it under dayDate.
        if (category.equals("3")) {
            map.put("monthDate", dates);
        } else {
            map.put("dayDate", dates);
        }
        OkGoHelper mOkGoHelper = new OkGoHelper(mView);
        mOkGoHelper.get(HttpConstant.GETPLANPRGRESSSBYDATE, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void getExecuteGather(String userId, final String planId) {
        Map<String, String> map = new HashMap<>();
        // Uses the same endpoint and parameters as the chained presenter's summary request. Here,
        // though, an empty result or an error never reaches the view.
        map.put("planId", planId);
        map.put("associatorId", userId);
        OkGoHelper mOkGoHelper = new OkGoHelper(mView);
        mOkGoHelper.get(HttpConstant.GETEXECUTEGATHER, map, new TypeToken<HttpResponse<GetExecuteGatherBean>>() {
        }.getType(), new RequestCallback<GetExecuteGatherBean>() {
            @Override
            public void success(GetExecuteGatherBean getExecuteGatherBean) {
                if (EmptyUtils.isNotEmpty(getExecuteGatherBean) && mView != null) {
                    mView.getExecuteGather(getExecuteGatherBean);
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * 加载医生
     */
    @Override
    public void loadDoctor() {
        //请求专家列表
        new OkGoHelper(mView).get(HttpConstant.GETNOMINATEDOCTORS, new HashMap(), new TypeToken<HttpResponse<HttpListResponse<GetNominateDoctorsBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<GetNominateDoctorsBean>>() {
            @Override
            public void success(HttpListResponse<GetNominateDoctorsBean> data) {
                if (EmptyUtils.isNotEmpty(data)) {
                    BaseContract.BaseView view = mView;
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * 获取首页资讯列表（第1页，6条）
     */
    @Override
    public void getArticleList() {
        Map<String, String> map = new HashMap<>();
        // Fixed to page 1 with 6 items. On success the view gets the reply even when it is null,
        // and errors are ignored.
        map.put("currentPage", "1");
        map.put("pageSize", "6");
        OkGoHelper mOkGoHelper=new OkGoHelper(mView);
        mOkGoHelper.get(HttpConstant.GETHOMEFORUMARTICLE, map,
                new TypeToken<HttpResponse<HttpListResponse<GetHomeForumKnowledgeListBean>>>() {
                }.getType(), new RequestCallback<HttpListResponse<GetHomeForumKnowledgeListBean>>() {
                    @Override
                    public void success(HttpListResponse<GetHomeForumKnowledgeListBean> data) {
                        if (mView != null) {
                            mView.showHostList(data);
                        }
                    }

                    @Override
                    public void error(String msg) {
                    }
                });
    }
}
