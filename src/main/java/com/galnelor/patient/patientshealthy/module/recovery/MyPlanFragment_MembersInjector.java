/*
 * Injects a MyPlanFragment by passing the stored presenter Provider to
 * BaseFragment_MembersInjector.injectMPresenter. The static create method wraps a Provider in a
 * new injector.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import com.galnelor.patient.patientshealthy.base.BaseFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.recovery.MyPlanFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPlanFragment_MembersInjector implements MembersInjector<MyPlanFragment> {
  private final Provider<MyPlanFPresenter> mPresenterProvider;

  public MyPlanFragment_MembersInjector(Provider<MyPlanFPresenter> mPresenterProvider) {
    // The provider is stored, not called, so no presenter is requested when the injector is built.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPlanFragment> create(
      Provider<MyPlanFPresenter> mPresenterProvider) {
    return new MyPlanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPlanFragment instance) {
    // A null instance fails at once with a clear message, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
