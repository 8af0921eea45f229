/*
 * Gives MyFeedbackActivity its MyFeedbackPresenter through Dagger. create wraps a presenter
 * Provider. injectMembers rejects a null activity, then hands the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.galnelor.patient.patientshealthy.module.mymess;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.mymess.MyFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedbackActivity_MembersInjector implements MembersInjector<MyFeedbackActivity> {
  private final Provider<MyFeedbackPresenter> mPresenterProvider;

  public MyFeedbackActivity_MembersInjector(Provider<MyFeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFeedbackActivity> create(
      Provider<MyFeedbackPresenter> mPresenterProvider) {
    return new MyFeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFeedbackActivity instance) {
    // A null instance fails here with a clear message before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
