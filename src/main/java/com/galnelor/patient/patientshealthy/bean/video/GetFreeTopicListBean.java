/*
 * Holds one free topic's id and name, read-only.
 */
package com.galnelor.patient.patientshealthy.bean.video;

/**
 * One free video topic.
 */
public class GetFreeTopicListBean {
    private int topicId;
    private String name;

    public int getTopicId() {
        return topicId;
    }

    public String getName() {
        return name;
    }
}
