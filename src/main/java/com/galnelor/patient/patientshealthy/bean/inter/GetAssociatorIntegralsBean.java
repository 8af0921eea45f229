package com.galnelor.patient.patientshealthy.bean.inter;

/**
 * One points record: when, and how many points.
 */
public class GetAssociatorIntegralsBean {

    private String createTime;
    private int integral;

    public String getCreateTime() {
        return createTime;
    }

    public int getIntegral() {
        return integral;
    }
}
