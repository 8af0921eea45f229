/*
 * Carries a plan-refresh event whose public type string is read directly.
 */
package com.galnelor.patient.patientshealthy.event;

/**
 * 刷新我的康复计划
 */
public class MyPlanEvent {
    public String type;

    public MyPlanEvent(String type) {
        this.type = type;
    }
}
