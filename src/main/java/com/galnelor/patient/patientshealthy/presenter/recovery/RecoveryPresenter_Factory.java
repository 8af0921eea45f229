/*
 * Supplies RecoveryPresenter instances: get constructs a new presenter each time and runs the
 * stored members injector on it, so injection is complete before the caller sees it.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecoveryPresenter_Factory implements Factory<RecoveryPresenter> {
  private final MembersInjector<RecoveryPresenter> recoveryPresenterMembersInjector;

  public RecoveryPresenter_Factory(
      MembersInjector<RecoveryPresenter> recoveryPresenterMembersInjector) {
    this.recoveryPresenterMembersInjector = recoveryPresenterMembersInjector;
  }

  @Override
  public RecoveryPresenter get() {
    return MembersInjectors.injectMembers(recoveryPresenterMembersInjector, new RecoveryPresenter());
  }

  public static Factory<RecoveryPresenter> create(
      MembersInjector<RecoveryPresenter> recoveryPresenterMembersInjector) {
    // create is a static route to the same object the constructor builds.
    return new RecoveryPresenter_Factory(recoveryPresenterMembersInjector);
  }
}
