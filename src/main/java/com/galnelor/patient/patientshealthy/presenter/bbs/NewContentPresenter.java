/*
 * Backs the article or knowledge detail screen. It loads the item and its paged comments, and
 * sends likes, favourites, comments, replies, follows and unfollows. Each method builds a fresh
 * string map of parameters and issues a GET or POST through a new OkGoHelper bound to mView. On
 * success it calls one matching View method, usually with a fixed true. The inherited mView is the
 * only state the methods share, and none of them depends on another having run first.
 */
package com.galnelor.patient.patientshealthy.presenter.bbs;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.bbs.GetForumKnowledgeBean;
import com.galnelor.patient.patientshealthy.bean.comment.GetForumArticleBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.content.NewsContentContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NewContentPresenter extends RxPresenter<NewsContentContract.View> implements NewsContentContract.Presenter<NewsContentContract.View> {
    @Inject
    public NewContentPresenter() {
    }

    /**
     * Example: getList("42", "7", "1") sends userCategory=1, userId=7 and articleId=42 to the
     * article endpoint. With type "0" the same id would go under knowledgeId to the knowledge
     * endpoint instead.
     */
    @Override
    public void getList(String id, String userid, String type) {
        try {
            String url;
            Map<String, String> map = new HashMap<>();
            map.put("userCategory", "1");
            map.put("userId", userid);
            // equals requires a non-null type. The id goes under a different key in each branch,
            // so a request carries either articleId or knowledgeId, never both.
            if (type.equals("1")) {
                url = HttpConstant.URL_GETFORUMARTICLE;
                map.put("articleId", id);
            } else {
                url = HttpConstant.URL_GETFORUMKNOW;
                map.put("knowledgeId", id);
            }
            // The Type describes the whole HttpResponse<GetForumKnowledgeBean> envelope, while the
            // callback receives the inner bean. That bean reaches setData only when both it and
            // mView are non-null.
            new OkGoHelper(mView).get(url, map, new TypeToken<HttpResponse<GetForumKnowledgeBean>>() {
            }.getType(), new RequestCallback<GetForumKnowledgeBean>() {
                @Override
                public void success(GetForumKnowledgeBean httpResponse) {
                    if (httpResponse != null && mView != null) {
                        mView.setData(httpResponse);
                    }
                }

                @Override
                public void error(String msg) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Posts category, articleId, userId and a fixed userCategory "1" to the forum likes endpoint.
     * On success like() takes no arguments, so the view itself has to know what changed.
     */
    @Override
    public void like(String category, String articleId, String userCategory, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("category", category);
        map.put("articleId", articleId);
        map.put("userCategory", "1");
        map.put("userId", userId);
        new OkGoHelper(mView).post(HttpConstant.URL_FORUMLIKES, map, new TypeToken<HttpResponse>() {
        }.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse httpResponse) {
                if (mView != null) {
                    mView.like();
                }
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     * Sends the same four parameters as like, but to the collect endpoint, and reports success as
     * collect(true).
     */
    @Override
    public void collect(String category, String articleId, String userCategory, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("category", category);
        map.put("articleId", articleId);
        map.put("userCategory", "1");
        map.put("userId", userId);
        new OkGoHelper(mView).post(HttpConstant.URL_COLLECT, map, new TypeToken<HttpResponse>() {
        }.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse httpResponse) {
                if (mView != null) {
                    mView.collect(true);
                }
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     * currentPage and pageSize pass through as strings unchanged. On success the page rows and the
     * total count go to showCommentData together in one call.
     */
    @Override
    public void getCommentList(String articleId, String category, String currentPage, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("category", category);
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        new OkGoHelper(mView).get(HttpConstant.URL_GETCOMMENTLIST, map, new TypeToken<HttpResponse<HttpListResponse<GetForumArticleBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<GetForumArticleBean>>() {
            @Override
            public void success(HttpListResponse<GetForumArticleBean> getForumArticleBeanHttpListResponse) {
                if (mView != null) {
                    mView.showCommentData(getForumArticleBeanHttpListResponse.getRows(), getForumArticleBeanHttpListResponse.getTotal());
                }
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     * Posts the comment content keyed by articleId and category, with the fixed userCategory "1".
     * Success is reported as publish(true).
     */
    @Override
    public void publish(String category, String articleId, String userCategory, String userId, String content) {
        Map<String, String> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("category", category);
        map.put("userCategory", "1");
        map.put("userId", userId);
        map.put("content", content);
        new OkGoHelper(mView).post(HttpConstant.URL_PUBLISHCOMMENT, map, new TypeToken<HttpResponse>() {
        }.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse httpResponse) {
                if (mView != null) {
                    mView.publish(true);
                }
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     * Only commentId is sent. position never leaves the device; the callback captures it and
     * echoes it back in commentLike(true, position), so the view knows which list item the result
     * belongs to.
     */
    @Override
    public void commentLike(String commentId, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        new OkGoHelper(mView).post(HttpConstant.URL_COMMENTLIKE, map, new TypeToken<HttpResponse>() {
        }.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse httpResponse) {
                if (mView != null) {
                    mView.commentLike(true, position);
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * Posts the reply content against commentId together with userId. Success is reported through
     * repliesRepose(true).
     */
    @Override
    public void replies(String commentId, String userId, String content) {
        Map<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        // Replies send userCategory "1", like every other request in this class.
        map.put("userCategory", "1");
        map.put("userId", userId);
        map.put("content", content);
        new OkGoHelper(mView).post(HttpConstant.URL_REPLIES, map, new TypeToken<HttpResponse>() {
        }.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse httpResponse) {
                if (mView != null) {
                    mView.repliesRepose(true);
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * The fan side is orderNumber with fanType "1"; the followed side is userId with followersType
     * set to category. The envelope is HttpResponse<String>, and the string the callback receives
     * is not read.
     */
    @Override
    public void fanAttentionPosted(String orderNumber, String userId, String category) {
        Map<String, String> map = new HashMap<>();
        map.put("fanId", orderNumber);
        map.put("fanType", "1");
        map.put("followersId", userId);
        map.put("followersType", category);
        new OkGoHelper(mView).post(HttpConstant.FANATTENTIONPOSTED, map, new TypeToken<HttpResponse<String>>() {
        }.getType(), new RequestCallback<String>() {
            @Override
            public void success(String httpResponse) {
                if (mView != null) {
                    mView.fanAttentionPosted(true);
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * Here fanId takes userId and followersId takes orderId, the reverse of the argument order in
     * fanAttentionPosted. Callers must pass ids in each method's own order.
     */
    @Override
    public void fanUnsubscribe(String userId, String orderId, String category) {
        Map<String, String> map = new HashMap<>();
        map.put("fanId", userId);
        map.put("fanType", "1");
        map.put("followersId", orderId);
        map.put("followersType", category);
        new OkGoHelper(mView).post(HttpConstant.FANYBSYVSCRUVE, map, new TypeToken<HttpResponse<String>>() {
        }.getType(), new RequestCallback<String>() {
            @Override
            public void success(String httpResponse) {
                if (mView != null) {
                    mView.fanUnsubscribe(true);
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }
}
