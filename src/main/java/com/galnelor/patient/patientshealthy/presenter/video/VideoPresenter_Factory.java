/*
 * Supplies VideoPresenter instances for Dagger. Each get() creates a new presenter, runs the
 * stored members injector on it and returns it, so every call yields a separate instance. create
 * is a static shortcut to the constructor.
 */
package com.galnelor.patient.patientshealthy.presenter.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final MembersInjector<VideoPresenter> videoPresenterMembersInjector;

  public VideoPresenter_Factory(MembersInjector<VideoPresenter> videoPresenterMembersInjector) {
    this.videoPresenterMembersInjector = videoPresenterMembersInjector;
  }

  @Override
  public VideoPresenter get() {
    return MembersInjectors.injectMembers(videoPresenterMembersInjector, new VideoPresenter());
  }

  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> videoPresenterMembersInjector) {
    return new VideoPresenter_Factory(videoPresenterMembersInjector);
  }
}
