/*
 * Dagger members injector for SystemFeedBackActivity. It holds a provider for the presenter, and
 * injectMembers hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.galnelor.patient.patientshealthy.module.system;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.system.SystemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemFeedBackActivity_MembersInjector implements MembersInjector<SystemFeedBackActivity> {
    private final Provider<SystemPresenter> mPresenterProvider;

    public SystemFeedBackActivity_MembersInjector(Provider<SystemPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SystemFeedBackActivity> create(Provider<SystemPresenter> mPresenterProvider) {
        return new SystemFeedBackActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SystemFeedBackActivity instance) {
        // A null activity fails at once with a NullPointerException instead of inside the
        // delegated call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
