/*
 * Injects a MonthlyFeedbackActivity by passing the stored presenter Provider to
 * BaseActivity_MembersInjector.injectMPresenter. The static create method wraps a Provider in a
 * new injector.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.recovery.MonthlyFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthlyFeedbackActivity_MembersInjector implements MembersInjector<MonthlyFeedbackActivity> {
  private final Provider<MonthlyFeedbackPresenter> mPresenterProvider;

  public MonthlyFeedbackActivity_MembersInjector(
      Provider<MonthlyFeedbackPresenter> mPresenterProvider) {
    // The provider is stored, not called, so no presenter is requested when the injector is built.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MonthlyFeedbackActivity> create(
      Provider<MonthlyFeedbackPresenter> mPresenterProvider) {
    return new MonthlyFeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MonthlyFeedbackActivity instance) {
    // A null instance fails at once with a clear message, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
