/*
 * Dagger members injector for InsAppinFragment. It keeps a provider of InsAppointPresenter, and
 * when injecting a fragment it passes the fragment and the provider to the base fragment injector,
 * which sets the presenter field.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import com.galnelor.patient.patientshealthy.base.BaseFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.appointment.InsAppointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsAppinFragment_MembersInjector implements MembersInjector<InsAppinFragment> {
  /**
   * Supplies the presenter each time injectMembers runs.
   */
  private final Provider<InsAppointPresenter> mPresenterProvider;

  public InsAppinFragment_MembersInjector(Provider<InsAppointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InsAppinFragment> create(
      Provider<InsAppointPresenter> mPresenterProvider) {
    return new InsAppinFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InsAppinFragment instance) {
    // A null target is rejected with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
