/*
 * Supplies ConsultRecordActivity's presenter through Dagger. It keeps a Provider of
 * AppointPresenter and, when injectMembers runs, passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, so the injected presenter is an AppointPresenter.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.appointment.AppointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultRecordActivity_MembersInjector
        implements MembersInjector<ConsultRecordActivity> {
    private final Provider<AppointPresenter> mPresenterProvider;

    public ConsultRecordActivity_MembersInjector(
            Provider<AppointPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory equal to calling the constructor with the same provider.
     */
    public static MembersInjector<ConsultRecordActivity> create(
            Provider<AppointPresenter> mPresenterProvider) {
        return new ConsultRecordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ConsultRecordActivity instance) {
        // A null target fails at once with a NullPointerException, before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
