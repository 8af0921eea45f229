/*
 * Dagger members injector for IntergralActivity. It keeps the presenter Provider given to the
 * constructor or to create. injectMembers hands that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter field. A null
 * activity is rejected with a NullPointerException before anything is set.
 */
package com.galnelor.patient.patientshealthy.module.inter;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.inter.IntergralPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntergralActivity_MembersInjector implements MembersInjector<IntergralActivity> {
  private final Provider<IntergralPresenter> mPresenterProvider;

  public IntergralActivity_MembersInjector(Provider<IntergralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntergralActivity> create(
      Provider<IntergralPresenter> mPresenterProvider) {
    return new IntergralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntergralActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
