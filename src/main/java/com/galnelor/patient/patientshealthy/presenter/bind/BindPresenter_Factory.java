/*
 * Supplies BindPresenter instances to Dagger. Each get call builds a new presenter with the empty
 * constructor, runs it through the stored members injector and then returns it. The static create
 * method wraps an injector in a new factory.
 */
package com.galnelor.patient.patientshealthy.presenter.bind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for {@link BindPresenter} instances.
 */
public final class BindPresenter_Factory implements Factory<BindPresenter> {
  private final MembersInjector<BindPresenter> bindPresenterMembersInjector;

  public BindPresenter_Factory(MembersInjector<BindPresenter> bindPresenterMembersInjector) {
    this.bindPresenterMembersInjector = bindPresenterMembersInjector;
  }

  @Override
  public BindPresenter get() {
    return MembersInjectors.injectMembers(
        bindPresenterMembersInjector, new BindPresenter());
  }

  public static Factory<BindPresenter> create(
      MembersInjector<BindPresenter> bindPresenterMembersInjector) {
    return new BindPresenter_Factory(bindPresenterMembersInjector);
  }
}
