package com.galnelor.patient.patientshealthy.presenter.home;

import com.galnelor.patient.patientshealthy.bean.home.GetNominateDoctorsBean;

import java.util.List;

/**
 * Raw body of the doctors-by-country list: one page of rows and the total count.
 */
public class HomeDoc {
    private List<GetNominateDoctorsBean> rows;
    private int total;

    public List<GetNominateDoctorsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
