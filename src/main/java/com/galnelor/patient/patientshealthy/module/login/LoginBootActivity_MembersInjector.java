/*
 * Injects LoginBootActivity's presenter from a Dagger Provider: create wraps the provider, and
 * injectMembers rejects a null activity and then hands the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.galnelor.patient.patientshealthy.module.login;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.login.LoginBootPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBootActivity_MembersInjector implements MembersInjector<LoginBootActivity> {
  private final Provider<LoginBootPresenter> mPresenterProvider;

  public LoginBootActivity_MembersInjector(Provider<LoginBootPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginBootActivity> create(
      Provider<LoginBootPresenter> mPresenterProvider) {
    return new LoginBootActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginBootActivity instance) {
    // Fails at once on a null activity instead of passing it on to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
