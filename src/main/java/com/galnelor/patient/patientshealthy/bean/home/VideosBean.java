package com.galnelor.patient.patientshealthy.bean.home;

import java.io.Serializable;

/**
 * One video attached to a case plan, with its schedule, lifecycle times and creator or remover
 * details.
 */
public class VideosBean implements Serializable {
    /**
     * createTime : string 创建时间
     * updateTime : string 修改时间
     * version : string 版本号
     * planVideoId : 32 病案编号
     * planId : 32 病案id
     * positionCode : string 部位编码
     * positionName : string 部位名称
     * topicName : string 病案名称
     * cartoonPath : string 病案缩略图路径
     * videoId : 32 视频id
     * cycle : 32 循环周期
     * frequency : 32 频次
     * takeCareMatter : string 注意事项
     * remark : string 备注
     * status : string 状态
     * accedeTime : string 接入团队时间
     * startTime : string 接入时间
     * removeTime : string 移除时间
     * removerCategory : string 移除人类型
     * remover : string 移除人编号
     * creatorCategory : string 创建人类型
     * creator : 32 创建人用户编号
     * coverPhotoPath : string 视频封面相对路径
     * videoName : string 视频名称
     */

    private String createTime;
    private String updateTime;
    private String version;
    /**
     * Primitive int ids default to 0 when absent, so 0 cannot be told apart from a missing value.
     */
    private int planVideoId;
    private int planId;
    private String positionCode;
    private String positionName;
    private String topicName;
    private String cartoonPath;
    private int videoId;
    /**
     * The field is a primitive int, but its getter and setter use Integer. The getter never
     * returns null, and setCycle(null) or setFrequency(null) throws NullPointerException while
     * unboxing.
     */
    private int cycle;
    private int frequency;
    private String takeCareMatter;
    private String remark;
    private String status;
    /**
     * All times are kept as raw strings. Nothing here parses or orders them, so comparing them
     * depends on the text format.
     */
    private String accedeTime;
    private String startTime;
    private String removeTime;
    private String removerCategory;
    /**
     * remover is a String while creator is an int. Matching either against a user id needs a
     * conversion on one side.
     */
    private String remover;
    private String creatorCategory;
    private int creator;
    /**
     * This is a relative path, as the field list above says. It must be joined to a base before
     * loading.
     */
    private String coverPhotoPath;
    private String videoName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getPlanVideoId() {
        return planVideoId;
    }

    public void setPlanVideoId(int planVideoId) {
        this.planVideoId = planVideoId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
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

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getCartoonPath() {
        return cartoonPath;
    }

    public void setCartoonPath(String cartoonPath) {
        this.cartoonPath = cartoonPath;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public Integer getCycle() {
        return cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccedeTime() {
        return accedeTime;
    }

    public void setAccedeTime(String accedeTime) {
        this.accedeTime = accedeTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getRemoveTime() {
        return removeTime;
    }

    public void setRemoveTime(String removeTime) {
        this.removeTime = removeTime;
    }

    public String getRemoverCategory() {
        return removerCategory;
    }

    public void setRemoverCategory(String removerCategory) {
        this.removerCategory = removerCategory;
    }

    public String getRemover() {
        return remover;
    }

    public void setRemover(String remover) {
        this.remover = remover;
    }

    public String getCreatorCategory() {
        return creatorCategory;
    }

    public void setCreatorCategory(String creatorCategory) {
        this.creatorCategory = creatorCategory;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public String getCoverPhotoPath() {
        return coverPhotoPath;
    }

    public void setCoverPhotoPath(String coverPhotoPath) {
        this.coverPhotoPath = coverPhotoPath;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
