/*
 * Dagger members injector for KnowFragment. It holds the BbsPresenter Provider passed to the
 * constructor or to create, and injectMembers passes it to
 * BaseFragment_MembersInjector.injectMPresenter to set the fragment's presenter. A null fragment
 * is rejected with a NullPointerException.
 */
package com.galnelor.patient.patientshealthy.module.know;

import com.galnelor.patient.patientshealthy.base.BaseFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.bbs.BbsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowFragment_MembersInjector implements MembersInjector<KnowFragment> {
  private final Provider<BbsPresenter> mPresenterProvider;

  public KnowFragment_MembersInjector(Provider<BbsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KnowFragment> create(Provider<BbsPresenter> mPresenterProvider) {
    return new KnowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KnowFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
