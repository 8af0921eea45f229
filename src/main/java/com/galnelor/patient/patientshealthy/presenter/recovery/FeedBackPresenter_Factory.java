/*
 * Dagger factory for FeedBackPresenter. get() constructs a new presenter on each call and runs the
 * stored MembersInjector on it. The static create() wraps a given injector in a new factory.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;

  public FeedBackPresenter_Factory(MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector) {
    this.feedBackPresenterMembersInjector = feedBackPresenterMembersInjector;
  }

  @Override
  public FeedBackPresenter get() {
    // Construction comes first and injection second, so the instance returned is already injected.
    return MembersInjectors.injectMembers(
        feedBackPresenterMembersInjector, new FeedBackPresenter());
  }

  public static Factory<FeedBackPresenter> create(
      MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector) {
    return new FeedBackPresenter_Factory(feedBackPresenterMembersInjector);
  }
}
