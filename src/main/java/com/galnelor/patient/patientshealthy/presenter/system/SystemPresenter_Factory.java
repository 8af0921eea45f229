/*
 * Supplies SystemPresenter instances for Dagger. Each get() constructs a new presenter, runs the
 * stored members injector on it and returns that instance, so presenters are never reused across
 * calls. create is a static shortcut to the constructor.
 */
package com.galnelor.patient.patientshealthy.presenter.system;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SystemPresenter_Factory implements Factory<SystemPresenter> {
  private final MembersInjector<SystemPresenter> systemPresenterMembersInjector;

  public SystemPresenter_Factory(MembersInjector<SystemPresenter> systemPresenterMembersInjector) {
    this.systemPresenterMembersInjector = systemPresenterMembersInjector;
  }

  @Override
  public SystemPresenter get() {
    return MembersInjectors.injectMembers(systemPresenterMembersInjector, new SystemPresenter());
  }

  public static Factory<SystemPresenter> create(
      MembersInjector<SystemPresenter> systemPresenterMembersInjector) {
    return new SystemPresenter_Factory(systemPresenterMembersInjector);
  }
}
