/*
 * Dagger Factory for NewContentPresenter. get() constructs a new presenter through its @Inject
 * constructor and passes it through the stored members injector before returning it. create only
 * wraps that injector in a new factory, so no instance is shared between get() calls.
 */
package com.galnelor.patient.patientshealthy.presenter.bbs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewContentPresenter_Factory implements Factory<NewContentPresenter> {
  private final MembersInjector<NewContentPresenter> newContentPresenterMembersInjector;

  public NewContentPresenter_Factory(
      MembersInjector<NewContentPresenter> newContentPresenterMembersInjector) {
    this.newContentPresenterMembersInjector = newContentPresenterMembersInjector;
  }

  @Override
  public NewContentPresenter get() {
    return MembersInjectors.injectMembers(newContentPresenterMembersInjector, new NewContentPresenter());
  }

  public static Factory<NewContentPresenter> create(
      MembersInjector<NewContentPresenter> newContentPresenterMembersInjector) {
    return new NewContentPresenter_Factory(newContentPresenterMembersInjector);
  }
}
