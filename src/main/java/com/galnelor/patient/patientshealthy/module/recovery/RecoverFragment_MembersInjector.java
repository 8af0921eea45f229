/*
 * Dagger members injector that gives a RecoverFragment its RecoveryPresenter, taken from the
 * Provider and set through the base fragment's injector.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import com.galnelor.patient.patientshealthy.base.BaseFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.recovery.RecoveryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoverFragment_MembersInjector implements MembersInjector<RecoverFragment> {
  private final Provider<RecoveryPresenter> mPresenterProvider;

  public RecoverFragment_MembersInjector(Provider<RecoveryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used by the generated component to build this injector from the presenter provider.
   */
  public static MembersInjector<RecoverFragment> create(
      Provider<RecoveryPresenter> mPresenterProvider) {
    return new RecoverFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecoverFragment instance) {
    // A null fragment is refused before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter lands in the field declared on the base fragment, which is why the base
    // injector does the assignment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
