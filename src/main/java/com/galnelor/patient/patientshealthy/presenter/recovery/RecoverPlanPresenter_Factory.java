/*
 * Supplies RecoverPlanPresenter instances through Dagger. Each get() builds a new presenter with
 * its empty constructor and then runs the stored members injector on it. The static create wraps
 * an injector in a new factory instance.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecoverPlanPresenter_Factory implements Factory<RecoverPlanPresenter> {
  private final MembersInjector<RecoverPlanPresenter> recoverPlanPresenterMembersInjector;

  public RecoverPlanPresenter_Factory(MembersInjector<RecoverPlanPresenter> recoverPlanPresenterMembersInjector) {
    this.recoverPlanPresenterMembersInjector = recoverPlanPresenterMembersInjector;
  }

  @Override
  public RecoverPlanPresenter get() {
    return MembersInjectors.injectMembers(recoverPlanPresenterMembersInjector, new RecoverPlanPresenter());
  }

  public static Factory<RecoverPlanPresenter> create(MembersInjector<RecoverPlanPresenter> recoverPlanPresenterMembersInjector) {  
    return new RecoverPlanPresenter_Factory(recoverPlanPresenterMembersInjector);
  }
}
