/*
 * Dagger members injector for ForeignDocAppinActivity. It keeps a provider of DocAppointPresenter,
 * and when asked to inject an activity it passes the activity and the provider to the base
 * activity injector, which sets the presenter field.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.appointment.DocAppointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForeignDocAppinActivity_MembersInjector implements MembersInjector<ForeignDocAppinActivity> {
  /**
   * Supplies the presenter each time injectMembers runs.
   */
  private final Provider<DocAppointPresenter> mPresenterProvider;

  public ForeignDocAppinActivity_MembersInjector(Provider<DocAppointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForeignDocAppinActivity> create(
      Provider<DocAppointPresenter> mPresenterProvider) {
    return new ForeignDocAppinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForeignDocAppinActivity instance) {
    // A null target is rejected with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
