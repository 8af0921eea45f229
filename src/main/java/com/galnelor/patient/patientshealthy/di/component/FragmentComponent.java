/*
 * Declares the fragment-level Dagger component, tied to FragmentScope and built from
 * FragmentModule. Each inject overload fills the @Inject members of one screen type, and
 * getActivity exposes the module's Activity. DaggerFragmentComponent implements every overload by
 * forwarding to a members injector it builds once per component.
 */
package com.galnelor.patient.patientshealthy.di.component;

import android.app.Activity;

import com.galnelor.patient.patientshealthy.di.module.FragmentModule;
import com.galnelor.patient.patientshealthy.di.scope.FragmentScope;
import com.galnelor.patient.patientshealthy.module.appointment.DocAppinActivity;
import com.galnelor.patient.patientshealthy.module.appointment.InsAppinFragment;
import com.galnelor.patient.patientshealthy.module.appointment.SubBeingFragment;
import com.galnelor.patient.patientshealthy.module.appointment.SubCancleFragment;
import com.galnelor.patient.patientshealthy.module.appointment.SubFinishFragment;
import com.galnelor.patient.patientshealthy.module.appointment.SubReadyFragment;
import com.galnelor.patient.patientshealthy.module.bbs.BbsFragment;
import com.galnelor.patient.patientshealthy.module.collect.BbsCollectFragment;
import com.galnelor.patient.patientshealthy.module.collect.KnowCollectFragment;
import com.galnelor.patient.patientshealthy.module.community.CommHotFragment;
import com.galnelor.patient.patientshealthy.module.community.CommTimeFragment;
import com.galnelor.patient.patientshealthy.module.community.CommVideoFragment;
import com.galnelor.patient.patientshealthy.module.history.BbsHistoryFragment;
import com.galnelor.patient.patientshealthy.module.history.KnowHistoryFragment;
import com.galnelor.patient.patientshealthy.module.home.HomeFragment;
import com.galnelor.patient.patientshealthy.module.know.KnowFragment;
import com.galnelor.patient.patientshealthy.module.recovery.MyPlanFragment;
import com.galnelor.patient.patientshealthy.module.recovery.RecoverFragment;

import dagger.Component;

/**
 * 声明Fragment级别的注解和要使用的module
 */
@FragmentScope
@Component(modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * The argument's declared type picks the overload, so each screen must be passed as its own
     * concrete type. A fragment held as a base type matches none of these methods.
     */
    void inject(HomeFragment fragment);
    void inject(KnowFragment fragment);
    void inject(BbsFragment fragment);
    void inject(SubReadyFragment fragment);
    void inject(SubBeingFragment fragment);
    void inject(SubCancleFragment fragment);
    void inject(SubFinishFragment fragment);
    /**
     * The one Activity in this list. It is also declared in ActivityComponent, so the component
     * the caller chooses decides which bindings fill its members.
     */
    void inject(DocAppinActivity activity);
    void inject(InsAppinFragment fragment);
    void inject(BbsCollectFragment fragment);
    void inject(KnowCollectFragment fragment);
    void inject(MyPlanFragment fragment);
    void inject(CommHotFragment fragment);
    void inject(RecoverFragment fragment);
    void inject(CommTimeFragment fragment);
    void inject(CommVideoFragment fragment);
    void inject(KnowHistoryFragment fragment);
    void inject(BbsHistoryFragment fragment);

    //提供Activity对象
    Activity getActivity();

}
