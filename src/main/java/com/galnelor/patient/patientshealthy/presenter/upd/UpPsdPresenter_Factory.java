/*
 * Supplies UpPsdPresenter instances for Dagger. Each get() builds a new presenter, applies the
 * stored members injector and returns that injected instance, so no instance is shared. The static
 * create method only wraps the constructor.
 */
package com.galnelor.patient.patientshealthy.presenter.upd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpPsdPresenter_Factory implements Factory<UpPsdPresenter> {
  private final MembersInjector<UpPsdPresenter> upPsdPresenterMembersInjector;

  public UpPsdPresenter_Factory(MembersInjector<UpPsdPresenter> upPsdPresenterMembersInjector) {
    this.upPsdPresenterMembersInjector = upPsdPresenterMembersInjector;
  }

  @Override
  public UpPsdPresenter get() {
    return MembersInjectors.injectMembers(upPsdPresenterMembersInjector, new UpPsdPresenter());
  }

  public static Factory<UpPsdPresenter> create(
      MembersInjector<UpPsdPresenter> upPsdPresenterMembersInjector) {
    return new UpPsdPresenter_Factory(upPsdPresenterMembersInjector);
  }
}
