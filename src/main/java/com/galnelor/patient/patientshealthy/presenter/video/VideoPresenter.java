/*
 * Loads three video sections for the attached view: a free topic list, the home-play video
 * resources and the videos of the user's recovery plans. Each method starts its own request
 * through OkGoHelper, so they can be called in any order and their replies may arrive in any
 * order. getLivesData and getAllPlanVides take the user id from the "healthy_sp" store.
 * getLivesData parses the raw reply with Gson, while the other two use a typed RequestCallback.
 * The methods differ in what the view sees on empty or failed replies.
 */
package com.galnelor.patient.patientshealthy.presenter.video;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.video.GetFreeTopicListBean;
import com.galnelor.patient.patientshealthy.bean.video.HomeVideoData;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.video.VideoContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class VideoPresenter extends RxPresenter<VideoContract.View> implements VideoContract.Presenter<VideoContract.View> {

    @Inject
    public VideoPresenter() {
    }

    @Override
    public void getVideoData() {
        // The topic list is requested with no parameters, so this map stays empty.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        String url = HttpConstant.GETFREETOPICLIST;
        Type type = new TypeToken<HttpResponse<HttpListResponse<GetFreeTopicListBean>>>() {
        }.getType();
        new OkGoHelper(mView).get(url, stringStringHashMap, type, new RequestCallback<HttpListResponse<GetFreeTopicListBean>>() {
            @Override
            public void success(HttpListResponse<GetFreeTopicListBean> getFreeTopicListBeanHttpListResponse) {
                // Only a non-empty row list reaches the view. An empty or null reply, like a
                // failed request, leaves the view uncalled, so it keeps whatever it showed before.
                if (EmptyUtils.isNotEmpty(getFreeTopicListBeanHttpListResponse) && getFreeTopicListBeanHttpListResponse.getRows() != null && getFreeTopicListBeanHttpListResponse.getRows().size() > 0) {
                    if (mView!= null){
                        mView.showVideoData(getFreeTopicListBeanHttpListResponse.getRows(),getFreeTopicListBeanHttpListResponse.getTotal());
                    }
                }
            }

            @Override
            public void error(String error) {

            }
        });

    }

    @Override
    public void getLivesData() {
        String userId = SPUtils.getInstance("healthy_sp").getString("userId");
        // The map holds Object values and therefore goes through getObj rather than get.
        // userCategory is a fixed value sent on every call.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("userCategory", "1");
        String url = HttpConstant.GET_HOME_PLAY_VIDEO_RESOURCE;
        new OkGoHelper(mView).getObj(url, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                HomeVideoData homeVideoData = new Gson().fromJson(body, HomeVideoData.class);

                // A parsed reply with an empty biz list leaves the view uncalled. A failed
                // request, by contrast, passes null, so showLivesData must accept null.
                if (homeVideoData != null && !homeVideoData.getBiz().isEmpty()) {
                    if (mView!= null){
                        mView.showLivesData(homeVideoData.getBiz());
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mView!= null){
                    mView.showLivesData(null);
                }
            }
        });
    }

    @Override
    public void getAllPlanVides() {
        String userId = SPUtils.getInstance("healthy_sp").getString("userId");
        Type type = new TypeToken<HttpResponse<HttpListResponse<FeedPlanDomain.RowsBean>>>() {
        }.getType();
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", userId);
        String url = HttpConstant.GETRECUREPLANLIST;
        new OkGoHelper(mView).get(url, map, type, new RequestCallback<HttpListResponse<FeedPlanDomain.RowsBean>>() {
            @Override
            public void success(HttpListResponse<FeedPlanDomain.RowsBean> responses) {
                // Unlike the other loaders, success passes the whole response, so the view can
                // read both rows and total. Empty or missing rows leave the view uncalled.
                if (EmptyUtils.isNotEmpty(responses) && mView != null) {
                    if (responses.getRows() != null && responses.getRows().size() > 0) {
                        if (mView!= null){
                            mView.showPlanVideoDatas(responses);
                        }
                    }
                }
            }

            @Override
            public void error(String error) {
                if (mView != null) {
                    // On error the view gets a newly built HttpListResponse rather than null, so
                    // showPlanVideoDatas receives a non-null object on both paths.
                    HttpListResponse<FeedPlanDomain.RowsBean> emptyResponse = new HttpListResponse<>();
                    mView.showPlanVideoDatas(emptyResponse);
                }

            }
        });
    }
}
