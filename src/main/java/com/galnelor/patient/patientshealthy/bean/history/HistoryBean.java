/*
 * Holds one history row as filled from an answer body, with getters only. A single numeric forumId
 * identifies the item whether it is an article or a knowledge item. creatorType stays the raw text
 * that was sent.
 */
package com.galnelor.patient.patientshealthy.bean.history;

/**
 * One browsed article or knowledge item; author holds the time it was read.
 */
public class HistoryBean {
    private int forumId;
    private String title;
    private String creatorName;
    private String creatorType;
    private String author;
    private String avatarPath;
    private String thumbnailPath;

    public int getForumId() {
        return forumId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }
}
