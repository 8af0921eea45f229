/*
 * Dagger factory for YuYuePresenter. get() builds a new presenter through the empty constructor,
 * applies the stored MembersInjector to it and returns it. create wraps an injector in a new
 * factory.
 */
package com.galnelor.patient.patientshealthy.presenter.appointment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class YuYuePresenter_Factory implements Factory<YuYuePresenter> {
  private final MembersInjector<YuYuePresenter> yuYuePresenterMembersInjector;

  public YuYuePresenter_Factory(MembersInjector<YuYuePresenter> yuYuePresenterMembersInjector) {
    this.yuYuePresenterMembersInjector = yuYuePresenterMembersInjector;
  }

  @Override
  public YuYuePresenter get() {
    return MembersInjectors.injectMembers(yuYuePresenterMembersInjector, new YuYuePresenter());
  }

  public static Factory<YuYuePresenter> create(
      MembersInjector<YuYuePresenter> yuYuePresenterMembersInjector) {
    return new YuYuePresenter_Factory(yuYuePresenterMembersInjector);
  }
}
