/*
 * Dagger Factory for BbsPresenter. Each get() builds a new presenter with its @Inject constructor,
 * runs the stored members injector on it, and returns it, so every caller receives a separate,
 * injected instance.
 */
package com.galnelor.patient.patientshealthy.presenter.bbs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BbsPresenter_Factory implements Factory<BbsPresenter> {
  private final MembersInjector<BbsPresenter> bbsPresenterMembersInjector;

  public BbsPresenter_Factory(MembersInjector<BbsPresenter> bbsPresenterMembersInjector) {
    this.bbsPresenterMembersInjector = bbsPresenterMembersInjector;
  }

  @Override
  public BbsPresenter get() {
    return MembersInjectors.injectMembers(bbsPresenterMembersInjector, new BbsPresenter());
  }

  public static Factory<BbsPresenter> create(
      MembersInjector<BbsPresenter> bbsPresenterMembersInjector) {
    return new BbsPresenter_Factory(bbsPresenterMembersInjector);
  }
}
