/*
 * Supplies a PerfectInfoActivity with its presenter: create wraps a Provider, and injectMembers
 * hands that provider to BaseActivity's injector, which sets the inherited mPresenter.
 */
package com.galnelor.patient.patientshealthy.module.register;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.register.PerfectinfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectInfoActivity_MembersInjector implements MembersInjector<PerfectInfoActivity> {
  private final Provider<PerfectinfoPresenter> mPresenterProvider;

  public PerfectInfoActivity_MembersInjector(Provider<PerfectinfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerfectInfoActivity> create(Provider<PerfectinfoPresenter> mPresenterProvider) {
    return new PerfectInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerfectInfoActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter belongs to BaseActivity, so setting it is left to that class's injector rather
    // than done here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
