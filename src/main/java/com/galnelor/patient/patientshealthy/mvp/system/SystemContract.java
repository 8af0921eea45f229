/*
 * The presenter's submit sends a user id with a content string; the View's submit receives only
 * whether it succeeded.
 */
package com.galnelor.patient.patientshealthy.mvp.system;

import com.galnelor.patient.patientshealthy.base.BaseContract;

public interface SystemContract {
    interface View extends BaseContract.BaseView {
        void submit(boolean success);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void submit(String userId, String content);
    }
}
