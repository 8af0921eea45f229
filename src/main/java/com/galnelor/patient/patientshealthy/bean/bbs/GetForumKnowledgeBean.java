/*
 * Holds the detail of one article or knowledge item: its text, media paths, author and counts,
 * plus the viewer's flags. No setters or constructor fill it; every field is only read through its
 * getter.
 */
package com.galnelor.patient.patientshealthy.bean.bbs;

/**
 * Detail of one article or knowledge item; liked, enshrined and attention are "0" when not set.
 */
public class GetForumKnowledgeBean {
    private String title;
    private String videoPath;
    private String thumbnailPath;
    private String tabloid;
    private String content;
    private String author;
    private String avatarPath;
    /**
     * comments and times are ints, so they read as 0 when they are never set.
     */
    private int comments;
    private int times;
    private String createTime;
    private String creator;
    private String creatorType;
    /**
     * liked, enshrined and attention are strings rather than booleans, so callers compare them
     * against text values.
     */
    private String liked;
    private String enshrined;
    private String attention;

    public String getTitle() {
        return title;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getTabloid() {
        return tabloid;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public int getComments() {
        return comments;
    }

    public int getTimes() {
        return times;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public String getLiked() {
        return liked;
    }

    public String getEnshrined() {
        return enshrined;
    }

    public String getAttention() {
        return attention;
    }
}
