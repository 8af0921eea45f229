/*
 * Dagger members injector for BbsCollectFragment: it keeps a provider of CollectPresenter, and
 * injectMembers hands the fragment and that provider to the base fragment injector, which fills
 * the presenter field.
 */
package com.galnelor.patient.patientshealthy.module.collect;

import com.galnelor.patient.patientshealthy.base.BaseFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.collect.CollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BbsCollectFragment_MembersInjector implements MembersInjector<BbsCollectFragment> {
  private final Provider<CollectPresenter> mPresenterProvider;

  public BbsCollectFragment_MembersInjector(Provider<CollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given presenter provider in a new injector.
   */
  public static MembersInjector<BbsCollectFragment> create(
      Provider<CollectPresenter> mPresenterProvider) {
    return new BbsCollectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BbsCollectFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.<CollectPresenter>injectMPresenter(instance, mPresenterProvider);
  }
}
