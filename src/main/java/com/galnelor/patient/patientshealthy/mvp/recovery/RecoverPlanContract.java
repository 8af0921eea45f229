/*
 * Declares the recovery plan main screen. The Presenter fetches an execution summary filtered by
 * type, check-in progress over a date range, the plan list, articles, followed users and doctors.
 * The View gets the summary, a paged plan response, a paged article response and a doctor list.
 */
package com.galnelor.patient.patientshealthy.mvp.recovery;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.fan.FindAttentionByUserIdBean;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.recovery.GetExecuteGatherBean;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;

import java.util.List;

public interface RecoverPlanContract {
    interface View extends BaseContract.BaseView {
        void getExecuteGather(GetExecuteGatherBean getExecuteGatherBean);
        void getRecureList(HttpListResponse<FeedPlanDomain.RowsBean> response);//主页面的图表数据
        void showHostList(HttpListResponse<GetHomeForumKnowledgeListBean> homeForumKnowledgeListBeans);

        /**
         * Receives a plain list, unlike getRecureList and showHostList, which take the paged
         * HttpListResponse.
         */
        void getDoctor(List<FindAttentionByUserIdBean> attentionByUserIdBeans);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getExecuteGather(String planId,String choosedType);//choosedType 执行数据总览的综合、心灵、饮食、运动 0,1,2,3,没有筛选条件传空字符串
        /**
         * Filters by a choosedType string like getExecuteGather, and takes start and end times and
         * the plan id, also as strings.
         */
        void getPlanProgressByDate(String startTime, String endTime,String choosedType,String recurePlanId);// 获取x月的打卡记录

        void getAllRecureList(String reproTypeCode);

        void getArticleList();//获取文章列表

        void findAttention(String attentionType);

        void loadDoctor();
    }
}
