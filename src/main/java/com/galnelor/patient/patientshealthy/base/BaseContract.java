/*
 * Contracts that every view and presenter in the app implements.
 */
package com.galnelor.patient.patientshealthy.base;

public interface BaseContract {

    interface BaseView {
        void showError(String msg);

        void complete();
    }

    interface BasePresenter<T> {
        void attachView(T view);

        void detachView();
    }
}
