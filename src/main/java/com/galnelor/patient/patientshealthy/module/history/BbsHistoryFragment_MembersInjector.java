/*
 * Dagger members injector for BbsHistoryFragment. It keeps the presenter provider it was created
 * with, and each injectMembers call hands the fragment and that provider to
 * BaseFragment_MembersInjector, which fills the presenter field the fragment inherits.
 */
package com.galnelor.patient.patientshealthy.module.history;

import com.galnelor.patient.patientshealthy.base.BaseFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.history.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BbsHistoryFragment_MembersInjector implements MembersInjector<BbsHistoryFragment> {
  private final Provider<HistoryPresenter> mPresenterProvider;

  public BbsHistoryFragment_MembersInjector(Provider<HistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BbsHistoryFragment> create(
      Provider<HistoryPresenter> mPresenterProvider) {
    return new BbsHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BbsHistoryFragment instance) {
    // Injecting into null fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
