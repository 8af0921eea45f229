/*
 * Loads the home screen as a chain of requests, each one started from the previous one's callback:
 * getAllRecureList (when isOne is true), then getHomeData for banners, then loadDoctor,
 * loadForeignDoctor, getArticleList and finally getHomePayVideo. Each step reports to the view if
 * one is attached. Most steps continue even when their request fails, but the two doctor steps end
 * the chain on error. The plan step stores the first plan's id and feedback flag in the
 * "healthy_sp" preferences, and the video requests read the stored user id from that same file.
 * getVideoList is not called from this chain.
 */
package com.galnelor.patient.patientshealthy.presenter.home;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;
import com.galnelor.patient.patientshealthy.bean.home.GetBannersBean;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.video.HomeVideoData;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.home.HomeContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter<HomeContract.View> {
    /**
     * Injectable no-argument constructor, called by HomePresenter_Factory.
     */
    @Inject
    public HomePresenter() {
    }


    /**
     * Banners reach the view only when the list is non-empty. loadDoctor runs after both success
     * and failure, so a failed banner request does not stop the rest of the home page.
     */
    @Override
    public void getHomeData() {
        new OkGoHelper(mView).get(HttpConstant.URL_BANNERS, new HashMap<>(), new TypeToken<HttpResponse<List<GetBannersBean>>>() {
        }.getType(), new RequestCallback<List<GetBannersBean>>() {
            @Override
            public void success(List<GetBannersBean> getBannersBeans) {
                if (mView != null && null != getBannersBeans && getBannersBeans.size() > 0) {
                    mView.getBanners(getBannersBeans);
                }
                loadDoctor();
            }

            @Override
            public void error(String msg) {
                Log.e("sss", "error: " + msg.toString());
                loadDoctor();
            }
        });
    }

    /**
     * isOne decides whether the rest of the home chain runs after the plan list; with false, only
     * the plan list is refreshed. The view gets (true, response) when rows exist, (true, null)
     * when they are empty, and (false, null) on error.
     */
    @Override
    public void getAllRecureList(String userId, boolean isOne) {
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", userId);
        new OkGoHelper(mView).get(HttpConstant.GETRECUREPLANLIST, map, new TypeToken<HttpResponse<HttpListResponse<FeedPlanDomain.RowsBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<FeedPlanDomain.RowsBean>>() {
            @Override
            public void success(HttpListResponse<FeedPlanDomain.RowsBean> getRecurePlanListBeanHttpListResponse) {
                if (EmptyUtils.isNotEmpty(getRecurePlanListBeanHttpListResponse.getRows()) && mView != null) {
                    mView.getRecurePlanList(true, getRecurePlanListBeanHttpListResponse);
                } else {
                    if (mView != null)
                        mView.getRecurePlanList(true, null);
                }
                // Only the first plan is stored: its feedBack as "1" or "0" and its planId as text
                // in "healthy_sp". This runs even when the view has detached.
                if (getRecurePlanListBeanHttpListResponse.getRows() != null && getRecurePlanListBeanHttpListResponse.getRows().size() > 0) {
                    if (null != getRecurePlanListBeanHttpListResponse.getRows().get(0)) {
                        // The "" prefix stores the plan id as text; for example, 7 is saved as
                        // "7".
                        String planId = "" + getRecurePlanListBeanHttpListResponse.getRows().get(0).getPlanId();
                        SPUtils.getInstance("healthy_sp").put("feedBack", getRecurePlanListBeanHttpListResponse.getRows().get(0).isFeedBack() ? "1" : "0");
                        SPUtils.getInstance("healthy_sp").put("userPlan", planId);
                    }
                }
                if (isOne) {
                    getHomeData();
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null)
                    mView.getRecurePlanList(false, null);
                // When isOne is true the chain continues even though the plan request failed.
                if (isOne) {
                    getHomeData();
                }
            }
        });
    }

    //加载本地专家
    @Override
    public void loadDoctor() {
        HashMap<String, String> map = new HashMap<String, String>();
        new OkGoHelper(mView).get(HttpConstant.GET_FOREIGN_DOCTOR_LIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                HomeDoc homeDoc = new Gson().fromJson(body, HomeDoc.class);
                if (EmptyUtils.isNotEmpty(homeDoc)) {
                    if (mView != null) {
                        mView.getDoctor(homeDoc);
                    }
                }
                loadForeignDoctor();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("mDocList", "onError: " + response.body());
            }
        });
    }

    //加载外国专家list
    @Override
    public void loadForeignDoctor() {
        HashMap<String, String> map = new HashMap<String, String>();
        new ArrayList<>();
        map.put("country", "2");
        new OkGoHelper(mView).get(HttpConstant.GET_FOREIGN_DOCTOR_LIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                HomeDoc homeDoc = new Gson().fromJson(body, HomeDoc.class);
                if (EmptyUtils.isNotEmpty(homeDoc)) {
                    if (mView != null) {
                        mView.getForeignDoctor(homeDoc);
                    }
                }
                getArticleList();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("mDocList", "onError: " + response.body());
            }
        });
    }

    /**
     * Sends the stored user id with user category "1" and wraps the single FreeVideosBean in a
     * one-element list for the view. A null bean gives no view call, and an error gives
     * getVideos(null).
     */
    public void getVideoList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance("healthy_sp").getString("userId"));
        map.put("userCategory", "1");
        new OkGoHelper(mView).get(HttpConstant.GETHOMEVIDEORESOURCE, map, new TypeToken<HttpResponse<FreeVideosBean>>() {
        }.getType(), new RequestCallback<FreeVideosBean>() {
            @Override
            public void success(FreeVideosBean freeVideos) {
                if (freeVideos != null) {
                    List<FreeVideosBean> mList = new ArrayList<>();
                    mList.add(freeVideos);
                    if (mView != null) {
                        mView.getVideos(mList);
                    }
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.getVideos(null);
                }
            }
        });
    }

    /**
     * The last step of the chain. It uses getObj with an Object-valued map and parses the raw JSON
     * itself. The view gets the biz value when present, and null when biz is missing or the
     * request fails.
     */
    public void getHomePayVideo() {
        String userId = SPUtils.getInstance("healthy_sp").getString("userId");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("userCategory", "1");
        new OkGoHelper(mView).getObj(HttpConstant.GET_HOME_PLAY_VIDEO_RESOURCE, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                HomeVideoData videoData = new Gson().fromJson(body, HomeVideoData.class);
                if (videoData != null && videoData.getBiz() != null) {
                    if (mView != null) {
                        mView.getVideos(videoData.getBiz());
                    }
                } else {
                    if (mView != null) {
                        mView.getVideos(null);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mView != null) {
                    mView.getVideos(null);
                }
            }
        });

    }

    //请求发现列表
    public void getArticleList() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", "1");
        map.put("pageSize", "6");
        new OkGoHelper(mView).get(HttpConstant.GETHOMEFORUMARTICLE, map, new TypeToken<HttpResponse<HttpListResponse<GetHomeForumKnowledgeListBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<GetHomeForumKnowledgeListBean>>() {
            @Override
            public void success(HttpListResponse<GetHomeForumKnowledgeListBean> getHomeForumKnowledgeListBeanHttpListResponse) {
                if (mView != null) {
                    mView.showHostList(getHomeForumKnowledgeListBeanHttpListResponse);
                }
                getHomePayVideo();
            }

            @Override
            public void error(String msg) {
                getHomePayVideo();
            }
        });
    }


}
