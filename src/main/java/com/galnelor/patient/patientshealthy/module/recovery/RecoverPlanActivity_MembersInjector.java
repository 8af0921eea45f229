/*
 * Dagger members injector that gives a RecoverPlanActivity its RecoveryPlanPresenter. It takes the
 * presenter from the Provider and hands the assignment to the base activity's injector, because
 * that field is declared on BaseActivity.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.recovery.RecoveryPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoverPlanActivity_MembersInjector
    implements MembersInjector<RecoverPlanActivity> {
  private final Provider<RecoveryPlanPresenter> mPresenterProvider;

  public RecoverPlanActivity_MembersInjector(Provider<RecoveryPlanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory the generated component calls to get an injector bound to the presenter provider.
   */
  public static MembersInjector<RecoverPlanActivity> create(
      Provider<RecoveryPlanPresenter> mPresenterProvider) {
    return new RecoverPlanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecoverPlanActivity instance) {
    // A null activity is refused with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the presenter field declared on the base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
