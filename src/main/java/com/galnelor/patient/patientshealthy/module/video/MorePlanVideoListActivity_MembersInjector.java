/*
 * Injects a MorePlanVideoListActivity's VideoPresenter: create wraps a Provider, and injectMembers
 * passes it to BaseActivity's injector, which sets the inherited mPresenter.
 */
package com.galnelor.patient.patientshealthy.module.video;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.video.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorePlanVideoListActivity_MembersInjector
    implements MembersInjector<MorePlanVideoListActivity> {
  private final Provider<VideoPresenter> mPresenterProvider;

  public MorePlanVideoListActivity_MembersInjector(Provider<VideoPresenter> mPresenterProvider) {
    // This assert runs only with Java assertions enabled; without them, a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MorePlanVideoListActivity> create(
      Provider<VideoPresenter> mPresenterProvider) {
    return new MorePlanVideoListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MorePlanVideoListActivity instance) {
    // Null activities are refused with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
