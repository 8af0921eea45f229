/*
 * Holds one article or knowledge row. It implements MultiItemEntity so that a multi-type
 * BaseRecyclerViewAdapter can pick the row layout from getItemType. Both articleId and knowledgeId
 * exist, and which one matters depends on the list being shown. Apart from type, every field has
 * only a getter.
 */
package com.galnelor.patient.patientshealthy.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the knowledge or forum article lists; category "1" is a video, anything else pictures and text.
 */
public class GetHomeForumKnowledgeListBean implements MultiItemEntity {
    private int articleId;
    private int knowledgeId;
    private String title;
    private String tabloid;
    private String content;
    private String author;
    private String creatorName;
    private String avatarPath;
    private String thumbnailPath;
    /**
     * The like count is text here, while comments and times are ints.
     */
    private String likeTimes;
    private int comments;
    private int times;
    private String createTime;
    private String auditTime;
    private String category;
    private String type;

    public int getArticleId() {
        return articleId;
    }

    public int getKnowledgeId() {
        return knowledgeId;
    }

    public String getTitle() {
        return title;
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

    public String getCreatorName() {
        return creatorName;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getLikeTimes() {
        return likeTimes;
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

    public String getAuditTime() {
        return auditTime;
    }

    public String getCategory() {
        return category;
    }

    /**
     * type has a setter but no getter in this class, so it is only written from outside.
     */
    public void setType(String type) {
        this.type = type;
    }

    /** 1 for a video, 0 for pictures and text. */
    @Override
    public int getItemType() {
        // Writing "1".equals(category) keeps a null category from throwing. For example, "1" gives
        // 1, while "0", "2" or null gives 0, so every non-"1" category shares the
        // pictures-and-text layout.
        return "1".equals(category) ? 1 : 0;
    }
}
