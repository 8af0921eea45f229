/*
 * Dagger factory for LivePresenter. get() creates a fresh LivePresenter on every call and applies
 * the members injector before returning it, so no instance is cached or shared between calls.
 * create() wraps a given injector.
 */
package com.galnelor.patient.patientshealthy.presenter.live;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private final MembersInjector<LivePresenter> livePresenterMembersInjector;

  public LivePresenter_Factory(MembersInjector<LivePresenter> livePresenterMembersInjector) {
    this.livePresenterMembersInjector = livePresenterMembersInjector;
  }

  @Override
  public LivePresenter get() {
    return MembersInjectors.injectMembers(livePresenterMembersInjector, new LivePresenter());
  }

  public static Factory<LivePresenter> create(
      MembersInjector<LivePresenter> livePresenterMembersInjector) {
    return new LivePresenter_Factory(livePresenterMembersInjector);
  }
}
