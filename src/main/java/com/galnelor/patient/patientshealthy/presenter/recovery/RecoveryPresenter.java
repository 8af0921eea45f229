/*
 * Loads one page of videos for a topic and hands the rows and the total count to the attached
 * view. The request goes through OkGoHelper, which parses the response against the TypeToken type
 * and delivers the payload to the RequestCallback. Only a non-empty page ever reaches the view.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.video.GetTopicCategoryVideosBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.recovery.RecoveryContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RecoveryPresenter extends RxPresenter<RecoveryContract.View> implements RecoveryContract.Presenter<RecoveryContract.View> {
    @Inject
    public RecoveryPresenter() {
    }

    /**
     * 获取模块视频
     * @param page
     * @param size
     * @param topicId
     */
    @Override
    public void getVideoData(String page,String size,String topicId) {
        // Page and size are passed through as strings unchanged, so the caller chooses the
        // numbering, for example "1" and "10" for the first ten videos.
        Map<String,String>params=new HashMap<>();
        params.put("currentPage",page);
        params.put("pageSize",size);
        params.put("topicId",topicId);
        //获取康复模块视频
        new OkGoHelper(mView).get(HttpConstant.GETTOPICCATEGORYVIDEOS, params, new TypeToken<HttpResponse<HttpListResponse<GetTopicCategoryVideosBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<GetTopicCategoryVideosBean>>() {
            @Override
            public void success(HttpListResponse<GetTopicCategoryVideosBean> data) {
                //获取成功
                if (EmptyUtils.isNotEmpty(data)&&data.getRows()!=null&&data.getRows().size()>0){
                    // The view is checked here as well, because this callback runs later, when the
                    // response arrives.
                    if (mView!=null){
                       mView.showVideoData(data.getRows(),data.getTotal());
                    }
                }
            }

            @Override
            public void error(String msg) {
            }
        });
    }
}
