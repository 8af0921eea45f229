/*
 * Holds one video resource as filled from an answer body. Its topic fields are filled afterwards
 * through setters. getItemType is fixed at 1, so in a multi-type adapter every video row gets the
 * same layout, and other row kinds must use other type values. The class is Serializable, so a
 * video can be written out whole, and VideoResourceAllBean.BizBean extends it unchanged.
 */
package com.galnelor.patient.patientshealthy.bean.recovery;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A video resource. topicId, topIdName and hasNextDegree are copied down from its topic by the
 * client; as a list row its item type is 1.
 */
public class VideoResourceBean implements MultiItemEntity, Serializable {
    private int videoId;
    private String name;
    private String path;
    private String coverPhotoPath;
    private String profile;
    private String description;
    private String takeCareMatter;
    private String remark;
    /**
     * degree is kept as the text that was sent.
     */
    private String degree;
    private int topicId;
    private String topIdName;
    private boolean hasNextDegree;

    /**
     * Returns 1 whatever the fields hold, so a video row never changes layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getCoverPhotoPath() {
        return coverPhotoPath;
    }

    public String getProfile() {
        return profile;
    }

    public String getDescription() {
        return description;
    }

    public String getTakeCareMatter() {
        return takeCareMatter;
    }

    /**
     * takeCareMatter is writable, unlike the other text fields read from the answer.
     */
    public void setTakeCareMatter(String takeCareMatter) {
        this.takeCareMatter = takeCareMatter;
    }

    public String getRemark() {
        return remark;
    }

    public String getDegree() {
        return degree;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopIdName() {
        return topIdName;
    }

    public void setTopIdName(String topIdName) {
        this.topIdName = topIdName;
    }

    public boolean isHasNextDegree() {
        return hasNextDegree;
    }

    public void setHasNextDegree(boolean hasNextDegree) {
        this.hasNextDegree = hasNextDegree;
    }
}
