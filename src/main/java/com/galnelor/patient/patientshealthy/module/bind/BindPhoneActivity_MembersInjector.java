/*
 * Dagger members injector for BindPhoneActivity: create wraps a BindPresenter provider, and
 * injectMembers throws NullPointerException for a null activity and otherwise delegates to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.galnelor.patient.patientshealthy.module.bind;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.bind.BindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPresenter> mPresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<BindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(Provider<BindPresenter> mPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector receives the provider itself rather than a presenter instance, and nothing
    // else is injected here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
