/*
 * Supplies ReproDetailPresenter instances by constructing a new one on every get call. Each new
 * presenter passes through the stored members injector, which fills its injected members before
 * the presenter is returned.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReproDetailPresenter_Factory implements Factory<ReproDetailPresenter> {
  /**
   * Held for the factory's lifetime and applied to each new presenter.
   */
  private final MembersInjector<ReproDetailPresenter> reproDetailPresenterMembersInjector;

  public ReproDetailPresenter_Factory(
      MembersInjector<ReproDetailPresenter> reproDetailPresenterMembersInjector) {
    this.reproDetailPresenterMembersInjector = reproDetailPresenterMembersInjector;
  }

  @Override
  public ReproDetailPresenter get() {
    return MembersInjectors.injectMembers(
        reproDetailPresenterMembersInjector, new ReproDetailPresenter());
  }

  public static Factory<ReproDetailPresenter> create(
      MembersInjector<ReproDetailPresenter> reproDetailPresenterMembersInjector) {
    return new ReproDetailPresenter_Factory(reproDetailPresenterMembersInjector);
  }
}
