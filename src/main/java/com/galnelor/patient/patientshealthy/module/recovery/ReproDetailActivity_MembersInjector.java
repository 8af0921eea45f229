/*
 * Dagger members injector for `ReproDetailActivity`. It keeps a `Provider` of
 * `ReproDetailPresenter`, and `injectMembers` hands that provider to the base-activity injector,
 * which fills `mPresenter`. `create` is the factory entry point.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.recovery.ReproDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReproDetailActivity_MembersInjector implements MembersInjector<ReproDetailActivity> {
  private final Provider<ReproDetailPresenter> mPresenterProvider;

  public ReproDetailActivity_MembersInjector(Provider<ReproDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReproDetailActivity> create(
      Provider<ReproDetailPresenter> mPresenterProvider) {
    return new ReproDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReproDetailActivity instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
