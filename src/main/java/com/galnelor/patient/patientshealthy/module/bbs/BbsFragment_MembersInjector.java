/*
 * Dagger members injector for BbsFragment: injectMembers throws NullPointerException for a null
 * fragment and otherwise passes the presenter provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.galnelor.patient.patientshealthy.module.bbs;

import com.galnelor.patient.patientshealthy.base.BaseFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.bbs.BbsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BbsFragment_MembersInjector implements MembersInjector<BbsFragment> {
  private final Provider<BbsPresenter> mPresenterProvider;

  public BbsFragment_MembersInjector(Provider<BbsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Each call wraps the given provider in a new injector.
   */
  public static MembersInjector<BbsFragment> create(Provider<BbsPresenter> mPresenterProvider) {
    return new BbsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BbsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
