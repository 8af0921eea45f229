/*
 * Dagger module that gives injected objects the host Activity of the fragment passed to its
 * constructor.
 */
package com.galnelor.patient.patientshealthy.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.galnelor.patient.patientshealthy.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @FragmentScope
    @Provides
    public Activity provideActivity() {
        // Returns null if the fragment is not attached yet; the scope keeps the first result.
        return mFragment.getActivity();
    }
}
