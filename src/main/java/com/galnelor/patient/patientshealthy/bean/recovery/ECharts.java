package com.galnelor.patient.patientshealthy.bean.recovery;

import java.io.Serializable;

/**
 * One named count of the plan's feedback summary.
 */
public class ECharts implements Serializable {
    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
