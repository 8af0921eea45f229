/*
 * Dagger factory for MonthlyFeedbackPresenter. get() creates a presenter with its @Inject
 * constructor, passes it through the stored MembersInjector, and returns the injected object. The
 * static create() method wraps an injector in a new factory instance for the component to call.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MonthlyFeedbackPresenter_Factory implements Factory<MonthlyFeedbackPresenter> {
  private final MembersInjector<MonthlyFeedbackPresenter> monthlyFeedbackPresenterMembersInjector;

  public MonthlyFeedbackPresenter_Factory(MembersInjector<MonthlyFeedbackPresenter> monthlyFeedbackPresenterMembersInjector) {
    this.monthlyFeedbackPresenterMembersInjector = monthlyFeedbackPresenterMembersInjector;
  }

  @Override
  public MonthlyFeedbackPresenter get() {
    // Each get() builds its own presenter, so two calls never return the same object.
    return MembersInjectors.injectMembers(
        monthlyFeedbackPresenterMembersInjector, new MonthlyFeedbackPresenter());
  }

  public static Factory<MonthlyFeedbackPresenter> create(
      MembersInjector<MonthlyFeedbackPresenter> monthlyFeedbackPresenterMembersInjector) {
    return new MonthlyFeedbackPresenter_Factory(monthlyFeedbackPresenterMembersInjector);
  }
}
