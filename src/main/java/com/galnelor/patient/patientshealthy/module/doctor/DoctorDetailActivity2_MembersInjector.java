/*
 * Dagger members injector for DoctorDetailActivity2. It keeps the presenter provider it was
 * created with, and each injectMembers call hands the activity and that provider to
 * BaseActivity_MembersInjector, which fills the presenter field the activity inherits.
 */
package com.galnelor.patient.patientshealthy.module.doctor;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.home.DoctorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorDetailActivity2_MembersInjector implements MembersInjector<DoctorDetailActivity2> {
  private final Provider<DoctorPresenter> mPresenterProvider;

  public DoctorDetailActivity2_MembersInjector(Provider<DoctorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DoctorDetailActivity2> create(
      Provider<DoctorPresenter> mPresenterProvider) {
    return new DoctorDetailActivity2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DoctorDetailActivity2 instance) {
    // Injecting into null fails at once with an explicit message rather than failing later inside
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
