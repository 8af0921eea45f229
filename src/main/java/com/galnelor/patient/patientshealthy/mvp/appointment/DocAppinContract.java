/*
 * Declares a paged doctor list for an organization in two request variants, general and foreign.
 * Both variants fit the single callback that takes a list and a total.
 */
package com.galnelor.patient.patientshealthy.mvp.appointment;

import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.bean.home.GetNominateDoctorsBean;

import java.util.List;

public interface DocAppinContract {

    interface View extends BaseContract.BaseView {
        void showBbsData(List<GetNominateDoctorsBean> data, int total);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getList(String organId, int page, int size);

        void getForeignDoctorList(String organId, int page, int size);
    }

}
