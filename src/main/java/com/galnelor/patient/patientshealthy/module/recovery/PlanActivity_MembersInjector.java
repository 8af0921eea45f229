/*
 * Injects PlanActivity's presenter from a Provider by handing it to BaseActivity_MembersInjector,
 * after rejecting a null instance.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.recovery.ReproPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanActivity_MembersInjector implements MembersInjector<PlanActivity> {

  private final Provider<ReproPresenter> mPresenterProvider;

  public PlanActivity_MembersInjector(Provider<ReproPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanActivity> create(
      Provider<ReproPresenter> mPresenterProvider) {
    return new PlanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanActivity instance) {
    // A null instance raises NullPointerException instead of being injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
