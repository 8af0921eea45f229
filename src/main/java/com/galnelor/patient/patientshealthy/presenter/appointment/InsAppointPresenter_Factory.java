/*
 * Dagger factory for InsAppointPresenter. Calling get() constructs a new presenter with the empty
 * constructor, runs the MembersInjector supplied to this factory on it, and returns the result, so
 * each call yields its own instance. create is the static entry point.
 */
package com.galnelor.patient.patientshealthy.presenter.appointment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InsAppointPresenter_Factory implements Factory<InsAppointPresenter> {
  private final MembersInjector<InsAppointPresenter> insAppointPresenterMembersInjector;

  public InsAppointPresenter_Factory(
      MembersInjector<InsAppointPresenter> insAppointPresenterMembersInjector) {
    this.insAppointPresenterMembersInjector = insAppointPresenterMembersInjector;
  }

  @Override
  public InsAppointPresenter get() {
    return MembersInjectors.injectMembers(insAppointPresenterMembersInjector, new InsAppointPresenter());
  }

  public static Factory<InsAppointPresenter> create(
      MembersInjector<InsAppointPresenter> insAppointPresenterMembersInjector) {
    return new InsAppointPresenter_Factory(insAppointPresenterMembersInjector);
  }
}
