/*
 * Puts an EvaluatePresenter from the given Provider into ConsultEvaluateActivity's mPresenter,
 * reusing BaseActivity_MembersInjector's injection of that field; create is the static factory
 * that wraps the provider.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.appointment.EvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 评价
 */

public final class ConsultEvaluateActivity_MembersInjector implements MembersInjector<ConsultEvaluateActivity> {
    private final Provider<EvaluatePresenter> mPresenterProvider;

    public ConsultEvaluateActivity_MembersInjector(Provider<EvaluatePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ConsultEvaluateActivity> create(Provider<EvaluatePresenter> mPresenterProvider) {
        return new ConsultEvaluateActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ConsultEvaluateActivity instance) {
        // A null activity is rejected with NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the presenter is injected, and the provider is passed along rather than resolved
        // here.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
