/*
 * Gives a `Registeredctivity` its `RegisterPresenter`: `create` wraps a provider, and
 * `injectMembers` hands that provider to `BaseActivity_MembersInjector.injectMPresenter`, which
 * sets the `mPresenter` field the activity's click handlers call.
 */
package com.galnelor.patient.patientshealthy.module.register;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.register.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Registeredctivity_MembersInjector implements MembersInjector<Registeredctivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public Registeredctivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Registeredctivity> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new Registeredctivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Registeredctivity instance) {
    // Fails fast with a `NullPointerException` on a null activity, before the presenter provider
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
