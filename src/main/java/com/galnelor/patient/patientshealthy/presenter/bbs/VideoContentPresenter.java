/*
 * Backs the video detail screen with the same item, like, favourite, comment and reply requests as
 * the article screen, plus getVideo for the video resource. Every method except getVideo goes
 * through OkGoHelper with a Type envelope and a RequestCallback. getVideo uses OkGo's raw
 * StringCallback and parses the body with Gson itself. Results reach VideoContentContract.View
 * through the inherited mView, which every success path checks for null first.
 */
package com.galnelor.patient.patientshealthy.presenter.bbs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.bbs.GetForumKnowledgeBean;
import com.galnelor.patient.patientshealthy.bean.comment.GetForumArticleBean;
import com.galnelor.patient.patientshealthy.bean.video.VideoResourceAllBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.content.VideoContentContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class VideoContentPresenter extends RxPresenter<VideoContentContract.View> implements VideoContentContract.Presenter<VideoContentContract.View> {
    @Inject
    public VideoContentPresenter() {
    }

    /**
     * type must be non-null. "1" requests an article by articleId; any other value requests a
     * knowledge item by knowledgeId. Unlike the article screen, the payload must also pass
     * EmptyUtils.isNotEmpty before it reaches setData.
     */
    @Override
    public void getList(String id, String userid, String type) {
        String url;
        Map<String, String> map = new HashMap<>();
        map.put("userCategory", "1");
        map.put("userId", userid);
        if (type.equals("1")) {
            url = HttpConstant.URL_GETFORUMARTICLE;
            map.put("articleId", id);
        } else {
            url = HttpConstant.URL_GETFORUMKNOW;
            map.put("knowledgeId", id);
        }
        new OkGoHelper(mView).get(url, map, new TypeToken<HttpResponse<GetForumKnowledgeBean>>() {
        }.getType(), new RequestCallback<GetForumKnowledgeBean>() {
            @Override
            public void success(GetForumKnowledgeBean httpResponse) {
                if (EmptyUtils.isNotEmpty(httpResponse) && mView != null) {
                    mView.setData(httpResponse);
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * Example: getVideo("5", "x", "7") sends userId=7, userCategory=1 and videoId=5 as a GET to
     * the video resource endpoint, and the callback receives the raw response text.
     */
    @Override
    public void getVideo(String id, String userCategory, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("userCategory", "1");
        map.put("videoId", id);
        new OkGoHelper(mView).get(HttpConstant.GETVIDEORESOURCETRYIT, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Gson returns null for a null body, and the check below filters that out. A body
                // Gson cannot parse throws JsonSyntaxException inside onSuccess.
                VideoResourceAllBean videoBean = new Gson().fromJson(response.body(), VideoResourceAllBean.class);
                if (EmptyUtils.isNotEmpty(videoBean) && mView != null) {
                    // Only a non-null biz is passed on, so a response without biz leaves the view
                    // unchanged.
                    if (videoBean.getBiz() != null) {
                        mView.getVideo(videoBean.getBiz());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Falls back to StringCallback's default error handling; the view is not told
                // about the failure.
                super.onError(response);
            }
        });
    }

    /**
     * Sends category, articleId, userId and a fixed userCategory "1" to the forum likes endpoint.
     * Success calls like() with no arguments.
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
     * Uses the same parameters as like, posted to the collect endpoint, with success reported as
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
     * The paging strings are passed through unchanged. The rows and total of the returned page go
     * to showCommentData together.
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
     * Posts the comment content keyed by articleId and category; success calls publish(true).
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
     * Only commentId is sent. The callback captures position and returns it in commentLike(true,
     * position), which ties the result to one list row.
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
     * Posts the reply content against commentId with userId and a fixed userCategory "1". Success
     * is reported as repliesRepose(true).
     */
    @Override
    public void replies(String commentId, String userId, String content) {
        Map<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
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
}
