/*
 * Dagger members injector that hands a SubReadyFragment and its presenter provider to the base
 * fragment's injector, which sets the presenter field.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import com.galnelor.patient.patientshealthy.base.BaseFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.appointment.AppointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubReadyFragment_MembersInjector implements MembersInjector<SubReadyFragment> {

    private final Provider<AppointPresenter> mPresenterProvider;

    public SubReadyFragment_MembersInjector(Provider<AppointPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SubReadyFragment> create(Provider<AppointPresenter> mPresenterProvider) {
        return new SubReadyFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SubReadyFragment instance) {
        // Rejects a null fragment at once with a NullPointerException, before anything is passed
        // to the delegate.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field belongs to the base fragment, so the shared base injector sets it.
        BaseFragment_MembersInjector.injectMPresenter(instance,mPresenterProvider);
    }
}
