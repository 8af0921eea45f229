/*
 * Dagger factory for MemberPresenter: each get() builds a fresh instance with the no-argument
 * constructor, then applies the stored members injector to it, so every caller receives its own
 * new presenter.
 */
package com.galnelor.patient.patientshealthy.presenter.member;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final MembersInjector<MemberPresenter> memberPresenterMembersInjector;

  public MemberPresenter_Factory(MembersInjector<MemberPresenter> memberPresenterMembersInjector) {
    this.memberPresenterMembersInjector = memberPresenterMembersInjector;
  }

  @Override
  public MemberPresenter get() {
    return MembersInjectors.injectMembers(
        memberPresenterMembersInjector, new MemberPresenter());
  }

  public static Factory<MemberPresenter> create(
      MembersInjector<MemberPresenter> memberPresenterMembersInjector) {
    return new MemberPresenter_Factory(memberPresenterMembersInjector);
  }
}
