package com.galnelor.patient.patientshealthy.bean.mymess;

import java.io.Serializable;

/**
 * Feedback on one case plan item, together with a doctor's reply.
 */
public class AssociatorFeedback implements Serializable {
    /**
     * feedbackId : string 表编号
     * associatorId : string 团队编号
     * planId : string 病案编号
     * examPaperId : string 问诊单编号
     * positionCode : string 部位编码
     * planVideoId : string 病案视频编号
     * feedbackTime : string 回馈时间
     * explains : string 回馈说明
     * suggest : string 团队医生反馈意见
     * doctorId : int 反馈人id
     * suggestTime : string 反馈时间
     * status : string 状态
     */

    private String feedbackId;
    /**
     * Every id here is a String, whereas VideosBean holds planId and planVideoId as int. Matching
     * records across the two types needs a conversion.
     */
    private String associatorId;
    private String planId;
    private String examPaperId;
    private String positionCode;
    private String planVideoId;
    /**
     * Times are raw strings and are never parsed here.
     */
    private String feedbackTime;
    private String explains;
    /**
     * suggest and suggestTime hold the doctor's side. Nothing here ties them to status or requires
     * both to be set together.
     */
    private String suggest;
    /**
     * doctorId is a boxed Integer and may be null, unlike the primitive ids in other beans.
     * Unboxing it without a check throws NullPointerException.
     */
    private Integer doctorId;
    private String suggestTime;
    private String status;

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public String getAssociatorId() {
        return associatorId;
    }

    public void setAssociatorId(String associatorId) {
        this.associatorId = associatorId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getExamPaperId() {
        return examPaperId;
    }

    public void setExamPaperId(String examPaperId) {
        this.examPaperId = examPaperId;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getPlanVideoId() {
        return planVideoId;
    }

    public void setPlanVideoId(String planVideoId) {
        this.planVideoId = planVideoId;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public String getSuggestTime() {
        return suggestTime;
    }

    public void setSuggestTime(String suggestTime) {
        this.suggestTime = suggestTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
