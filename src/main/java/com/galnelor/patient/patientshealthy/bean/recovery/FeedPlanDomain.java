/*
 * Models a paged response: an envelope with a success flag, page counters and loosely typed extras
 * wraps a list of RowsBean plan rows, and each row carries its own list of VideosBean entries. All
 * three classes are plain getter and setter holders with no validation or derived values. Callers
 * reach nested data by walking getRows() and then getVideos() on each row, and either one is null
 * until it is set. The nested RecurePlanVideosBean class describes one per-video plan entry with
 * timing, cycle and creator fields, and it is static and serializable like the classes that
 * enclose it.
 */
package com.galnelor.patient.patientshealthy.bean.recovery;

import com.galnelor.patient.patientshealthy.bean.home.VideosBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes rows and, through them, their videos. Every element type
 * reached that way must be serializable, or writeObject throws NotSerializableException.
 */
public class FeedPlanDomain implements Serializable {

    /**
     * message, biz and draw are typed Object, so each keeps whatever runtime type was assigned,
     * and callers must check with instanceof before casting.
     */
    private Object message;
    private Object biz;
    /**
     * Primitive, so it reads false rather than null when never set; an absent value and an
     * explicit false cannot be told apart.
     */
    private boolean success;
    private Object draw;
    /**
     * total and page are independent ints that default to 0, and nothing here ties either of them
     * to rows.size().
     */
    private int total;
    private int page;
    /**
     * Null until setRows is called, so code that iterates it must check for null first.
     */
    private List<RowsBean> rows;

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getBiz() {
        return biz;
    }

    public void setBiz(Object biz) {
        this.biz = biz;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getDraw() {
        return draw;
    }

    public void setDraw(Object draw) {
        this.draw = draw;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class describing one plan row, so instances can exist without an enclosing
     * FeedPlanDomain.
     */
    public static class RowsBean implements Serializable {

        private String createTime;
        private String updateTime;
        /**
         * Typed Object here, while RecurePlanVideosBean declares version as int, so code that
         * handles both must not assume the same type.
         */
        private Object version;
        private int planId;
        private int associatorId;
        private String planName;
        private String createMode;
        /**
         * doctorId and expiryDate are also Object, so their runtime type is whatever the setter
         * received, and both are null until set.
         */
        private Object doctorId;
        private Object expiryDate;
        private String status;
        /**
         * Defaults to false. Its accessor is isFeedBack, following the boolean getter convention,
         * so property-based tools see the property as feedBack.
         */
        private boolean feedBack;
        /**
         * Holds VideosBean elements from the home package; RecurePlanVideosBean, declared below,
         * is a separate class and cannot be stored in this list.
         */
        private List<VideosBean> videos;

        public boolean isFeedBack() {
            return feedBack;
        }

        public void setFeedBack(boolean feedBack) {
            this.feedBack = feedBack;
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

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public int getAssociatorId() {
            return associatorId;
        }

        public void setAssociatorId(int associatorId) {
            this.associatorId = associatorId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getCreateMode() {
            return createMode;
        }

        public void setCreateMode(String createMode) {
            this.createMode = createMode;
        }

        public Object getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(Object doctorId) {
            this.doctorId = doctorId;
        }

        public Object getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(Object expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the stored list itself, so edits to it change this row, and it is null until
         * setVideos is called.
         */
        public List<VideosBean> getVideos() {
            return videos;
        }

        public void setVideos(List<VideosBean> videos) {
            this.videos = videos;
        }

        /**
         * Nested inside RowsBean, so from outside it is named
         * FeedPlanDomain.RowsBean.RecurePlanVideosBean. Being static, it needs no enclosing
         * instance.
         */
        public static class RecurePlanVideosBean implements  Serializable {

            private String createTime;
            private String updateTime;
            /**
             * The int fields here (version, the ids, cycle, frequency and creator) read 0 when
             * unset, so 0 cannot be told apart from a missing value.
             */
            private int version;
            private int planVideoId;
            private int planId;
            private String positionCode;
            private int videoId;
            /**
             * cycle and frequency are stored exactly as given, with no range check, so zero and
             * negative values are accepted.
             */
            private int cycle;
            private int frequency;
            private String takeCareMatter;
            private String topicName;
            private String positionName;
            private String remark;
            private String status;
            /**
             * startTime, accedeTime and removeTime are unparsed strings, and no order among them
             * is enforced.
             */
            private String startTime;
            private String accedeTime;
            private String removeTime;
            /**
             * The remover is held as a String while creator is an int, and each has a separate
             * free-text category field next to it.
             */
            private String removerCategory;
            private String remover;
            private String creatorCategory;
            private int creator;
            /**
             * coverPhotoPath and cartoonPath are kept as given; nothing here resolves them or
             * checks that they exist.
             */
            private String coverPhotoPath;
            private String cartoonPath;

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

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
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

            public int getVideoId() {
                return videoId;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public int getCycle() {
                return cycle;
            }

            public void setCycle(int cycle) {
                this.cycle = cycle;
            }

            public int getFrequency() {
                return frequency;
            }

            public void setFrequency(int frequency) {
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

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getAccedeTime() {
                return accedeTime;
            }

            public void setAccedeTime(String accedeTime) {
                this.accedeTime = accedeTime;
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

            public String getCartoonPath() {
                return cartoonPath;
            }

            public void setCartoonPath(String cartoonPath) {
                this.cartoonPath = cartoonPath;
            }
        }
    }
}
