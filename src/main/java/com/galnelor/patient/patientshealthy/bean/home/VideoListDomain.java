package com.galnelor.patient.patientshealthy.bean.home;

/**
 * Row type of the home list; the home page shows sections, not these rows.
 */
public class VideoListDomain {

    public static class RowsBean {
    }
}
