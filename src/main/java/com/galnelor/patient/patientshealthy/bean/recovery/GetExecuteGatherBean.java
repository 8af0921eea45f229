/*
 * Holds one execution summary: two time strings, four int counters and a list of ECharts feedback
 * entries, each with a plain getter and setter and no computation.
 */
package com.galnelor.patient.patientshealthy.bean.recovery;

import java.io.Serializable;
import java.util.List;

public class GetExecuteGatherBean implements Serializable {

    private String createTime;
    private String lastExecuteTime;
    /**
     * speedRatio, total, weekTimes and days are independent ints that default to 0. None is
     * derived from another or from feedbacks here, so keeping them consistent is up to whoever
     * sets them.
     */
    private int speedRatio;
    private int total;
    private int weekTimes;
    private int days;
    private List<ECharts> feedbacks;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastExecuteTime() {
        return lastExecuteTime;
    }

    public void setLastExecuteTime(String lastExecuteTime) {
        this.lastExecuteTime = lastExecuteTime;
    }

    public int getSpeedRatio() {
        return speedRatio;
    }

    public void setSpeedRatio(int speedRatio) {
        this.speedRatio = speedRatio;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getWeekTimes() {
        return weekTimes;
    }

    public void setWeekTimes(int weekTimes) {
        this.weekTimes = weekTimes;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * Returns the stored list itself, and it is null until setFeedbacks is called.
     */
    public List<ECharts> getFeedbacks() {
        return feedbacks;
    }

    public void setFeedbacks(List<ECharts> feedbacks) {
        this.feedbacks = feedbacks;
    }
}
