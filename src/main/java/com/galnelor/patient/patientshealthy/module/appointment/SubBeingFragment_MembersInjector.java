/*
 * Dagger members injector for SubBeingFragment. It keeps a provider of AppointPresenter, and when
 * injecting a fragment it passes the fragment and the provider to the base fragment injector,
 * which sets the presenter field.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import com.galnelor.patient.patientshealthy.base.BaseFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.appointment.AppointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubBeingFragment_MembersInjector implements MembersInjector<SubBeingFragment> {
  /**
   * Supplies the presenter each time injectMembers runs.
   */
  private final Provider<AppointPresenter> mPresenterProvider;

  public SubBeingFragment_MembersInjector(Provider<AppointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubBeingFragment> create(
      Provider<AppointPresenter> mPresenterProvider) {
    return new SubBeingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubBeingFragment instance) {
    // A null target is rejected with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
