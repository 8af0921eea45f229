/*
 * Dagger members injector for UpPsdActivity that holds a provider for UpPsdPresenter.
 * injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.galnelor.patient.patientshealthy.module.upd;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.upd.UpPsdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpPsdActivity_MembersInjector implements MembersInjector<UpPsdActivity> {
    private final Provider<UpPsdPresenter> mPresenterProvider;

    public UpPsdActivity_MembersInjector(Provider<UpPsdPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<UpPsdActivity> create(Provider<UpPsdPresenter> mPresenterProvider) {
        return new UpPsdActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UpPsdActivity instance) {
        // Rejects a null activity at once with a NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
