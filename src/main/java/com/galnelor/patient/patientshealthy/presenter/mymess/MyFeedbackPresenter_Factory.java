/*
 * Supplies MyFeedbackPresenter to Dagger: each get() builds a new presenter with its empty
 * constructor and runs the stored members injector on it before returning it.
 */
package com.galnelor.patient.patientshealthy.presenter.mymess;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @Description: 意见与反馈
 *
 */
public final class MyFeedbackPresenter_Factory implements Factory<MyFeedbackPresenter> {
    /**
     * Set once in the constructor and applied to every presenter this factory creates.
     */
    private final MembersInjector<MyFeedbackPresenter> myFeedbackPresenterMembersInjector;

    public MyFeedbackPresenter_Factory(MembersInjector<MyFeedbackPresenter>
                                               myFeedbackPresenterMembersInjector) {
        this.myFeedbackPresenterMembersInjector = myFeedbackPresenterMembersInjector;
    }

    @Override
    public MyFeedbackPresenter get() {
        return MembersInjectors.injectMembers(
                myFeedbackPresenterMembersInjector, new MyFeedbackPresenter());
    }

    public static Factory<MyFeedbackPresenter> create(
            MembersInjector<MyFeedbackPresenter> myFeedbackPresenterMembersInjector) {
        return new MyFeedbackPresenter_Factory(myFeedbackPresenterMembersInjector);
    }
}
