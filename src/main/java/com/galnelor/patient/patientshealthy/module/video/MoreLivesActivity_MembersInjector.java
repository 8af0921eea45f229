/*
 * Injects a MoreLivesActivity's VideoPresenter: create wraps a Provider, and injectMembers hands
 * it to BaseActivity's injector, which sets the inherited mPresenter.
 */
package com.galnelor.patient.patientshealthy.module.video;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.video.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreLivesActivity_MembersInjector
    implements MembersInjector<MoreLivesActivity> {
  private final Provider<VideoPresenter> mPresenterProvider;

  public MoreLivesActivity_MembersInjector(Provider<VideoPresenter> mPresenterProvider) {
    // The assert checks the provider only when Java assertions are enabled; otherwise a null
    // provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreLivesActivity> create(
      Provider<VideoPresenter> mPresenterProvider) {
    return new MoreLivesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreLivesActivity instance) {
    // A null activity fails with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
