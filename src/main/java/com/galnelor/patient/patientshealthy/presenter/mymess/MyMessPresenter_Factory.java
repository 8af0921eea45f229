/*
 * Supplies MyMessPresenter to Dagger: each get() constructs a new presenter and passes it through
 * the stored members injector before returning it. create() only wraps the injector in a new
 * factory.
 */
package com.galnelor.patient.patientshealthy.presenter.mymess;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @Description: 个人信息
 *
 */
public final class MyMessPresenter_Factory implements Factory<MyMessPresenter> {
    /**
     * Set once at construction and reused for every presenter this factory builds.
     */
    private final MembersInjector<MyMessPresenter> myMessPresenterMembersInjector;

    public MyMessPresenter_Factory(MembersInjector<MyMessPresenter>
                                           myMessPresenterMembersInjector) {
        this.myMessPresenterMembersInjector = myMessPresenterMembersInjector;
    }

    @Override
    public MyMessPresenter get() {
        return MembersInjectors.injectMembers(
                myMessPresenterMembersInjector, new MyMessPresenter());
    }

    public static Factory<MyMessPresenter> create(
            MembersInjector<MyMessPresenter> myMessPresenterMembersInjector) {
        return new MyMessPresenter_Factory(myMessPresenterMembersInjector);
    }
}
