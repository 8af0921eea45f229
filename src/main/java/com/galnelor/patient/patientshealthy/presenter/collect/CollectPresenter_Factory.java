/*
 * Supplies CollectPresenter instances to Dagger. Each get call creates a fresh presenter with its
 * empty constructor and passes it through the stored members injector before returning it. The
 * static create method only wraps a given injector in a new factory.
 */
package com.galnelor.patient.patientshealthy.presenter.collect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@link CollectPresenter} instances.
 */
public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final MembersInjector<CollectPresenter> collectPresenterMembersInjector;

  public CollectPresenter_Factory(MembersInjector<CollectPresenter> collectPresenterMembersInjector) {
    this.collectPresenterMembersInjector = collectPresenterMembersInjector;
  }

  @Override
  public CollectPresenter get() {
    return MembersInjectors.injectMembers(
        collectPresenterMembersInjector, new CollectPresenter());
  }

  public static Factory<CollectPresenter> create(
      MembersInjector<CollectPresenter> collectPresenterMembersInjector) {
    return new CollectPresenter_Factory(collectPresenterMembersInjector);
  }
}
