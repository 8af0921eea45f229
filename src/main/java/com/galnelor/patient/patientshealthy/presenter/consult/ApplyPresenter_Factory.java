/*
 * Supplies ApplyPresenter instances to Dagger. Each get call creates a fresh presenter with its
 * empty constructor and passes it through the stored members injector before returning it. The
 * static create method only wraps a given injector in a new factory.
 */
package com.galnelor.patient.patientshealthy.presenter.consult;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@link ApplyPresenter} instances.
 */
public final class ApplyPresenter_Factory implements Factory<ApplyPresenter> {
  private final MembersInjector<ApplyPresenter> applyPresenterMembersInjector;

  public ApplyPresenter_Factory(MembersInjector<ApplyPresenter> applyPresenterMembersInjector) {
    this.applyPresenterMembersInjector = applyPresenterMembersInjector;
  }

  @Override
  public ApplyPresenter get() {
    return MembersInjectors.injectMembers(
        applyPresenterMembersInjector, new ApplyPresenter());
  }

  public static Factory<ApplyPresenter> create(
      MembersInjector<ApplyPresenter> applyPresenterMembersInjector) {
    return new ApplyPresenter_Factory(applyPresenterMembersInjector);
  }
}
