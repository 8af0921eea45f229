/*
 * Holds one comment as filled from an answer body. Every field has only a getter except likeTimes,
 * which also has a setter so the like count shown for a comment can be changed in place.
 */
package com.galnelor.patient.patientshealthy.bean.comment;

/**
 * One comment (or reply) under an article or knowledge item.
 */
public class GetForumArticleBean {
    private int commentId;
    private String commentTime;
    private String headSculpture;
    private String nickname;
    private String content;
    private int likeTimes;

    public int getCommentId() {
        return commentId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getHeadSculpture() {
        return headSculpture;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public int getLikeTimes() {
        return likeTimes;
    }

    public void setLikeTimes(int likeTimes) {
        this.likeTimes = likeTimes;
    }
}
