/*
 * Supplies MyPlanFPresenter instances through Dagger. Each get() creates a new presenter with its
 * empty constructor, then runs the stored members injector on it. The static create wraps a given
 * injector in a new factory.
 */
package com.galnelor.patient.patientshealthy.presenter.recovery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyPlanFPresenter_Factory implements Factory<MyPlanFPresenter> {
  private final MembersInjector<MyPlanFPresenter> myPlanFPresenterMembersInjector;

  public MyPlanFPresenter_Factory(MembersInjector<MyPlanFPresenter> myPlanFPresenterMembersInjector) {
    this.myPlanFPresenterMembersInjector = myPlanFPresenterMembersInjector;
  }

  @Override
  public MyPlanFPresenter get() {
    return MembersInjectors.injectMembers(myPlanFPresenterMembersInjector, new MyPlanFPresenter());
  }

  public static Factory<MyPlanFPresenter> create(MembersInjector<MyPlanFPresenter> myPlanFPresenterMembersInjector) {  
    return new MyPlanFPresenter_Factory(myPlanFPresenterMembersInjector);
  }
}
