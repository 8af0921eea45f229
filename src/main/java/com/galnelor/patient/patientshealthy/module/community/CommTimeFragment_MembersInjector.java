/*
 * Dagger members injector that fills a CommTimeFragment's presenter field with a CommHotPresenter
 * from its Provider.
 */
package com.galnelor.patient.patientshealthy.module.community;

import com.galnelor.patient.patientshealthy.base.BaseFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.community.CommHotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommTimeFragment_MembersInjector implements MembersInjector<CommTimeFragment> {
  private final Provider<CommHotPresenter> mPresenterProvider;

  public CommTimeFragment_MembersInjector(
      Provider<CommHotPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommTimeFragment> create(
      Provider<CommHotPresenter> mPresenterProvider) {

    return new CommTimeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommTimeFragment instance) {
    // Injection into null is refused with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The work goes to the base-fragment helper, which stores the instance the provider returns in
    // the presenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
