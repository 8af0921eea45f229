/*
 * Declares the video detail screen. It mirrors the article contract's loading, comments, replies,
 * likes, collecting and publishing, and adds a request that fetches the video resource. It has no
 * follow or unfollow actions.
 */
package com.galnelor.patient.patientshealthy.mvp.content;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.bbs.GetForumKnowledgeBean;
import com.galnelor.patient.patientshealthy.bean.comment.GetForumArticleBean;
import com.galnelor.patient.patientshealthy.bean.video.VideoResourceAllBean;

import java.util.List;

public interface VideoContentContract {

    interface View extends BaseContract.BaseView {


        void setData(GetForumKnowledgeBean bean);

        /**
         * Gets the comment page list plus a total count, as in the article contract.
         */
        void showCommentData(List<GetForumArticleBean> data, int total);

        void up();

        void like();

        void collect(boolean isSuccess);

        void repliesRepose(boolean isSuccess);

        void publish(boolean isSuccess);

        /**
         * Takes the same list position that commentLike was given, so a result can be matched to
         * its comment row.
         */
        void commentLike(boolean isSuccess, int position);

        /**
         * Receives only the inner biz bean of the video resource response.
         */
        void getVideo(VideoResourceAllBean.BizBean bizBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        /**
         * Its third parameter is named type0, not userIDs as in the article contract.
         */
        void getList(String userId, String newsId, String type0);

        void getCommentList(String id, String userId, String type, String timeType);

        void replies(String userId, String commentsId, String parentsId);

        void commentLike(String id, int position);

        void like(String userId, String articleId, String type, String timeType);

        void collect(String userId, String type, String newsType, String newsId);

        void publish(String serviceUserId, String relevanceUserId, String content, String attachment, String parentId);

        /**
         * Takes a resource id, the user and a type string.
         */
        void getVideo(String id, String serviceUserId, String type);

    }

}
