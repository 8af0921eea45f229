/*
 * A Dagger module that hands out the Activity given at construction. Because of @ActivityScope, a
 * scoped component reuses one instance.
 */
package com.galnelor.patient.patientshealthy.di.module;

import android.app.Activity;

import com.galnelor.patient.patientshealthy.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @ActivityScope
    @Provides
    public Activity provideActivity() {
        return mActivity;
    }
}
