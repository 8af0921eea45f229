/*
 * Assembles the object graph for screens that need a presenter, and fills each screen's presenter
 * when asked. A caller gets a Builder from builder(), supplies an ActivityModule and calls
 * build(), which refuses to continue without the module. The private constructor then runs
 * initialize() once. initialize() first wraps the module's Activity provider in DoubleCheck, then,
 * for each presenter type, creates a provider and passes it to the members injector of every
 * activity that uses that presenter. After construction the fields stay fixed, and each inject
 * overload or getActivity only reads them.
 */
package com.galnelor.patient.patientshealthy.di.component;

import android.app.Activity;

import com.galnelor.patient.patientshealthy.activity.MyMemberActivity;
import com.galnelor.patient.patientshealthy.activity.MyMemberActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.di.module.ActivityModule;
import com.galnelor.patient.patientshealthy.di.module.ActivityModule_ProvideActivityFactory;
import com.galnelor.patient.patientshealthy.module.appointment.ConsultEvaluateActivity;
import com.galnelor.patient.patientshealthy.module.appointment.ConsultEvaluateActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.appointment.ConsultRecordActivity;
import com.galnelor.patient.patientshealthy.module.appointment.ConsultRecordActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.appointment.DocAppinActivity;
import com.galnelor.patient.patientshealthy.module.appointment.DocAppinActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.appointment.ForeignDocAppinActivity;
import com.galnelor.patient.patientshealthy.module.appointment.ForeignDocAppinActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.bind.BindPhoneActivity;
import com.galnelor.patient.patientshealthy.module.bind.BindPhoneActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.consult.ApplyActivity;
import com.galnelor.patient.patientshealthy.module.consult.ApplyActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.content.ImgContentActivity;
import com.galnelor.patient.patientshealthy.module.content.ImgContentActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.content.VideoContentActivity;
import com.galnelor.patient.patientshealthy.module.content.VideoContentActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.content.VideoPlayerActivity;
import com.galnelor.patient.patientshealthy.module.content.VideoPlayerActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.doctor.DoctorDetailActivity2;
import com.galnelor.patient.patientshealthy.module.doctor.DoctorDetailActivity2_MembersInjector;
import com.galnelor.patient.patientshealthy.module.inter.IntergralActivity;
import com.galnelor.patient.patientshealthy.module.inter.IntergralActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.login.ForgetActivity;
import com.galnelor.patient.patientshealthy.module.login.ForgetActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.login.LoginActivity;
import com.galnelor.patient.patientshealthy.module.login.LoginActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.login.LoginBootActivity;
import com.galnelor.patient.patientshealthy.module.login.LoginBootActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.mymess.MyFeedbackActivity;
import com.galnelor.patient.patientshealthy.module.mymess.MyFeedbackActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.mymess.MyMessActivity;
import com.galnelor.patient.patientshealthy.module.mymess.MyMessActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.plan.FeedBackActivity;
import com.galnelor.patient.patientshealthy.module.plan.FeedBackActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.publish.PublishActivity;
import com.galnelor.patient.patientshealthy.module.publish.PublishActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.recovery.MonthlyFeedbackActivity;
import com.galnelor.patient.patientshealthy.module.recovery.MonthlyFeedbackActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.recovery.PlanActivity;
import com.galnelor.patient.patientshealthy.module.recovery.PlanActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.recovery.RecoverPlanActivity;
import com.galnelor.patient.patientshealthy.module.recovery.RecoverPlanActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.recovery.ReproDetailActivity;
import com.galnelor.patient.patientshealthy.module.recovery.ReproDetailActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.recovery.ReproVideoActivity;
import com.galnelor.patient.patientshealthy.module.recovery.ReproVideoActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.register.PerfectInfoActivity;
import com.galnelor.patient.patientshealthy.module.register.PerfectInfoActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.register.Registeredctivity;
import com.galnelor.patient.patientshealthy.module.register.Registeredctivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.setting.SettingActivity;
import com.galnelor.patient.patientshealthy.module.setting.SettingActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.system.SystemFeedBackActivity;
import com.galnelor.patient.patientshealthy.module.system.SystemFeedBackActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.upd.UpPsdActivity;
import com.galnelor.patient.patientshealthy.module.upd.UpPsdActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.video.MoreLivesActivity;
import com.galnelor.patient.patientshealthy.module.video.MoreLivesActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.video.MorePlanVideoListActivity;
import com.galnelor.patient.patientshealthy.module.video.MorePlanVideoListActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.video.TopicVideoListActivity;
import com.galnelor.patient.patientshealthy.module.video.TopicVideoListActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.appointment.AppointPresenter;
import com.galnelor.patient.patientshealthy.presenter.appointment.AppointPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.appointment.DocAppointPresenter;
import com.galnelor.patient.patientshealthy.presenter.appointment.DocAppointPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.appointment.EvaluatePresenter;
import com.galnelor.patient.patientshealthy.presenter.appointment.EvaluatePresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.bbs.NewContentPresenter;
import com.galnelor.patient.patientshealthy.presenter.bbs.NewContentPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.bbs.VideoContentPresenter;
import com.galnelor.patient.patientshealthy.presenter.bbs.VideoContentPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.bind.BindPresenter;
import com.galnelor.patient.patientshealthy.presenter.bind.BindPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.consult.ApplyPresenter;
import com.galnelor.patient.patientshealthy.presenter.consult.ApplyPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.home.DoctorPresenter;
import com.galnelor.patient.patientshealthy.presenter.home.DoctorPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.inter.IntergralPresenter;
import com.galnelor.patient.patientshealthy.presenter.inter.IntergralPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.login.ForgetPresenter;
import com.galnelor.patient.patientshealthy.presenter.login.ForgetPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.login.LoginBootPresenter;
import com.galnelor.patient.patientshealthy.presenter.login.LoginBootPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.login.LoginPresenter;
import com.galnelor.patient.patientshealthy.presenter.login.LoginPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.member.MemberPresenter;
import com.galnelor.patient.patientshealthy.presenter.member.MemberPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.mymess.MyFeedbackPresenter;
import com.galnelor.patient.patientshealthy.presenter.mymess.MyFeedbackPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.mymess.MyMessPresenter;
import com.galnelor.patient.patientshealthy.presenter.mymess.MyMessPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.publish.PublishPresenter;
import com.galnelor.patient.patientshealthy.presenter.publish.PublishPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.recovery.FeedBackPresenter;
import com.galnelor.patient.patientshealthy.presenter.recovery.FeedBackPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.recovery.MonthlyFeedbackPresenter;
import com.galnelor.patient.patientshealthy.presenter.recovery.MonthlyFeedbackPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.recovery.RecoveryPlanPresenter;
import com.galnelor.patient.patientshealthy.presenter.recovery.RecoveryPlanPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.recovery.ReproDetailPresenter;
import com.galnelor.patient.patientshealthy.presenter.recovery.ReproDetailPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.recovery.ReproPresenter;
import com.galnelor.patient.patientshealthy.presenter.recovery.ReproPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.recovery.ReproVideoPresenter;
import com.galnelor.patient.patientshealthy.presenter.recovery.ReproVideoPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.register.PerfectinfoPresenter;
import com.galnelor.patient.patientshealthy.presenter.register.PerfectinfoPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.register.RegisterPresenter;
import com.galnelor.patient.patientshealthy.presenter.register.RegisterPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.setting.SettingPresenter;
import com.galnelor.patient.patientshealthy.presenter.setting.SettingPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.system.SystemPresenter;
import com.galnelor.patient.patientshealthy.presenter.system.SystemPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.upd.UpPsdPresenter;
import com.galnelor.patient.patientshealthy.presenter.upd.UpPsdPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.video.VideoPresenter;
import com.galnelor.patient.patientshealthy.presenter.video.VideoPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is assigned once in initialize() and never reassigned, so the component is
 * fully wired by the time build() returns. Instances come only through Builder because the
 * constructor is private.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * In this component, the only consumer of this provider is consultRecordActivityMembersInjector.
   */
  private Provider<AppointPresenter> appointPresenterProvider;

  private MembersInjector<ApplyActivity> applyActivityMembersInjector;

  private Provider<ApplyPresenter> applyPresenterProvider;

  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  private Provider<BindPresenter> bindPresenterProvider;

  private MembersInjector<ConsultEvaluateActivity> consultEvaluateActivityMembersInjector;

  private MembersInjector<ConsultRecordActivity> consultRecordActivityMembersInjector;

  private MembersInjector<DocAppinActivity> docAppinActivityMembersInjector;

  /**
   * Shared by the DocAppinActivity and ForeignDocAppinActivity injectors, so both screens are
   * served by the same DocAppointPresenter factory.
   */
  private Provider<DocAppointPresenter> docAppointPresenterProvider;

  private MembersInjector<DoctorDetailActivity2> doctorDetailActivity2MembersInjector;

  private Provider<DoctorPresenter> doctorPresenterProvider;

  private Provider<EvaluatePresenter> evaluatePresenterProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private Provider<FeedBackPresenter> feedBackPresenterProvider;

  private MembersInjector<ForeignDocAppinActivity> foreignDocAppinActivityMembersInjector;

  private MembersInjector<ForgetActivity> forgetActivityMembersInjector;

  private Provider<ForgetPresenter> forgetPresenterProvider;

  private MembersInjector<ImgContentActivity> imgContentActivityMembersInjector;

  private MembersInjector<IntergralActivity> intergralActivityMembersInjector;

  private Provider<IntergralPresenter> intergralPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<LoginBootActivity> loginBootActivityMembersInjector;

  private Provider<LoginBootPresenter> loginBootPresenterProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<MemberPresenter> memberPresenterProvider;

  private MembersInjector<MonthlyFeedbackActivity> monthlyFeedbackActivityMembersInjector;

  private Provider<MonthlyFeedbackPresenter> monthlyFeedbackPresenterProvider;

  private MembersInjector<MoreLivesActivity> moreLivesActivityMembersInjector;

  private MembersInjector<MorePlanVideoListActivity> morePlanVideoListActivityMembersInjector;

  private MembersInjector<MyFeedbackActivity> myFeedbackActivityMembersInjector;

  private Provider<MyFeedbackPresenter> myFeedbackPresenterProvider;

  private MembersInjector<MyMemberActivity> myMemberActivityMembersInjector;

  private MembersInjector<MyMessActivity> myMessActivityMembersInjector;

  private Provider<MyMessPresenter> myMessPresenterProvider;

  /**
   * Feeds ImgContentActivity's injector, which is the only consumer of this provider here.
   */
  private Provider<NewContentPresenter> newContentPresenterProvider;

  private MembersInjector<PerfectInfoActivity> perfectInfoActivityMembersInjector;

  private Provider<PerfectinfoPresenter> perfectinfoPresenterProvider;

  private MembersInjector<PlanActivity> planActivityMembersInjector;

  /**
   * Memoized through DoubleCheck in initialize(), unlike every presenter provider, so all
   * getActivity() calls on one component return the same Activity object. No presenter factory in
   * this component is given this provider.
   */
  private Provider<Activity> provideActivityProvider;

  private MembersInjector<PublishActivity> publishActivityMembersInjector;

  private Provider<PublishPresenter> publishPresenterProvider;

  private MembersInjector<RecoverPlanActivity> recoverPlanActivityMembersInjector;

  private Provider<RecoveryPlanPresenter> recoveryPlanPresenterProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<Registeredctivity> registeredctivityMembersInjector;

  private MembersInjector<ReproDetailActivity> reproDetailActivityMembersInjector;

  private Provider<ReproDetailPresenter> reproDetailPresenterProvider;

  /**
   * Feeds PlanActivity. The ReproDetail and ReproVideo screens are wired to their own separate
   * providers.
   */
  private Provider<ReproPresenter> reproPresenterProvider;

  private MembersInjector<ReproVideoActivity> reproVideoActivityMembersInjector;

  private Provider<ReproVideoPresenter> reproVideoPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SystemFeedBackActivity> systemFeedBackActivityMembersInjector;

  private Provider<SystemPresenter> systemPresenterProvider;

  private MembersInjector<TopicVideoListActivity> topicVideoListActivityMembersInjector;

  private MembersInjector<UpPsdActivity> upPsdActivityMembersInjector;

  private Provider<UpPsdPresenter> upPsdPresenterProvider;

  private MembersInjector<VideoContentActivity> videoContentActivityMembersInjector;

  /**
   * Shared by the VideoContentActivity and VideoPlayerActivity injectors, so a change to
   * VideoContentPresenter affects both screens.
   */
  private Provider<VideoContentPresenter> videoContentPresenterProvider;

  private MembersInjector<VideoPlayerActivity> videoPlayerActivityMembersInjector;

  /**
   * Shared by the TopicVideoListActivity, MoreLivesActivity and MorePlanVideoListActivity
   * injectors, so changes to VideoPresenter reach all three screens.
   */
  private Provider<VideoPresenter> videoPresenterProvider;

  /**
   * Private, so only Builder.build() can call it. That guarantees builder.activityModule is
   * non-null when initialize() reads it.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder. Builders share no state, so components built from
   * separate builders with different modules are independent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Every create(...) call receives the provider object held in the field at
   * that moment, so a provider must be assigned before any injector that takes it. Moving an
   * injector line above its provider would hand the still-null field to that injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider caches the first result. The first get() asks the module factory for
    // the Activity, and every later get() returns that same object. Its locking ensures that
    // concurrent first calls still create it only once.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // MembersInjectors.noOp() means no further field injection is done on the presenter after the
    // factory builds it. The provider is not wrapped in DoubleCheck, so this component keeps no
    // single cached presenter between injections.
    this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp());

    // Captures loginPresenterProvider as assigned just above. The same pairing, presenter provider
    // first and its injector second, repeats for every screen below.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);

    this.settingPresenterProvider = SettingPresenter_Factory.create(MembersInjectors.<SettingPresenter>noOp());

    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(settingPresenterProvider);

    this.upPsdPresenterProvider = UpPsdPresenter_Factory.create(MembersInjectors.<UpPsdPresenter>noOp());

    this.upPsdActivityMembersInjector = UpPsdActivity_MembersInjector.create(upPsdPresenterProvider);

    this.intergralPresenterProvider = IntergralPresenter_Factory.create(MembersInjectors.<IntergralPresenter>noOp());

    this.intergralActivityMembersInjector = IntergralActivity_MembersInjector.create(intergralPresenterProvider);

    this.myMessPresenterProvider = MyMessPresenter_Factory.create(MembersInjectors.<MyMessPresenter>noOp());

    this.myMessActivityMembersInjector = MyMessActivity_MembersInjector.create(myMessPresenterProvider);

    this.recoveryPlanPresenterProvider =
        RecoveryPlanPresenter_Factory.create(MembersInjectors.<RecoveryPlanPresenter>noOp());

    this.recoverPlanActivityMembersInjector =
        RecoverPlanActivity_MembersInjector.create(recoveryPlanPresenterProvider);

    this.reproDetailPresenterProvider = ReproDetailPresenter_Factory.create(MembersInjectors.<ReproDetailPresenter>noOp());

    this.reproDetailActivityMembersInjector = ReproDetailActivity_MembersInjector.create(reproDetailPresenterProvider);

    this.reproVideoPresenterProvider = ReproVideoPresenter_Factory.create(MembersInjectors.<ReproVideoPresenter>noOp());

    this.reproVideoActivityMembersInjector = ReproVideoActivity_MembersInjector.create(reproVideoPresenterProvider);

    this.videoContentPresenterProvider =
        VideoContentPresenter_Factory.create(MembersInjectors.<VideoContentPresenter>noOp());

    // VideoContentActivity is the first of two consumers of this provider;
    // videoPlayerActivityMembersInjector further down reuses it.
    this.videoContentActivityMembersInjector =
        VideoContentActivity_MembersInjector.create(videoContentPresenterProvider);

    this.newContentPresenterProvider = NewContentPresenter_Factory.create(MembersInjectors.<NewContentPresenter>noOp());

    // ImgContentActivity is paired with NewContentPresenter, so presenter-side changes for this
    // screen belong in NewContentPresenter.
    this.imgContentActivityMembersInjector = ImgContentActivity_MembersInjector.create(newContentPresenterProvider);

    this.publishPresenterProvider = PublishPresenter_Factory.create(MembersInjectors.<PublishPresenter>noOp());

    this.publishActivityMembersInjector = PublishActivity_MembersInjector.create(publishPresenterProvider);

    // Reuses videoContentPresenterProvider rather than creating a separate presenter for the
    // player. It must stay after that provider's assignment.
    this.videoPlayerActivityMembersInjector = VideoPlayerActivity_MembersInjector.create(videoContentPresenterProvider);

    this.appointPresenterProvider = AppointPresenter_Factory.create(MembersInjectors.<AppointPresenter>noOp());

    // ConsultRecordActivity is paired with AppointPresenter, while ConsultEvaluateActivity further
    // down uses EvaluatePresenter.
    this.consultRecordActivityMembersInjector =
        ConsultRecordActivity_MembersInjector.create(appointPresenterProvider);

    this.feedBackPresenterProvider = FeedBackPresenter_Factory.create(MembersInjectors.<FeedBackPresenter>noOp());

    this.feedBackActivityMembersInjector = FeedBackActivity_MembersInjector.create(feedBackPresenterProvider);

    this.registerPresenterProvider = RegisterPresenter_Factory.create(MembersInjectors.<RegisterPresenter>noOp());

    // Registeredctivity is the imported class name as spelled, and it is paired with
    // RegisterPresenter.
    this.registeredctivityMembersInjector = Registeredctivity_MembersInjector.create(registerPresenterProvider);

    this.reproPresenterProvider = ReproPresenter_Factory.create(MembersInjectors.<ReproPresenter>noOp());

    // PlanActivity receives ReproPresenter, whereas RecoverPlanActivity above receives
    // RecoveryPlanPresenter. The two similar-looking screens are wired to different presenters.
    this.planActivityMembersInjector = PlanActivity_MembersInjector.create(reproPresenterProvider);

    this.bindPresenterProvider = BindPresenter_Factory.create(MembersInjectors.<BindPresenter>noOp());

    this.bindPhoneActivityMembersInjector = BindPhoneActivity_MembersInjector.create(bindPresenterProvider);

    this.loginBootPresenterProvider = LoginBootPresenter_Factory.create(MembersInjectors.<LoginBootPresenter>noOp());

    this.loginBootActivityMembersInjector = LoginBootActivity_MembersInjector.create(loginBootPresenterProvider);

    this.perfectinfoPresenterProvider = PerfectinfoPresenter_Factory.create(MembersInjectors.<PerfectinfoPresenter>noOp());

    // PerfectInfoActivity and PerfectinfoPresenter differ in capitalisation, and each reference
    // must match its class name exactly.
    this.perfectInfoActivityMembersInjector = PerfectInfoActivity_MembersInjector.create(perfectinfoPresenterProvider);

    this.systemPresenterProvider = SystemPresenter_Factory.create(MembersInjectors.<SystemPresenter>noOp());

    this.systemFeedBackActivityMembersInjector = SystemFeedBackActivity_MembersInjector.create(systemPresenterProvider);

    this.doctorPresenterProvider = DoctorPresenter_Factory.create(MembersInjectors.<DoctorPresenter>noOp());

    // DoctorDetailActivity2 is the only consumer of doctorPresenterProvider here.
    this.doctorDetailActivity2MembersInjector = DoctorDetailActivity2_MembersInjector.create(doctorPresenterProvider);

    this.forgetPresenterProvider = ForgetPresenter_Factory.create(MembersInjectors.<ForgetPresenter>noOp());

    this.forgetActivityMembersInjector = ForgetActivity_MembersInjector.create(forgetPresenterProvider);

    this.applyPresenterProvider = ApplyPresenter_Factory.create(MembersInjectors.<ApplyPresenter>noOp());

    this.applyActivityMembersInjector = ApplyActivity_MembersInjector.create(applyPresenterProvider);

    this.evaluatePresenterProvider = EvaluatePresenter_Factory.create(MembersInjectors.<EvaluatePresenter>noOp());

    this.consultEvaluateActivityMembersInjector =
        ConsultEvaluateActivity_MembersInjector.create(evaluatePresenterProvider);

    // Must stay above the three injectors that take this provider; the last two of them are
    // created at the end of this method.
    this.videoPresenterProvider = VideoPresenter_Factory.create(MembersInjectors.<VideoPresenter>noOp());

    this.topicVideoListActivityMembersInjector =
        TopicVideoListActivity_MembersInjector.create(videoPresenterProvider);

    this.monthlyFeedbackPresenterProvider =
        MonthlyFeedbackPresenter_Factory.create(MembersInjectors.<MonthlyFeedbackPresenter>noOp());

    this.monthlyFeedbackActivityMembersInjector =
        MonthlyFeedbackActivity_MembersInjector.create(monthlyFeedbackPresenterProvider);

    this.myFeedbackPresenterProvider = MyFeedbackPresenter_Factory.create(MembersInjectors.<MyFeedbackPresenter>noOp());

    this.myFeedbackActivityMembersInjector = MyFeedbackActivity_MembersInjector.create(myFeedbackPresenterProvider);

    // Must precede both docAppinActivityMembersInjector and
    // foreignDocAppinActivityMembersInjector, the latter being the last assignment in this method.
    this.docAppointPresenterProvider = DocAppointPresenter_Factory.create(MembersInjectors.<DocAppointPresenter>noOp());

    this.docAppinActivityMembersInjector = DocAppinActivity_MembersInjector.create(docAppointPresenterProvider);

    this.memberPresenterProvider = MemberPresenter_Factory.create(MembersInjectors.<MemberPresenter>noOp());

    // MyMemberActivity sits in the activity package rather than under module, but is wired the
    // same way, with MemberPresenter.
    this.myMemberActivityMembersInjector = MyMemberActivity_MembersInjector.create(memberPresenterProvider);

    // Second consumer of videoPresenterProvider, relying on its assignment further up.
    this.moreLivesActivityMembersInjector = MoreLivesActivity_MembersInjector.create(videoPresenterProvider);

    this.morePlanVideoListActivityMembersInjector =
        MorePlanVideoListActivity_MembersInjector.create(videoPresenterProvider);

    // Reuses the provider already given to DocAppinActivity, so both appointment screens draw
    // presenters from the same factory.
    this.foreignDocAppinActivityMembersInjector =
        ForeignDocAppinActivity_MembersInjector.create(docAppointPresenterProvider);
  }

  /**
   * On a given component, the first call triggers the module's provide method, and every later
   * call returns that same Activity.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload is chosen by the argument's static type at compile time, so an argument
   * typed only as Activity matches none of the overloads shown here. The body hands the activity
   * to the injector wired in initialize(), which supplies it from the paired presenter provider.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UpPsdActivity activity) {
    upPsdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IntergralActivity activity) {
    intergralActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyMessActivity activity) {
    myMessActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecoverPlanActivity activity) {
    recoverPlanActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReproDetailActivity activity) {
    reproDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReproVideoActivity activity) {
    reproVideoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoContentActivity activity) {
    // Shares its presenter provider with inject(VideoPlayerActivity) below.
    videoContentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ImgContentActivity activity) {
    // Backed by NewContentPresenter through newContentPresenterProvider.
    imgContentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PublishActivity activity) {
    publishActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoPlayerActivity activity) {
    // Draws from videoContentPresenterProvider, the same provider used by
    // inject(VideoContentActivity).
    videoPlayerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConsultRecordActivity activity) {
    // Backed by AppointPresenter, the only screen using that provider here.
    consultRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedBackActivity activity) {
    feedBackActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The only overload whose parameter is not named activity; the delegation is the same as in the
   * others.
   */
  @Override
  public void inject(Registeredctivity registeredctivity) {
    registeredctivityMembersInjector.injectMembers(registeredctivity);
  }

  @Override
  public void inject(PlanActivity activity) {
    // Backed by ReproPresenter, not RecoveryPlanPresenter.
    planActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    bindPhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginBootActivity activity) {
    loginBootActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PerfectInfoActivity activity) {
    perfectInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SystemFeedBackActivity activity) {
    systemFeedBackActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DoctorDetailActivity2 activity) {
    doctorDetailActivity2MembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetActivity activity) {
    forgetActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ApplyActivity activity) {
    applyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConsultEvaluateActivity activity) {
    consultEvaluateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TopicVideoListActivity activity) {
    // One of three overloads backed by videoPresenterProvider, together with MoreLivesActivity and
    // MorePlanVideoListActivity.
    topicVideoListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MonthlyFeedbackActivity activity) {
    monthlyFeedbackActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyFeedbackActivity activity) {
    myFeedbackActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DocAppinActivity activity) {
    // Shares docAppointPresenterProvider with inject(ForeignDocAppinActivity).
    docAppinActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyMemberActivity activity) {
    myMemberActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MoreLivesActivity activity) {
    // Backed by videoPresenterProvider, the same provider as the topic and plan video list
    // screens.
    moreLivesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MorePlanVideoListActivity activity) {
    // Third overload backed by videoPresenterProvider.
    morePlanVideoListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForeignDocAppinActivity activity) {
    // Uses the DocAppointPresenter provider also behind inject(DocAppinActivity).
    foreignDocAppinActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the one required ActivityModule until build(). build() may be called more than once, and
   * each call creates a separate component over the same module instance.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    /**
     * Private, so builders are obtained only through DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * The return type is the ActivityComponent interface, so callers see only getActivity and the
     * inject overloads, not this class's fields.
     */
    public ActivityComponent build() {
      // Fails with IllegalStateException naming ActivityModule when activityModule(...) was never
      // called. A null cannot get here through that setter, which rejects it.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module, so a null is
     * rejected here rather than at build(). A second call replaces the first module, and returning
     * this allows chaining before build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
