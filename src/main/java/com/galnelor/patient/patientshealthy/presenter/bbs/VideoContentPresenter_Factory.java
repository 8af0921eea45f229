/*
 * Dagger Factory for VideoContentPresenter. Each get() call creates a presenter with its @Inject
 * constructor, applies the members injector held since construction, and returns the result.
 * create is the static entry point that builds the factory from that injector, and each get()
 * returns a different instance.
 */
package com.galnelor.patient.patientshealthy.presenter.bbs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoContentPresenter_Factory implements Factory<VideoContentPresenter> {
  private final MembersInjector<VideoContentPresenter> videoContentPresenterMembersInjector;

  public VideoContentPresenter_Factory(
      MembersInjector<VideoContentPresenter> videoContentPresenterMembersInjector) {
    this.videoContentPresenterMembersInjector = videoContentPresenterMembersInjector;
  }

  @Override
  public VideoContentPresenter get() {
    return MembersInjectors.injectMembers(videoContentPresenterMembersInjector, new VideoContentPresenter());
  }

  public static Factory<VideoContentPresenter> create(
      MembersInjector<VideoContentPresenter> videoContentPresenterMembersInjector) {
    return new VideoContentPresenter_Factory(videoContentPresenterMembersInjector);
  }
}
