/*
 * Injects MyMemberActivity's presenter by handing the provider to BaseActivity's injector, because
 * the mPresenter field is declared in BaseActivity.
 */
package com.galnelor.patient.patientshealthy.activity;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.member.MemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMemberActivity_MembersInjector implements MembersInjector<MyMemberActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public MyMemberActivity_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider; it behaves the same as calling the constructor.
   */
  public static MembersInjector<MyMemberActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new MyMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMemberActivity instance) {
    // A null target fails at once with a clear message, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
