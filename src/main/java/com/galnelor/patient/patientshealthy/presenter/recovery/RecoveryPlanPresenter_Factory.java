/*
 * Supplies RecoveryPlanPresenter instances: each get call builds a fresh presenter with its
 * no-argument constructor, then runs the stored members injector on it before returning it.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecoveryPlanPresenter_Factory implements Factory<RecoveryPlanPresenter> {
  private final MembersInjector<RecoveryPlanPresenter> recoveryPlanPresenterMembersInjector;

  public RecoveryPlanPresenter_Factory(
      MembersInjector<RecoveryPlanPresenter> recoveryPlanPresenterMembersInjector) {
    this.recoveryPlanPresenterMembersInjector = recoveryPlanPresenterMembersInjector;
  }

  @Override
  public RecoveryPlanPresenter get() {
    // No instance is cached, so two calls yield two distinct presenters, each injected separately.
    return MembersInjectors.injectMembers(
        recoveryPlanPresenterMembersInjector, new RecoveryPlanPresenter());
  }

  public static Factory<RecoveryPlanPresenter> create(
      MembersInjector<RecoveryPlanPresenter> recoveryPlanPresenterMembersInjector) {
    return new RecoveryPlanPresenter_Factory(recoveryPlanPresenterMembersInjector);
  }
}
