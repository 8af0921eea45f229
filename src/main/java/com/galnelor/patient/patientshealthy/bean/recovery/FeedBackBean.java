/*
 * Holds one feedback record as ten plain fields, each with a getter and setter and no logic of its
 * own, so whatever a caller sets is returned unchanged. The int ids and version read 0 until set,
 * and the text fields read null.
 */
package com.galnelor.patient.patientshealthy.bean.recovery;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives one from
 * the class shape. Adding, removing or retyping a field makes forms serialized under the old shape
 * unreadable.
 */
public class FeedBackBean implements Serializable {

    private int associatorId;
    /**
     * createTime and updateTime are raw strings that are never parsed here, so their format and
     * whether one comes after the other are left to callers.
     */
    private String createTime;
    private String doctorAssessment;
    private int examId;
    /**
     * Kept as text, not a boolean; nothing here checks or converts it, so any string, null
     * included, passes through as given.
     */
    private String isProve;
    private int planId;
    private int planVideoId;
    private String remark;
    private String updateTime;
    private int version;

    public int getAssociatorId() {
        return associatorId;
    }

    public void setAssociatorId(int associatorId) {
        this.associatorId = associatorId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDoctorAssessment() {
        return doctorAssessment;
    }

    public void setDoctorAssessment(String doctorAssessment) {
        this.doctorAssessment = doctorAssessment;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getIsProve() {
        return isProve;
    }

    public void setIsProve(String isProve) {
        this.isProve = isProve;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getPlanVideoId() {
        return planVideoId;
    }

    public void setPlanVideoId(int planVideoId) {
        this.planVideoId = planVideoId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
