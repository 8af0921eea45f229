/*
 * Dagger factory for DocAppointPresenter. Every get() creates a fresh presenter through the empty
 * constructor, applies the MembersInjector given at construction, and returns the injected object.
 * The static create method just wraps that injector in a new factory.
 */
package com.galnelor.patient.patientshealthy.presenter.appointment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DocAppointPresenter_Factory implements Factory<DocAppointPresenter> {
  private final MembersInjector<DocAppointPresenter> docAppointPresenterMembersInjector;

  public DocAppointPresenter_Factory(
      MembersInjector<DocAppointPresenter> docAppointPresenterMembersInjector) {
    this.docAppointPresenterMembersInjector = docAppointPresenterMembersInjector;
  }

  @Override
  public DocAppointPresenter get() {
    return MembersInjectors.injectMembers(docAppointPresenterMembersInjector, new DocAppointPresenter());
  }

  public static Factory<DocAppointPresenter> create(
      MembersInjector<DocAppointPresenter> docAppointPresenterMembersInjector) {
    return new DocAppointPresenter_Factory(docAppointPresenterMembersInjector);
  }
}
