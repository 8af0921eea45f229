/*
 * Supplies CommHotPresenter instances to Dagger. Each get call creates a fresh presenter with its
 * empty constructor and passes it through the stored members injector before returning it. The
 * static create method only wraps a given injector in a new factory.
 */
package com.galnelor.patient.patientshealthy.presenter.community;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@link CommHotPresenter} instances.
 */
public final class CommHotPresenter_Factory implements Factory<CommHotPresenter> {
  private final MembersInjector<CommHotPresenter> commHotPresenterMembersInjector;

  public CommHotPresenter_Factory(MembersInjector<CommHotPresenter> commHotPresenterMembersInjector) {
    this.commHotPresenterMembersInjector = commHotPresenterMembersInjector;
  }

  @Override
  public CommHotPresenter get() {
    return MembersInjectors.injectMembers(
        commHotPresenterMembersInjector, new CommHotPresenter());
  }

  public static Factory<CommHotPresenter> create(
      MembersInjector<CommHotPresenter> commHotPresenterMembersInjector) {
    return new CommHotPresenter_Factory(commHotPresenterMembersInjector);
  }
}
