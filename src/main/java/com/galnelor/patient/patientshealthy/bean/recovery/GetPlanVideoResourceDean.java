/*
 * Represents one topic row for an expandable, multi-type list from com.chad.library: it extends
 * AbstractExpandableItem with VideoResourceBean children and implements MultiItemEntity. The
 * topic's descriptive fields are plain getter and setter pairs. The two adapter hooks return fixed
 * values, so every instance is item type 0 at level 0 whatever its data holds. Children added
 * through the inherited sub-item methods are kept apart from the single videoResource field, so
 * setting one never fills the other.
 */
package com.galnelor.patient.patientshealthy.bean.recovery;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GetPlanVideoResourceDean extends AbstractExpandableItem<VideoResourceBean> implements MultiItemEntity, Serializable {

    private int topicId;
    private String name;
    private String topicCode;
    private String degree;
    private String coverPhotoPath;
    private String lableName;
    private String profile;
    private String takeCareMatter;
    /**
     * Accessed as isHasNextDegree, following the boolean getter convention; it defaults to false
     * until set.
     */
    private boolean hasNextDegree;
    /**
     * A single resource stored in its own field. It is not one of the inherited sub-items unless a
     * caller also adds it there.
     */
    private VideoResourceBean videoResource;
    /**
     * Defaults to false, and its accessor is isFeekbacked.
     */
    private boolean feekbacked;
    private String positionCode;
    private String positionName;
    private String remark;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getCoverPhotoPath() {
        return coverPhotoPath;
    }

    public void setCoverPhotoPath(String coverPhotoPath) {
        this.coverPhotoPath = coverPhotoPath;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getTakeCareMatter() {
        return takeCareMatter;
    }

    public void setTakeCareMatter(String takeCareMatter) {
        this.takeCareMatter = takeCareMatter;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isHasNextDegree() {
        return hasNextDegree;
    }

    public void setHasNextDegree(boolean hasNextDegree) {
        this.hasNextDegree = hasNextDegree;
    }

    public VideoResourceBean getVideoResource() {
        return videoResource;
    }

    public void setVideoResource(VideoResourceBean videoResource) {
        this.videoResource = videoResource;
    }

    public boolean isFeekbacked() {
        return feekbacked;
    }

    public void setFeekbacked(boolean feekbacked) {
        this.feekbacked = feekbacked;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    /**
     * As a topic row of the video list it is type and level 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Returns the constant 0, like getItemType, so the level carries nothing from the fields and
     * the adapter sees every topic at the same depth.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
