/*
 * Implements FragmentComponent by building presenter providers and per-screen members injectors
 * once, when the component is constructed, and reusing them on every inject call. A caller obtains
 * it with builder().fragmentModule(module).build(). The private constructor then runs initialize,
 * which creates each presenter provider before the injectors that capture it. Each inject overload
 * hands the screen to its stored injector, which fills the screen's injected member from that
 * provider. getActivity reads through a DoubleCheck-wrapped provider over the module, so the
 * module's activity method runs at most once per component instance. Several screens share one
 * presenter provider; for example, three community fragments all draw from
 * commHotPresenterProvider.
 */
package com.galnelor.patient.patientshealthy.di.component;

import android.app.Activity;

import com.galnelor.patient.patientshealthy.di.module.FragmentModule;
import com.galnelor.patient.patientshealthy.di.module.FragmentModule_ProvideActivityFactory;
import com.galnelor.patient.patientshealthy.module.appointment.DocAppinActivity;
import com.galnelor.patient.patientshealthy.module.appointment.DocAppinActivity_MembersInjector;
import com.galnelor.patient.patientshealthy.module.appointment.InsAppinFragment;
import com.galnelor.patient.patientshealthy.module.appointment.InsAppinFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.appointment.SubBeingFragment;
import com.galnelor.patient.patientshealthy.module.appointment.SubBeingFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.appointment.SubCancleFragment;
import com.galnelor.patient.patientshealthy.module.appointment.SubCancleFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.appointment.SubFinishFragment;
import com.galnelor.patient.patientshealthy.module.appointment.SubFinishFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.appointment.SubReadyFragment;
import com.galnelor.patient.patientshealthy.module.appointment.SubReadyFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.bbs.BbsFragment;
import com.galnelor.patient.patientshealthy.module.bbs.BbsFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.collect.BbsCollectFragment;
import com.galnelor.patient.patientshealthy.module.collect.BbsCollectFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.collect.KnowCollectFragment;
import com.galnelor.patient.patientshealthy.module.collect.KnowCollectFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.community.CommHotFragment;
import com.galnelor.patient.patientshealthy.module.community.CommHotFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.community.CommTimeFragment;
import com.galnelor.patient.patientshealthy.module.community.CommTimeFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.community.CommVideoFragment;
import com.galnelor.patient.patientshealthy.module.community.CommVideoFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.history.BbsHistoryFragment;
import com.galnelor.patient.patientshealthy.module.history.BbsHistoryFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.history.KnowHistoryFragment;
import com.galnelor.patient.patientshealthy.module.history.KnowHistoryFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.home.HomeFragment;
import com.galnelor.patient.patientshealthy.module.home.HomeFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.know.KnowFragment;
import com.galnelor.patient.patientshealthy.module.know.KnowFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.recovery.MyPlanFragment;
import com.galnelor.patient.patientshealthy.module.recovery.MyPlanFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.module.recovery.RecoverFragment;
import com.galnelor.patient.patientshealthy.module.recovery.RecoverFragment_MembersInjector;
import com.galnelor.patient.patientshealthy.presenter.appointment.AppointPresenter;
import com.galnelor.patient.patientshealthy.presenter.appointment.AppointPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.appointment.DocAppointPresenter;
import com.galnelor.patient.patientshealthy.presenter.appointment.DocAppointPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.appointment.InsAppointPresenter;
import com.galnelor.patient.patientshealthy.presenter.appointment.InsAppointPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.bbs.BbsPresenter;
import com.galnelor.patient.patientshealthy.presenter.bbs.BbsPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.collect.CollectPresenter;
import com.galnelor.patient.patientshealthy.presenter.collect.CollectPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.community.CommHotPresenter;
import com.galnelor.patient.patientshealthy.presenter.community.CommHotPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.history.HistoryPresenter;
import com.galnelor.patient.patientshealthy.presenter.history.HistoryPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.home.HomePresenter;
import com.galnelor.patient.patientshealthy.presenter.home.HomePresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.recovery.MyPlanFPresenter;
import com.galnelor.patient.patientshealthy.presenter.recovery.MyPlanFPresenter_Factory;
import com.galnelor.patient.patientshealthy.presenter.recovery.RecoveryPresenter;
import com.galnelor.patient.patientshealthy.presenter.recovery.RecoveryPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are assigned only in initialize and never reassigned, so one component instance keeps a
 * fixed graph. Using a different FragmentModule means building a new component through Builder.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Memoizing provider for the module's Activity: the first get() calls into FragmentModule and
   * caches the result, and later calls return that same object. Only getActivity reads it; none of
   * the injectors here receive it.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Presenter providers such as this one are not wrapped in DoubleCheck, so this component itself
   * holds no cached presenter instance.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * Shared by knowFragmentMembersInjector and bbsFragmentMembersInjector, so KnowFragment and
   * BbsFragment both receive a BbsPresenter.
   */
  private Provider<BbsPresenter> bbsPresenterProvider;

  private MembersInjector<KnowFragment> knowFragmentMembersInjector;

  private MembersInjector<BbsFragment> bbsFragmentMembersInjector;

  /**
   * Backs the SubReadyFragment, SubBeingFragment, SubCancleFragment and SubFinishFragment
   * injectors, so all four receive an AppointPresenter.
   */
  private Provider<AppointPresenter> appointPresenterProvider;

  private MembersInjector<SubReadyFragment> subReadyFragmentMembersInjector;

  private MembersInjector<SubBeingFragment> subBeingFragmentMembersInjector;

  private MembersInjector<SubCancleFragment> subCancleFragmentMembersInjector;

  private MembersInjector<SubFinishFragment> subFinishFragmentMembersInjector;

  private Provider<DocAppointPresenter> docAppointPresenterProvider;

  /**
   * DocAppinActivity is the only activity handled by this fragment-level component; its injector
   * is fed by docAppointPresenterProvider.
   */
  private MembersInjector<DocAppinActivity> docAppinActivityMembersInjector;

  private Provider<InsAppointPresenter> insAppointPresenterProvider;

  private MembersInjector<InsAppinFragment> insAppinFragmentMembersInjector;

  private Provider<CollectPresenter> collectPresenterProvider;

  private MembersInjector<BbsCollectFragment> bbsCollectFragmentMembersInjector;

  private MembersInjector<KnowCollectFragment> knowCollectFragmentMembersInjector;

  private Provider<MyPlanFPresenter> myPlanFPresenterProvider;

  private MembersInjector<MyPlanFragment> myPlanFragmentMembersInjector;

  /**
   * Feeds three injectors: CommHotFragment, CommTimeFragment and CommVideoFragment all receive a
   * CommHotPresenter.
   */
  private Provider<CommHotPresenter> commHotPresenterProvider;

  private MembersInjector<CommHotFragment> commHotFragmentMembersInjector;

  private Provider<RecoveryPresenter> recoveryPresenterProvider;

  private MembersInjector<RecoverFragment> recoverFragmentMembersInjector;

  private MembersInjector<CommTimeFragment> commTimeFragmentMembersInjector;

  private MembersInjector<CommVideoFragment> commVideoFragmentMembersInjector;

  /**
   * Shared by KnowHistoryFragment and BbsHistoryFragment.
   */
  private Provider<HistoryPresenter> historyPresenterProvider;

  private MembersInjector<KnowHistoryFragment> knowHistoryFragmentMembersInjector;

  private MembersInjector<BbsHistoryFragment> bbsHistoryFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that a
   * FragmentModule is set. The builder is read only during initialize and is not kept.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with no module set, so every component starts from its own
   * module.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the provider and injector graph in dependency order. Every provider field must be
   * assigned before the MembersInjector that takes it, because create() receives the field's value
   * at that moment. A provider assigned later would leave that injector holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wrapping the module factory in DoubleCheck gives double-checked locking, so repeated or
    // concurrent getActivity calls still see a single Activity per component.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    // MembersInjectors.noOp() means the factory applies no member injection to the presenter after
    // constructing it.
    this.homePresenterProvider = HomePresenter_Factory.create(MembersInjectors.noOp());
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);
    this.bbsPresenterProvider = BbsPresenter_Factory.create(MembersInjectors.noOp());
    // KnowFragment and BbsFragment share bbsPresenterProvider; giving one of them a different
    // presenter type means adding a separate provider field here.
    this.knowFragmentMembersInjector = KnowFragment_MembersInjector.create(bbsPresenterProvider);
    this.bbsFragmentMembersInjector = BbsFragment_MembersInjector.create(bbsPresenterProvider);
    this.appointPresenterProvider = AppointPresenter_Factory.create(MembersInjectors.noOp());
    // The four Sub*Fragment injectors below all reuse the single provider created on the previous
    // line.
    this.subReadyFragmentMembersInjector =
        SubReadyFragment_MembersInjector.create(appointPresenterProvider);
    this.subBeingFragmentMembersInjector =
        SubBeingFragment_MembersInjector.create(appointPresenterProvider);
    this.subCancleFragmentMembersInjector =
        SubCancleFragment_MembersInjector.create(appointPresenterProvider);
    this.subFinishFragmentMembersInjector =
        SubFinishFragment_MembersInjector.create(appointPresenterProvider);
    this.docAppointPresenterProvider = DocAppointPresenter_Factory.create(MembersInjectors.noOp());
    // DocAppinActivity is injected through this fragment-level graph with a DocAppointPresenter,
    // even though ActivityComponent also declares an inject overload for it.
    this.docAppinActivityMembersInjector =
        DocAppinActivity_MembersInjector.create(docAppointPresenterProvider);
    this.insAppointPresenterProvider = InsAppointPresenter_Factory.create(MembersInjectors.noOp());
    this.insAppinFragmentMembersInjector =
        InsAppinFragment_MembersInjector.create(insAppointPresenterProvider);
    this.collectPresenterProvider = CollectPresenter_Factory.create(MembersInjectors.noOp());
    this.bbsCollectFragmentMembersInjector =
        BbsCollectFragment_MembersInjector.create(collectPresenterProvider);
    this.knowCollectFragmentMembersInjector =
        KnowCollectFragment_MembersInjector.create(collectPresenterProvider);
    this.myPlanFPresenterProvider = MyPlanFPresenter_Factory.create(MembersInjectors.noOp());
    this.myPlanFragmentMembersInjector =
        MyPlanFragment_MembersInjector.create(myPlanFPresenterProvider);
    this.commHotPresenterProvider = CommHotPresenter_Factory.create(MembersInjectors.noOp());
    this.commHotFragmentMembersInjector =
        CommHotFragment_MembersInjector.create(commHotPresenterProvider);
    this.recoveryPresenterProvider = RecoveryPresenter_Factory.create(MembersInjectors.noOp());
    this.recoverFragmentMembersInjector =
        RecoverFragment_MembersInjector.create(recoveryPresenterProvider);
    // These two injectors are created after the recovery lines but depend only on
    // commHotPresenterProvider, which is assigned earlier at the CommHotPresenter step. Moving
    // them above that assignment would pass null.
    this.commTimeFragmentMembersInjector =
        CommTimeFragment_MembersInjector.create(commHotPresenterProvider);
    this.commVideoFragmentMembersInjector =
        CommVideoFragment_MembersInjector.create(commHotPresenterProvider);
    // Last provider-and-injector group; both history fragments draw from historyPresenterProvider.
    this.historyPresenterProvider = HistoryPresenter_Factory.create(MembersInjectors.noOp());
    this.knowHistoryFragmentMembersInjector =
        KnowHistoryFragment_MembersInjector.create(historyPresenterProvider);
    this.bbsHistoryFragmentMembersInjector =
        BbsHistoryFragment_MembersInjector.create(historyPresenterProvider);
  }

  /**
   * Each call goes through the DoubleCheck provider, so the module is consulted only on the first
   * call and the same Activity is returned afterwards.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Every inject overload only forwards to the injector built in initialize. Nothing is created
   * per call here; the presenter is requested from the provider when the injector runs.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(KnowFragment knowFragment) {
    knowFragmentMembersInjector.injectMembers(knowFragment);
  }

  @Override
  public void inject(BbsFragment bbsFragment) {
    bbsFragmentMembersInjector.injectMembers(bbsFragment);
  }

  @Override
  public void inject(SubReadyFragment subReadyFragment) {
    subReadyFragmentMembersInjector.injectMembers(subReadyFragment);
  }

  @Override
  public void inject(SubBeingFragment subBeingFragment) {
    subBeingFragmentMembersInjector.injectMembers(subBeingFragment);
  }

  @Override
  public void inject(SubCancleFragment subCancleFragment) {
    subCancleFragmentMembersInjector.injectMembers(subCancleFragment);
  }

  @Override
  public void inject(SubFinishFragment subFinishFragment) {
    subFinishFragmentMembersInjector.injectMembers(subFinishFragment);
  }

  @Override
  public void inject(DocAppinActivity docAppinActivity) {
    docAppinActivityMembersInjector.injectMembers(docAppinActivity);
  }

  @Override
  public void inject(InsAppinFragment insAppinFragment) {
    insAppinFragmentMembersInjector.injectMembers(insAppinFragment);
  }

  @Override
  public void inject(BbsCollectFragment bbsCollectFragment) {
    bbsCollectFragmentMembersInjector.injectMembers(bbsCollectFragment);
  }

  @Override
  public void inject(KnowCollectFragment knowCollectFragment) {
    knowCollectFragmentMembersInjector.injectMembers(knowCollectFragment);
  }

  @Override
  public void inject(MyPlanFragment myPlanFragment) {
    myPlanFragmentMembersInjector.injectMembers(myPlanFragment);
  }

  @Override
  public void inject(CommHotFragment commHotFragment) {
    commHotFragmentMembersInjector.injectMembers(commHotFragment);
  }

  @Override
  public void inject(RecoverFragment recoverFragment) {
    recoverFragmentMembersInjector.injectMembers(recoverFragment);
  }

  @Override
  public void inject(CommTimeFragment commTimeFragment) {
    commTimeFragmentMembersInjector.injectMembers(commTimeFragment);
  }

  @Override
  public void inject(CommVideoFragment commVideoFragment) {
    commVideoFragmentMembersInjector.injectMembers(commVideoFragment);
  }

  @Override
  public void inject(KnowHistoryFragment knowHistoryFragment) {
    knowHistoryFragmentMembersInjector.injectMembers(knowHistoryFragment);
  }

  @Override
  public void inject(BbsHistoryFragment bbsHistoryFragment) {
    bbsHistoryFragmentMembersInjector.injectMembers(bbsHistoryFragment);
  }

  /**
   * Collects the one required FragmentModule. build fails fast if it was never supplied, so a
   * component never starts with a null module.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private Builder() {}

    /**
     * Returns the interface type, so callers see only the FragmentComponent methods. Example:
     * builder().build() with no fragmentModule call throws IllegalStateException with
     * FragmentModule's canonical name followed by " must be set".
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a null argument fails here
     * rather than later in build. Calling this twice keeps the last module, and returning this
     * allows chaining.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }
}
