/*
 * Dagger factory for ForgetPresenter. get() constructs a new presenter and runs the stored members
 * injector on it before returning it, so every call yields a separate, fully injected instance.
 * create() wraps an injector in a factory.
 */
package com.galnelor.patient.patientshealthy.presenter.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForgetPresenter_Factory implements Factory<ForgetPresenter> {
  private final MembersInjector<ForgetPresenter> forgetPresenterMembersInjector;

  public ForgetPresenter_Factory(MembersInjector<ForgetPresenter> forgetPresenterMembersInjector) {
    this.forgetPresenterMembersInjector = forgetPresenterMembersInjector;
  }

  @Override
  public ForgetPresenter get() {
    return MembersInjectors.injectMembers(
        forgetPresenterMembersInjector, new ForgetPresenter());
  }

  public static Factory<ForgetPresenter> create(
      MembersInjector<ForgetPresenter> forgetPresenterMembersInjector) {
    return new ForgetPresenter_Factory(forgetPresenterMembersInjector);
  }
}
