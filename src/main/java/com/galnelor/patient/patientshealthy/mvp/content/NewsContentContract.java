/*
 * Declares the article detail screen. It loads an article, pages its comments by time type, and
 * handles replies, likes on the article and on single comments, collecting, publishing a comment
 * with an optional parent id, and following or unfollowing an author. Most callbacks report only a
 * success flag.
 */
package com.galnelor.patient.patientshealthy.mvp.content;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.bbs.GetForumKnowledgeBean;
import com.galnelor.patient.patientshealthy.bean.comment.GetForumArticleBean;

import java.util.List;

public interface  NewsContentContract {


    interface View extends BaseContract.BaseView {

        void setData(GetForumKnowledgeBean bean);

        void showCommentData(List<GetForumArticleBean> data, int total);

        /**
         * up and like take no arguments, so unlike collect or publish they report no success flag.
         */
        void up();

        void repliesRepose(boolean isSuccess);

        void like();

        void collect(boolean isSuccess);

        void publish(boolean isSuccess);

        /**
         * Both this callback and commentLike carry a list position, which ties a like result to
         * one comment row.
         */
        void commentLike(boolean isSuccess, int position);

        void fanAttentionPosted(boolean isSuccess);

        void fanUnsubscribe(boolean isSuccess);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        /**
         * Takes two user id strings, userId and userIDs, besides the article id.
         */
        void getList(String userId, String newsId, String userIDs);

        void getCommentList(String id, String userId, String type, String timeType);

        void replies(String userId, String commentsId, String parentsId);

        void commentLike(String id, int position);

        void like(String userId, String articleId, String type, String timeType);

        void collect(String userId, String type, String newsType, String newsId);

        /**
         * parentId links a new comment to the one it answers; attachment is a plain string.
         */
        void publish(String serviceUserId, String relevanceUserId, String content, String attachment, String parentId);

        void fanAttentionPosted(String serviceUserId, String relevanceUserId, String type);

        /**
         * Follow and unfollow here take a type string, unlike the two-argument forms in
         * DoctorContract.
         */
        void fanUnsubscribe(String serviceUserId, String relevanceUserId, String type);

    }

}
