/*
 * A Dagger factory that builds a DoctorPresenter with its no-argument constructor, then runs the
 * stored members injector on it before returning it. Each get call creates a fresh presenter.
 * create is the static entry point that wraps an injector in a new factory.
 */
package com.galnelor.patient.patientshealthy.presenter.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DoctorPresenter_Factory implements Factory<DoctorPresenter> {
  private final MembersInjector<DoctorPresenter> doctorPresenterMembersInjector;

  public DoctorPresenter_Factory(MembersInjector<DoctorPresenter> doctorPresenterMembersInjector) {
    this.doctorPresenterMembersInjector = doctorPresenterMembersInjector;
  }

  @Override
  public DoctorPresenter get() {
    return MembersInjectors.injectMembers(
        doctorPresenterMembersInjector, new DoctorPresenter());
  }

  public static Factory<DoctorPresenter> create(
      MembersInjector<DoctorPresenter> doctorPresenterMembersInjector) {
    return new DoctorPresenter_Factory(doctorPresenterMembersInjector);
  }
}
