/*
 * Dagger member injector for VideoPlayerActivity: it holds a Provider of VideoContentPresenter
 * and, for each activity to inject, rejects a null instance with NullPointerException and hands
 * the provider to BaseActivity_MembersInjector, which sets the inherited mPresenter field. create
 * is a static factory equivalent to the constructor.
 */
package com.galnelor.patient.patientshealthy.module.content;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.bbs.VideoContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector
    implements MembersInjector<VideoPlayerActivity> {
  private final Provider<VideoContentPresenter> mPresenterProvider;

  public VideoPlayerActivity_MembersInjector(Provider<VideoContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<VideoContentPresenter> mPresenterProvider) {
    return new VideoPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
