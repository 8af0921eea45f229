/*
 * Holds one hot-list row as filled from an answer body, with getters only.
 */
package com.galnelor.patient.patientshealthy.bean.community;

/**
 * One row of the community hot lists.
 */
public class CommunityBean {
    private int articleId;
    private String title;
    private String creatorName;
    private String thumbnailPath;
    /**
     * The like count is kept as text, unlike the int likeTimes of comment and video rows, so
     * callers must parse it before doing arithmetic.
     */
    private String likeTimes;

    public int getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getLikeTimes() {
        return likeTimes;
    }
}
