/*
 * Declares the activity-level Dagger component, tied to ActivityScope and built from
 * ActivityModule. A caller passes one of the listed activities to the matching inject overload,
 * and Dagger fills that activity's @Inject members from the bindings this component can reach.
 * getActivity exposes the Activity binding available through ActivityModule. Dagger chooses the
 * overload from the argument's declared type. An activity therefore needs its own inject method
 * here before this component can inject it.
 */
package com.galnelor.patient.patientshealthy.di.component;

import android.app.Activity;

import com.galnelor.patient.patientshealthy.activity.MyMemberActivity;
import com.galnelor.patient.patientshealthy.di.module.ActivityModule;
import com.galnelor.patient.patientshealthy.di.scope.ActivityScope;
import com.galnelor.patient.patientshealthy.module.appointment.ConsultEvaluateActivity;
import com.galnelor.patient.patientshealthy.module.appointment.ConsultRecordActivity;
import com.galnelor.patient.patientshealthy.module.appointment.DocAppinActivity;
import com.galnelor.patient.patientshealthy.module.appointment.ForeignDocAppinActivity;
import com.galnelor.patient.patientshealthy.module.bind.BindPhoneActivity;
import com.galnelor.patient.patientshealthy.module.consult.ApplyActivity;
import com.galnelor.patient.patientshealthy.module.content.ImgContentActivity;
import com.galnelor.patient.patientshealthy.module.content.VideoContentActivity;
import com.galnelor.patient.patientshealthy.module.content.VideoPlayerActivity;
import com.galnelor.patient.patientshealthy.module.doctor.DoctorDetailActivity2;
import com.galnelor.patient.patientshealthy.module.inter.IntergralActivity;
import com.galnelor.patient.patientshealthy.module.login.ForgetActivity;
import com.galnelor.patient.patientshealthy.module.login.LoginActivity;
import com.galnelor.patient.patientshealthy.module.login.LoginBootActivity;
import com.galnelor.patient.patientshealthy.module.mymess.MyFeedbackActivity;
import com.galnelor.patient.patientshealthy.module.mymess.MyMessActivity;
import com.galnelor.patient.patientshealthy.module.plan.FeedBackActivity;
import com.galnelor.patient.patientshealthy.module.publish.PublishActivity;
import com.galnelor.patient.patientshealthy.module.recovery.MonthlyFeedbackActivity;
import com.galnelor.patient.patientshealthy.module.recovery.PlanActivity;
import com.galnelor.patient.patientshealthy.module.recovery.RecoverPlanActivity;
import com.galnelor.patient.patientshealthy.module.recovery.ReproDetailActivity;
import com.galnelor.patient.patientshealthy.module.recovery.ReproVideoActivity;
import com.galnelor.patient.patientshealthy.module.register.PerfectInfoActivity;
import com.galnelor.patient.patientshealthy.module.register.Registeredctivity;
import com.galnelor.patient.patientshealthy.module.setting.SettingActivity;
import com.galnelor.patient.patientshealthy.module.system.SystemFeedBackActivity;
import com.galnelor.patient.patientshealthy.module.upd.UpPsdActivity;
import com.galnelor.patient.patientshealthy.module.video.MoreLivesActivity;
import com.galnelor.patient.patientshealthy.module.video.MorePlanVideoListActivity;
import com.galnelor.patient.patientshealthy.module.video.TopicVideoListActivity;

import dagger.Component;

/**
 * 声明Activity级别的注解和要使用的module
 */
@ActivityScope
@Component(modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(LoginBootActivity activity);

    void inject(LoginActivity activity);

    void inject(PerfectInfoActivity activity);

    void inject(Registeredctivity activity);

    void inject(MyFeedbackActivity activity);

    /**
     * DocAppinActivity is also declared in FragmentComponent, so the component the caller uses to
     * inject it decides which bindings fill its members.
     */
    void inject(DocAppinActivity activity);

    void inject(ForeignDocAppinActivity activity);

    void inject(BindPhoneActivity activity);

    void inject(ImgContentActivity activity);

    void inject(VideoContentActivity activity);

    void inject(DoctorDetailActivity2 activity);

    void inject(ConsultEvaluateActivity activity);

    void inject(ReproDetailActivity activity);

    void inject(ReproVideoActivity activity);

    void inject(ConsultRecordActivity activity);

    void inject(MyMemberActivity activity);

    void inject(FeedBackActivity activity);

    void inject(MonthlyFeedbackActivity activity);

    void inject(ForgetActivity activity);

    void inject(MyMessActivity activity);

    void inject(IntergralActivity activity);

    void inject(SettingActivity activity);

    void inject(UpPsdActivity activity);

    void inject(PublishActivity activity);

    void inject(SystemFeedBackActivity activity);

    void inject(ApplyActivity activity);

    void inject(RecoverPlanActivity activity);

    void inject(PlanActivity activity);

    void inject(VideoPlayerActivity activity);

    void inject(MoreLivesActivity activity);

    void inject(MorePlanVideoListActivity activity);

    /**
     * The overloads cover only these concrete types. An activity held in a variable of a broader
     * type such as Activity matches none of them and will not compile here, so callers pass the
     * concrete activity, usually this.
     */
    void inject(TopicVideoListActivity activity);

    //提供Activity对象
    Activity getActivity();

}
