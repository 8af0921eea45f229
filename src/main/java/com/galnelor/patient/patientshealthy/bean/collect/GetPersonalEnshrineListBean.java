/*
 * Holds one saved favourite with two ids, a title, creator details and image paths. Every field is
 * only read through its getter.
 */
package com.galnelor.patient.patientshealthy.bean.collect;

/**
 * One of a user's favourites; collectiontype "1" is a video.
 */
public class GetPersonalEnshrineListBean {
    /**
     * enshrineId and articleId are separate ids. Both are ints, so an unset id reads as 0.
     */
    private int enshrineId;
    private int articleId;
    private String title;
    private String creatorName;
    private String creatorTime;
    private String avatarPath;
    private String thumbnailPath;
    /**
     * Compared as a string; "1" marks a video.
     */
    private String collectiontype;

    public int getEnshrineId() {
        return enshrineId;
    }

    public int getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getCollectiontype() {
        return collectiontype;
    }
}
