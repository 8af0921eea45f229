/*
 * Supplies PerfectinfoPresenter instances for Dagger. Each get() creates a new presenter with the
 * no-argument constructor and runs the stored members injector on it before returning it, so
 * callers never receive a shared instance.
 */
package com.galnelor.patient.patientshealthy.presenter.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PerfectinfoPresenter_Factory implements Factory<PerfectinfoPresenter> {
  private final MembersInjector<PerfectinfoPresenter> perfectinfoPresenterMembersInjector;

  public PerfectinfoPresenter_Factory(
      MembersInjector<PerfectinfoPresenter> perfectinfoPresenterMembersInjector) {
    this.perfectinfoPresenterMembersInjector = perfectinfoPresenterMembersInjector;
  }

  @Override
  public PerfectinfoPresenter get() {
    return MembersInjectors.injectMembers(
        perfectinfoPresenterMembersInjector, new PerfectinfoPresenter());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<PerfectinfoPresenter> create(
      MembersInjector<PerfectinfoPresenter> perfectinfoPresenterMembersInjector) {
    return new PerfectinfoPresenter_Factory(perfectinfoPresenterMembersInjector);
  }
}
