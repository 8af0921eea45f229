/*
 * Dagger member injector for ApplyActivity: create wraps a provider of ApplyPresenter, and each
 * injectMembers call hands that same provider to the BaseActivity injector for the instance given.
 */
package com.galnelor.patient.patientshealthy.module.consult;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.consult.ApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the presenter field inherited from BaseActivity. ApplyActivity adds no
 * injected fields of its own.
 */
public final class ApplyActivity_MembersInjector implements MembersInjector<ApplyActivity> {
  /**
   * Held for the injector's whole life and reused by every injectMembers call.
   */
  private final Provider<ApplyPresenter> mPresenterProvider;

  public ApplyActivity_MembersInjector(Provider<ApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyActivity> create(
      Provider<ApplyPresenter> mPresenterProvider) {
    return new ApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyActivity instance) {
    // A null instance fails at once with a NullPointerException and never reaches the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
