/*
 * Declares the plan analysis screen. The Presenter loads analysis totals, per-day chart data,
 * information articles, followed doctors and plan videos, and the View receives each result on its
 * own callback. getInformation takes no arguments, while the other requests take plan ids,
 * dimensions, a start time or a page index as strings.
 */
package com.galnelor.patient.patientshealthy.mvp.recovery;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.fan.FindAttentionByUserIdBean;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.recovery.ExecuteDayGather;
import com.galnelor.patient.patientshealthy.bean.recovery.GetExecuteGatherBean;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;

import java.util.List;

public interface MyPlanContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getPlanAnalysis(String planId,String dimension);
        /**
         * The isAnalysis flag has no matching parameter on onPlanChart.
         */
        void getPlanChart(String planId,String planDimension,String startTime,boolean isAnalysis);
        void getInformation();
        /**
         * onAwareDoctor takes a flag of the same name, so implementations can carry the caller's
         * choice back with the result.
         */
        void getAwareDoctor(String pageIndex,boolean isNeedAnalysis);
        void getMyPlanVideo(String defaultPageIndex,boolean isNeedAnalysis);
    }


    interface  View extends BaseContract.BaseView  {
        void onPlanAnalysisData(GetExecuteGatherBean bean);
        void onPlanChart(List<ExecuteDayGather> bean);
        void onInformation(HttpListResponse<GetHomeForumKnowledgeListBean> result);
        void onAwareDoctor(HttpListResponse<FindAttentionByUserIdBean> response,boolean isNeedAnalysis);
        void onMyPlanVideoData(HttpListResponse<FeedPlanDomain.RowsBean> response);
    }
}
