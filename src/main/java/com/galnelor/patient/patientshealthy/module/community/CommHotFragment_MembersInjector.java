/*
 * Dagger members injector that puts a CommHotPresenter from its Provider into a CommHotFragment's
 * presenter field.
 */
package com.galnelor.patient.patientshealthy.module.community;

import com.galnelor.patient.patientshealthy.base.BaseFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.community.CommHotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommHotFragment_MembersInjector implements MembersInjector<CommHotFragment> {
  private final Provider<CommHotPresenter> mPresenterProvider;

  public CommHotFragment_MembersInjector(
      Provider<CommHotPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommHotFragment> create(
      Provider<CommHotPresenter> mPresenterProvider) {

    return new CommHotFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommHotFragment instance) {
    // A null target fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The shared base-fragment helper sets the field, so the fragment gets whatever instance the
    // provider returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
