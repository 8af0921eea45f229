/*
 * Dagger members injector for the video activity: it keeps the presenter provider and, on
 * injectMembers, passes it to the base activity's injector, which sets mPresenter. A null instance
 * throws NullPointerException before anything is set.
 */
package com.galnelor.patient.patientshealthy.module.content;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.bbs.VideoContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoContentActivity_MembersInjector implements MembersInjector<VideoContentActivity> {
  private final Provider<VideoContentPresenter> mPresenterProvider;

  public VideoContentActivity_MembersInjector(Provider<VideoContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoContentActivity> create(
      Provider<VideoContentPresenter> mPresenterProvider) {
    return new VideoContentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoContentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected; the activity declares no other injected members.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
