/*
 * Supplies ReproPresenter instances: every get call constructs a new presenter and runs the stored
 * members injector over it before handing it back, so nothing is shared between calls.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReproPresenter_Factory implements Factory<ReproPresenter> {
  private final MembersInjector<ReproPresenter> reproPresenterMembersInjector;

  public ReproPresenter_Factory(MembersInjector<ReproPresenter> reproPresenterMembersInjector) {
    this.reproPresenterMembersInjector = reproPresenterMembersInjector;
  }

  @Override
  public ReproPresenter get() {
    return MembersInjectors.injectMembers(reproPresenterMembersInjector, new ReproPresenter());
  }

  public static Factory<ReproPresenter> create(
      MembersInjector<ReproPresenter> reproPresenterMembersInjector) {
    return new ReproPresenter_Factory(reproPresenterMembersInjector);
  }
}
