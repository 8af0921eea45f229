/*
 * Dagger factory for LoginBootPresenter. get() builds a new presenter with its no-argument
 * constructor, then applies the stored members injector so injected fields are set before it is
 * handed out. create() wraps an injector in a new factory, and nothing is cached between calls.
 */
package com.galnelor.patient.patientshealthy.presenter.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginBootPresenter_Factory implements Factory<LoginBootPresenter> {
  private final MembersInjector<LoginBootPresenter> loginBootPresenterMembersInjector;

  public LoginBootPresenter_Factory(
      MembersInjector<LoginBootPresenter> loginBootPresenterMembersInjector) {
    this.loginBootPresenterMembersInjector = loginBootPresenterMembersInjector;
  }

  @Override
  public LoginBootPresenter get() {
    return MembersInjectors.injectMembers(
        loginBootPresenterMembersInjector, new LoginBootPresenter());
  }

  public static Factory<LoginBootPresenter> create(
      MembersInjector<LoginBootPresenter> loginBootPresenterMembersInjector) {
    return new LoginBootPresenter_Factory(loginBootPresenterMembersInjector);
  }
}
