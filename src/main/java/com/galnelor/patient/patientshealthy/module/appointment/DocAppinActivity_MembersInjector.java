/*
 * Supplies DocAppinActivity's presenter through Dagger. It keeps a Provider of DocAppointPresenter
 * and, when injectMembers runs, passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.appointment.DocAppointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocAppinActivity_MembersInjector
        implements MembersInjector<DocAppinActivity> {
    private final Provider<DocAppointPresenter> mPresenterProvider;

    public DocAppinActivity_MembersInjector(
            Provider<DocAppointPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory equal to calling the constructor with the same provider.
     */
    public static MembersInjector<DocAppinActivity> create(
            Provider<DocAppointPresenter> mPresenterProvider) {
        return new DocAppinActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DocAppinActivity instance) {
        // A null target fails at once with a NullPointerException, before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
