/*
 * Dagger factory for PublishPresenter. get() builds a new presenter through its @Inject
 * constructor and passes it through the stored MembersInjector before returning it. create() is
 * the static entry point that wraps an injector in a new factory.
 */
package com.galnelor.patient.patientshealthy.presenter.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishPresenter_Factory implements Factory<PublishPresenter> {
  private final MembersInjector<PublishPresenter> publishPresenterMembersInjector;

  public PublishPresenter_Factory(MembersInjector<PublishPresenter> publishPresenterMembersInjector) {
    this.publishPresenterMembersInjector = publishPresenterMembersInjector;
  }

  @Override
  public PublishPresenter get() {
    // Each call returns a distinct instance, because a new presenter is constructed every time.
    return MembersInjectors.injectMembers(
        publishPresenterMembersInjector, new PublishPresenter());
  }

  public static Factory<PublishPresenter> create(
      MembersInjector<PublishPresenter> publishPresenterMembersInjector) {
    return new PublishPresenter_Factory(publishPresenterMembersInjector);
  }
}
