/*
 * Dagger factory for AppointPresenter. Each get() call constructs a new presenter with its empty
 * constructor, runs the stored MembersInjector on it and returns that injected instance, so
 * separate calls never share a presenter. create is a static shorthand for the constructor.
 */
package com.galnelor.patient.patientshealthy.presenter.appointment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppointPresenter_Factory implements Factory<AppointPresenter> {
  private final MembersInjector<AppointPresenter> appointPresenterMembersInjector;

  public AppointPresenter_Factory(MembersInjector<AppointPresenter> appointPresenterMembersInjector) {
    this.appointPresenterMembersInjector = appointPresenterMembersInjector;
  }

  @Override
  public AppointPresenter get() {
    return MembersInjectors.injectMembers(appointPresenterMembersInjector, new AppointPresenter());
  }

  public static Factory<AppointPresenter> create(
      MembersInjector<AppointPresenter> appointPresenterMembersInjector) {
    return new AppointPresenter_Factory(appointPresenterMembersInjector);
  }
}
