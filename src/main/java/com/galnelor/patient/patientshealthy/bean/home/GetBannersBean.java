package com.galnelor.patient.patientshealthy.bean.home;

/**
 * One home banner: the picture shown.
 */
public class GetBannersBean {
    private String pathView;

    public String getPathView() {
        return pathView;
    }
}
