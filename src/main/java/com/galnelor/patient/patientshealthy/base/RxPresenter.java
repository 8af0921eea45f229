/*
 * Holds the attached view in mView, which is null before attachView and after detachView, so
 * subclasses check it before use.
 */
package com.galnelor.patient.patientshealthy.base;

public class RxPresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
