/*
 * Holds a result made of a message, a success flag and a list of BizBean entries, each carrying an
 * image path and a video path along with a separate view form of each. Fields are set and read
 * only through plain accessors with no checks, so biz stays null until setBiz is called.
 */
package com.galnelor.patient.patientshealthy.bean.appointment;

import java.io.Serializable;
import java.util.List;

public class YuyueFileDomain implements Serializable {

    private String message;
    private boolean success;
    private List<BizBean> biz;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<BizBean> getBiz() {
        return biz;
    }

    public void setBiz(List<BizBean> biz) {
        this.biz = biz;
    }

    /**
     * Stores four independent strings; nothing here derives imgPathView from imgPath or
     * videoPathView from videoPath, so each one has to be set on its own.
     */
    public static class BizBean implements Serializable{

        private String imgPath;
        private String videoPath;
        private String imgPathView;
        private String videoPathView;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public String getImgPathView() {
            return imgPathView;
        }

        public void setImgPathView(String imgPathView) {
            this.imgPathView = imgPathView;
        }

        public String getVideoPathView() {
            return videoPathView;
        }

        public void setVideoPathView(String videoPathView) {
            this.videoPathView = videoPathView;
        }
    }
}
