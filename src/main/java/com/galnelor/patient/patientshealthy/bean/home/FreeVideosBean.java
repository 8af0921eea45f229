/*
 * Holds one video row as filled from an answer body, with getters only.
 */
package com.galnelor.patient.patientshealthy.bean.home;

/**
 * One video of a home or search list.
 */
public class FreeVideosBean {
    private int videoId;
    private String name;
    private String path;
    private String coverPhotoPath;
    private String remark;
    /**
     * An int here, whereas the community hot-list rows keep likeTimes as text.
     */
    private int likeTimes;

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

    public String getRemark() {
        return remark;
    }

    public int getLikeTimes() {
        return likeTimes;
    }
}
