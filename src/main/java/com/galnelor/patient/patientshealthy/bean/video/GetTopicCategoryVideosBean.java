/*
 * Holds one topic-category video's id, name, cover and like count; likeTimes is an int.
 */
package com.galnelor.patient.patientshealthy.bean.video;

/**
 * One video of a topic category.
 */
public class GetTopicCategoryVideosBean {
    private int videoId;
    private String name;
    private String coverPhotoPath;
    private int likeTimes;

    public int getVideoId() {
        return videoId;
    }

    public String getName() {
        return name;
    }

    public String getCoverPhotoPath() {
        return coverPhotoPath;
    }

    public int getLikeTimes() {
        return likeTimes;
    }
}
