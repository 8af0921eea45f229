/*
 * Dagger factory that makes each HistoryPresenter with its no-argument constructor and then runs
 * it through the given members injector. Every get() therefore returns a new instance with its
 * injected fields already set.
 */
package com.galnelor.patient.patientshealthy.presenter.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@link HistoryPresenter} instances.
 */
public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

  public HistoryPresenter_Factory(MembersInjector<HistoryPresenter> historyPresenterMembersInjector) {
    this.historyPresenterMembersInjector = historyPresenterMembersInjector;
  }

  @Override
  public HistoryPresenter get() {
    // The presenter is built here and injected before it is returned, so callers receive it fully
    // wired.
    return MembersInjectors.injectMembers(
        historyPresenterMembersInjector, new HistoryPresenter());
  }

  public static Factory<HistoryPresenter> create(
      MembersInjector<HistoryPresenter> historyPresenterMembersInjector) {
    return new HistoryPresenter_Factory(historyPresenterMembersInjector);
  }
}
