/*
 * Dagger factory for FeedPlanPresenter. Each get() call creates a new presenter with the @Inject
 * constructor and applies the stored MembersInjector before returning it. create() is the static
 * method that builds the factory from that injector.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedPlanPresenter_Factory implements Factory<FeedPlanPresenter> {
  private final MembersInjector<FeedPlanPresenter> feedPlanPresenterMembersInjector;

  public FeedPlanPresenter_Factory(MembersInjector<FeedPlanPresenter> feedPlanPresenterMembersInjector) {
    this.feedPlanPresenterMembersInjector = feedPlanPresenterMembersInjector;
  }

  @Override
  public FeedPlanPresenter get() {
    // A new instance is made on every call, so callers never share a presenter through this
    // factory.
    return MembersInjectors.injectMembers(
        feedPlanPresenterMembersInjector, new FeedPlanPresenter());
  }

  public static Factory<FeedPlanPresenter> create(
      MembersInjector<FeedPlanPresenter> feedPlanPresenterMembersInjector) {
    return new FeedPlanPresenter_Factory(feedPlanPresenterMembersInjector);
  }
}
