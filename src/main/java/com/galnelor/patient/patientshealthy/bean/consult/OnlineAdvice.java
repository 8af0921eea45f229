/*
 * Holds one consultation record: ids for a doctor and an associator with their names, phones,
 * paths and IM codes, plus the request details, scheduling times, payment flag, diagnosis and
 * proposal, score, comments and status. Every member is a plain getter or setter with no
 * validation, and toString prints all fields on one line. Int fields default to 0 and String
 * fields to null until set, so a fresh instance reads adviceId 0 and doctorName null.
 */
package com.galnelor.patient.patientshealthy.bean.consult;

import java.io.Serializable;

public class OnlineAdvice implements Serializable {
    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a real id of 0; the
     * same holds for doctorId, associatorId, age and score.
     */
    private int adviceId;
    private int doctorId;
    private String doctorName;
    private String doctorPhone;
    private String doctorPath;
    private String doctorImCode;
    private int associatorId;
    private String associatorNickName;
    private String associatorPhone;
    private String associatorPath;
    private String associatorImCode;
    private String category;
    private String adviceMode;
    private int age;
    private String occupation;
    private String diseaseCode;
    private String diseaseName;
    private String problem;
    private String description;
    /**
     * All time fields here and below are plain Strings; nothing in this class parses or orders
     * them, so their format is whatever the setter received.
     */
    private String bespeakTime;
    private String ensureTime;
    /**
     * A String rather than a boolean, so its meaning depends on the text stored, and null means it
     * was never set.
     */
    private String payed;
    private String diagnose;
    private String propose;
    private String completeTime;
    /**
     * No range is enforced; setScore stores any int, including negative values.
     */
    private int score;
    private String comments;
    /**
     * Stored as a String, the same type OnlineAdviceStatus.getOnlineAdviceStatus takes, so it can
     * be passed there directly to get a tag; an unmatched code yields an empty string there.
     */
    private String status;
    private String completed;
    private String createTime;
    private String updateTime;
    /**
     * Returns the stored id, or 0 for a new instance whose setter has not run.
     */
    public int getAdviceId() {
        return adviceId;
    }

    public void setAdviceId(int adviceId) {
        this.adviceId = adviceId;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorPhone() {
        return doctorPhone;
    }

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    public String getDoctorPath() {
        return doctorPath;
    }

    public void setDoctorPath(String doctorPath) {
        this.doctorPath = doctorPath;
    }

    public String getDoctorImCode() {
        return doctorImCode;
    }

    public void setDoctorImCode(String doctorImCode) {
        this.doctorImCode = doctorImCode;
    }

    public int getAssociatorId() {
        return associatorId;
    }

    public void setAssociatorId(int associatorId) {
        this.associatorId = associatorId;
    }

    public String getAssociatorNickName() {
        return associatorNickName;
    }

    public void setAssociatorNickName(String associatorNickName) {
        this.associatorNickName = associatorNickName;
    }

    public String getAssociatorPhone() {
        return associatorPhone;
    }

    public void setAssociatorPhone(String associatorPhone) {
        this.associatorPhone = associatorPhone;
    }

    public String getAssociatorPath() {
        return associatorPath;
    }

    public void setAssociatorPath(String associatorPath) {
        this.associatorPath = associatorPath;
    }

    public String getAssociatorImCode() {
        return associatorImCode;
    }

    public void setAssociatorImCode(String associatorImCode) {
        this.associatorImCode = associatorImCode;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAdviceMode() {
        return adviceMode;
    }

    public void setAdviceMode(String adviceMode) {
        this.adviceMode = adviceMode;
    }

    public int getAge() {
        return age;
    }

    /**
     * Stores any int without checks, so zero or negative ages pass through unchanged.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * diseaseCode and diseaseName are separate fields; setting one never updates the other.
     */
    public String getDiseaseCode() {
        return diseaseCode;
    }

    public void setDiseaseCode(String diseaseCode) {
        this.diseaseCode = diseaseCode;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBespeakTime() {
        return bespeakTime;
    }

    public void setBespeakTime(String bespeakTime) {
        this.bespeakTime = bespeakTime;
    }

    public String getEnsureTime() {
        return ensureTime;
    }

    public void setEnsureTime(String ensureTime) {
        this.ensureTime = ensureTime;
    }

    public String getPayed() {
        return payed;
    }

    /**
     * Stores the text as given; no check ties it to status or completeTime.
     */
    public void setPayed(String payed) {
        this.payed = payed;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getPropose() {
        return propose;
    }

    public void setPropose(String propose) {
        this.propose = propose;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Accepts any text; nothing here checks the value against the codes in OnlineAdviceStatus, so
     * "05" is stored as is.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Last setter; like every other one it overwrites the field without checks.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Declared after the other accessors even though diseaseName sits beside diseaseCode in the
     * field list; only its place in the file differs.
     */
    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in field order, with int values bare and String values
        // in single quotes; a null String prints as 'null', so a null doctorName gives
        // doctorName='null', the same text a literal "null" value would produce.
        return "OnlineAdvice{" +
                "adviceId=" + adviceId +
                ", doctorId=" + doctorId +
                ", doctorName='" + doctorName + '\'' +
                ", doctorPhone='" + doctorPhone + '\'' +
                ", doctorPath='" + doctorPath + '\'' +
                ", doctorImCode='" + doctorImCode + '\'' +
                ", associatorId=" + associatorId +
                ", associatorNickName='" + associatorNickName + '\'' +
                ", associatorPhone='" + associatorPhone + '\'' +
                ", associatorPath='" + associatorPath + '\'' +
                ", associatorImCode='" + associatorImCode + '\'' +
                ", category='" + category + '\'' +
                ", adviceMode='" + adviceMode + '\'' +
                ", age=" + age +
                ", occupation='" + occupation + '\'' +
                ", diseaseCode='" + diseaseCode + '\'' +
                ", diseaseName='" + diseaseName + '\'' +
                ", problem='" + problem + '\'' +
                ", description='" + description + '\'' +
                ", bespeakTime='" + bespeakTime + '\'' +
                ", ensureTime='" + ensureTime + '\'' +
                ", payed='" + payed + '\'' +
                ", diagnose='" + diagnose + '\'' +
                ", propose='" + propose + '\'' +
                ", completeTime='" + completeTime + '\'' +
                ", score=" + score +
                ", comments='" + comments + '\'' +
                ", status='" + status + '\'' +
                ", completed='" + completed + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
