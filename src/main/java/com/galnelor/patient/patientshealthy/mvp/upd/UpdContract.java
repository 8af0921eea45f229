/*
 * The presenter's upPsd takes the user id with the old and new password, and the View's upPsd
 * receives a success flag plus a message.
 */
package com.galnelor.patient.patientshealthy.mvp.upd;

import com.galnelor.patient.patientshealthy.base.BaseContract;

public interface UpdContract {
    interface View extends BaseContract.BaseView {
        void upPsd(boolean success, String message);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void upPsd(String associatorId, String oldPassword, String newPassword);
    }
}
