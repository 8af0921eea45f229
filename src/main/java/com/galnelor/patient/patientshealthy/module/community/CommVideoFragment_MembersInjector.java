/*
 * Dagger members injector that supplies a CommVideoFragment with its CommHotPresenter through a
 * Provider.
 */
package com.galnelor.patient.patientshealthy.module.community;

import com.galnelor.patient.patientshealthy.base.BaseFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.community.CommHotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommVideoFragment_MembersInjector implements MembersInjector<CommVideoFragment> {
  private final Provider<CommHotPresenter> mPresenterProvider;

  public CommVideoFragment_MembersInjector(
      Provider<CommHotPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommVideoFragment> create(
      Provider<CommHotPresenter> mPresenterProvider) {

    return new CommVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommVideoFragment instance) {
    // Guards the injection: a null fragment throws a NullPointerException with a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The base-fragment helper writes the provider's instance into the fragment's presenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
