/*
 * Holds a result with a message, a success flag and a single BizBean entry, unlike the list held
 * by YuyueFileDomain. BizBean carries one content record: String paths for an image, a thumbnail
 * and a video, String flags for liked, enshrined and attention, and Object-typed slots for every
 * other field. All members are plain getters and setters with no checks, so each value stays null
 * until its setter runs and comes back exactly as it was set.
 */
package com.galnelor.patient.patientshealthy.bean.bbs;

import java.io.Serializable;

public class UplodFileBean implements Serializable {

    private String message;
    /**
     * A single object rather than a list, so a null check is needed before reaching into getBiz
     * when no entry was set.
     */
    private BizBean biz;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BizBean getBiz() {
        return biz;
    }

    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Declared static, so it can be created without an outer UplodFileBean; Java serialization of
     * it succeeds only if the runtime value held in each Object field is itself serializable.
     */
    public static class BizBean implements Serializable{

        /**
         * Typed as Object, so any value is accepted and returned unchanged; a caller reading it,
         * for example through getKnowledgeId, has to check or cast the runtime type itself, since
         * nothing here converts it to a number or string.
         */
        private Object knowledgeId;
        private Object title;
        private Object classify;
        private Object classifyName;
        private Object category;
        private Object lableCode;
        private Object lableName;
        /**
         * These three path fields and the three flags below are the only String fields; all the
         * others are Object.
         */
        private String imgPath;
        private String thumbnailPath;
        private String videoPath;
        private Object duration;
        private Object tabloid;
        private Object author;
        private Object source;
        private Object propertys;
        private Object times;
        private Object likeTimes;
        private Object comments;
        private Object auditor;
        private Object auditTime;
        private Object status;
        private Object creatorType;
        private Object creator;
        private Object creatorName;
        private Object avatarPath;
        private Object thumbnail;
        private Object content;
        /**
         * Held as String rather than boolean, so their values are whatever text was set, and null
         * here means unset rather than false.
         */
        private String liked;
        private String enshrined;
        private String attention;
        /**
         * Timestamps and version stay Object as well; no parsing or formatting of dates happens in
         * this class.
         */
        private Object createTime;
        private Object updateTime;
        private Object version;

        /**
         * Accessors are not in field order: imgPath first, then the time and version pairs, then
         * the rest from knowledgeId onward.
         */
        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }
        public Object getKnowledgeId() {
            return knowledgeId;
        }

        public void setKnowledgeId(Object knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getClassify() {
            return classify;
        }

        public void setClassify(Object classify) {
            this.classify = classify;
        }

        public Object getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(Object classifyName) {
            this.classifyName = classifyName;
        }

        public Object getCategory() {
            return category;
        }

        public void setCategory(Object category) {
            this.category = category;
        }

        public Object getLableCode() {
            return lableCode;
        }

        public void setLableCode(Object lableCode) {
            this.lableCode = lableCode;
        }

        public Object getLableName() {
            return lableName;
        }

        public void setLableName(Object lableName) {
            this.lableName = lableName;
        }

        public String getThumbnailPath() {
            return thumbnailPath;
        }

        public void setThumbnailPath(String thumbnailPath) {
            this.thumbnailPath = thumbnailPath;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        /**
         * Duration, like times and likeTimes below, is an Object, so any numeric work on it needs
         * a cast or conversion first.
         */
        public Object getDuration() {
            return duration;
        }

        public void setDuration(Object duration) {
            this.duration = duration;
        }

        public Object getTabloid() {
            return tabloid;
        }

        public void setTabloid(Object tabloid) {
            this.tabloid = tabloid;
        }

        public Object getAuthor() {
            return author;
        }

        public void setAuthor(Object author) {
            this.author = author;
        }

        public Object getSource() {
            return source;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public Object getPropertys() {
            return propertys;
        }

        public void setPropertys(Object propertys) {
            this.propertys = propertys;
        }

        public Object getTimes() {
            return times;
        }

        public void setTimes(Object times) {
            this.times = times;
        }

        public Object getLikeTimes() {
            return likeTimes;
        }

        public void setLikeTimes(Object likeTimes) {
            this.likeTimes = likeTimes;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getAuditor() {
            return auditor;
        }

        public void setAuditor(Object auditor) {
            this.auditor = auditor;
        }

        public Object getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(Object auditTime) {
            this.auditTime = auditTime;
        }

        /**
         * Status is stored as Object, not as the String code that
         * OnlineAdviceStatus.getOnlineAdviceStatus accepts, so passing it there needs a cast or
         * conversion.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getCreatorType() {
            return creatorType;
        }

        public void setCreatorType(Object creatorType) {
            this.creatorType = creatorType;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public Object getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(Object creatorName) {
            this.creatorName = creatorName;
        }

        public Object getAvatarPath() {
            return avatarPath;
        }

        public void setAvatarPath(Object avatarPath) {
            this.avatarPath = avatarPath;
        }

        public Object getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(Object thumbnail) {
            this.thumbnail = thumbnail;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        /**
         * Returns the String exactly as set; no conversion to a boolean happens here.
         */
        public String getLiked() {
            return liked;
        }

        public void setLiked(String liked) {
            this.liked = liked;
        }

        public String getEnshrined() {
            return enshrined;
        }

        public void setEnshrined(String enshrined) {
            this.enshrined = enshrined;
        }

        public String getAttention() {
            return attention;
        }

        /**
         * Last setter in the class; like the others it replaces the field with no validation and
         * accepts null.
         */
        public void setAttention(String attention) {
            this.attention = attention;
        }
    }
}
