/*
 * Injects an ImgContentActivity: create wraps the presenter provider, and injectMembers passes the
 * activity and that provider to BaseActivity_MembersInjector.injectMPresenter. The activity's
 * initInject triggers this through its component.
 */
package com.galnelor.patient.patientshealthy.module.content;

import com.galnelor.patient.patientshealthy.base.BaseActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.bbs.NewContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImgContentActivity_MembersInjector
        implements MembersInjector<ImgContentActivity> {
    private final Provider<NewContentPresenter> mPresenterProvider;

    public ImgContentActivity_MembersInjector(
            Provider<NewContentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ImgContentActivity> create(
            Provider<NewContentPresenter> mPresenterProvider) {
        return new ImgContentActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ImgContentActivity instance) {
        // A null activity is rejected with a NullPointerException before any injection takes
        // place.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
