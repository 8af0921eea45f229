/*
 * Supplies ReproVideoPresenter instances: get builds a new presenter on every call and runs the
 * stored members injector on it, so its injected members are set before it is returned.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReproVideoPresenter_Factory implements Factory<ReproVideoPresenter> {
  private final MembersInjector<ReproVideoPresenter> reproVideoPresenterMembersInjector;

  public ReproVideoPresenter_Factory(
      MembersInjector<ReproVideoPresenter> reproVideoPresenterMembersInjector) {
    this.reproVideoPresenterMembersInjector = reproVideoPresenterMembersInjector;
  }

  @Override
  public ReproVideoPresenter get() {
    return MembersInjectors.injectMembers(
        reproVideoPresenterMembersInjector, new ReproVideoPresenter());
  }

  public static Factory<ReproVideoPresenter> create(
      MembersInjector<ReproVideoPresenter> reproVideoPresenterMembersInjector) {
    // create wraps the given injector in a new factory, just as the constructor does.
    return new ReproVideoPresenter_Factory(reproVideoPresenterMembersInjector);
  }
}
