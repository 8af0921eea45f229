/*
 * The presenter's remind takes a user id and a mark, while the View's remind receives only a
 * success flag and no message.
 */
package com.galnelor.patient.patientshealthy.mvp.setting;

import com.galnelor.patient.patientshealthy.base.BaseContract;

public interface SettingContract {
    interface View extends BaseContract.BaseView {
        void remind(boolean success);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void remind(String associatorId, String mark);
    }
}
