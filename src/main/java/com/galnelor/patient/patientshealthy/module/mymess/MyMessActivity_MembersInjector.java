/*
 * Gives MyMessActivity its MyMessPresenter through Dagger. create wraps a presenter Provider.
 * injectMembers rejects a null activity, then passes the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.galnelor.patient.patientshealthy.module.mymess;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.mymess.MyMessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessActivity_MembersInjector implements MembersInjector<MyMessActivity> {
  private final Provider<MyMessPresenter> mPresenterProvider;

  public MyMessActivity_MembersInjector(Provider<MyMessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMessActivity> create(
      Provider<MyMessPresenter> mPresenterProvider) {
    return new MyMessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMessActivity instance) {
    // Fails early with an explicit message if no activity is given.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
