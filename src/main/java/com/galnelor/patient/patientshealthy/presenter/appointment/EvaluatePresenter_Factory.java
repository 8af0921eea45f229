/*
 * Dagger factory for EvaluatePresenter. On each get() it makes a new presenter with the empty
 * constructor, lets the stored MembersInjector fill its injected members, and hands back that
 * instance. create is a static way to build the factory from an injector.
 */
package com.galnelor.patient.patientshealthy.presenter.appointment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
  private final MembersInjector<EvaluatePresenter> evaluatePresenterMembersInjector;

  public EvaluatePresenter_Factory(
      MembersInjector<EvaluatePresenter> evaluatePresenterMembersInjector) {
    this.evaluatePresenterMembersInjector = evaluatePresenterMembersInjector;
  }

  @Override
  public EvaluatePresenter get() {
    return MembersInjectors.injectMembers(evaluatePresenterMembersInjector, new EvaluatePresenter());
  }

  public static Factory<EvaluatePresenter> create(
      MembersInjector<EvaluatePresenter> evaluatePresenterMembersInjector) {
    return new EvaluatePresenter_Factory(evaluatePresenterMembersInjector);
  }
}
