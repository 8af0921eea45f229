/*
 * Holds one chart period's date string and its time and amount ints. Every field has a setter, so
 * a period can be built or adjusted on the client as well as read from an answer.
 */
package com.galnelor.patient.patientshealthy.bean.recovery;

/**
 * Training of one chart period: minutes trained (time) and sessions (amount).
 */
public class ExecuteDayGather {
    private String date;
    private int time;
    private int amount;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
