/*
 * Dagger MembersInjector for ReproVideoActivity: it keeps a Provider of ReproVideoPresenter and,
 * in injectMembers, hands it to BaseActivity_MembersInjector.injectMPresenter, so the presenter is
 * stored in the field inherited from BaseActivity.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.recovery.ReproVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReproVideoActivity_MembersInjector implements MembersInjector<ReproVideoActivity> {
  private final Provider<ReproVideoPresenter> mPresenterProvider;

  public ReproVideoActivity_MembersInjector(Provider<ReproVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReproVideoActivity> create(
      Provider<ReproVideoPresenter> mPresenterProvider) {
    return new ReproVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReproVideoActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
