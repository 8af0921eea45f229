/*
 * Hosts the home screen's four-page pager and swaps the toolbar controls to match the page shown.
 * Pages change through the bottom navigation bar or through RxBus StartEvent messages, because
 * swipes are consumed. Setup asks for audio, storage and camera permissions and reads userId from
 * shared preferences. It also fetches the user's uncompleted medical service into onlineAdvice,
 * both when data loads and whenever an EventBus "advice" string arrives. The shared position field
 * records the current page, and it decides what the right toolbar button opens. The RxBus
 * subscription made in initWidget is disposed in onDestroyView.
 */
package com.galnelor.patient.patientshealthy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.adapter.GradientTabStripAdapter;
import com.galnelor.patient.patientshealthy.base.BaseHomeFragment;
import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.module.community.CommunityFragment;
import com.galnelor.patient.patientshealthy.module.consult.ApplyActivity;
import com.galnelor.patient.patientshealthy.module.home.HomeFragment;
import com.galnelor.patient.patientshealthy.module.message.MessageFragment;
import com.galnelor.patient.patientshealthy.module.plan.StartPlanActivity;
import com.galnelor.patient.patientshealthy.module.publish.PublishActivity;
import com.galnelor.patient.patientshealthy.module.recovery.MyPlanFragment;
import com.galnelor.patient.patientshealthy.module.scan.ScanerCodeActivity;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.galnelor.patient.patientshealthy.widget.ParentViewPager;
import com.galnelor.patient.patientshealthy.widget.easey.EChatActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.vondear.rxtools.RxActivityTool;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class MainFragment extends BaseHomeFragment {

    @BindView(R.id.ll_navigation)
    RelativeLayout llNavigation;
    @BindView(R.id.container)
    ParentViewPager container;
    @BindView(R.id.bottom_navigation)
    BottomNavigationViewEx bottomNavigation;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edText)
    TextView edText;
    /* 子Fragment */
    private HomeFragment newsTabLayout;
    private MyPlanFragment photoTabLayout;
    private CommunityFragment videoTabLayout;
    private MessageFragment mediaChannelView;
    /**
     * Pager page indices. They are passed to container.setCurrentItem and stored in position, and
     * onViewClicked treats 1 and 2 specially.
     */
    private static final int FRAGMENT_NEWS = 0;
    private static final int FRAGMENT_PHOTO = 1;
    private static final int FRAGMENT_VIDEO = 2;
    private static final int FRAGMENT_MEDIA = 3;
    private GradientTabStripAdapter adapter;
    private long exitTime = 0;
    private long firstClickTime = 0;
    private static final int OFFSET = 300;
    private static final String POSITION = "position";
    private static final String SELECT_ITEM = "bottomNavigationSelectItem";
    /**
     * Current pager page. The navigation listener and StartEvent handler write it, and the llRight
     * click reads it to pick the screen to open.
     */
    private int position = 0;
    Unbinder unbinder1;
    HomeActivity activity;
    String userId;
    @BindView(R.id.activity_with_view_pager)
    RelativeLayout activityWithViewPager;
    Menu menu;
    /**
     * Request codes handed to EasyPermissions in initWidget, one per permission that may be found
     * missing first.
     */
    private final int RC_SAVE = 4;
    private final int RC_RECORD_VOICE = 1;
    private final int RC_CAMERA = 0x02;
    private final int RC_PHOTO = 0x03;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    /**
     * Result of getAdvice. While it is null, both the centre navigation item and the floating
     * button open ApplyActivity instead of the chat.
     */
    private OnlineAdvice onlineAdvice;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.llRight)
    RelativeLayout llRight;
    @BindView(R.id.llRightText)
    RelativeLayout llRightText;

    /**
     * Takes no arguments bundle, because all state is built in initWidget and the data-loading
     * callbacks.
     */
    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void initWidget() {
        // Any one missing permission triggers a single request for all three, using the request
        // code of the first missing one.
        activity = (HomeActivity) getActivity();
        String[] perms = {android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA};
        if (!EasyPermissions.hasPermissions(activity, perms)) {
            if (!EasyPermissions.hasPermissions(activity, android.Manifest.permission.RECORD_AUDIO)) {
                EasyPermissions.requestPermissions(activity, getResources().getString(R.string.rationale_record_voice), RC_RECORD_VOICE, perms);
            } else if (!EasyPermissions.hasPermissions(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                EasyPermissions.requestPermissions(activity, "需要获取存储权限", RC_SAVE, perms);
            } else {
                EasyPermissions.requestPermissions(activity, "需要获取拍照权限", RC_CAMERA, perms);
            }
        }
        // getAdvice sends this as associatorId, so it must be read before any advice request is
        // made.
        userId = SPUtils.getInstance("healthy_sp").getString("userId");
        // A limit of 4 is at least the distance of 3 between the first and last of the four pages,
        // so no page is destroyed when jumping between them.
        container.setOffscreenPageLimit(4);
        // initView must run before the fragment lookups and animation setup. It attaches the
        // adapter and the navigation listener to the bound views.
        initToolbar();

        initView();
        // The four pages are looked up by class-name tag in the activity's fragment manager, which
        // is the same one the adapter is built on. findFragmentByTag returns null when no fragment
        // with that tag has been added yet.
        newsTabLayout = (HomeFragment) getActivity().getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        photoTabLayout = (MyPlanFragment) getActivity().getSupportFragmentManager().findFragmentByTag(MyPlanFragment.class.getName());
        videoTabLayout = (CommunityFragment) getActivity().getSupportFragmentManager().findFragmentByTag(CommunityFragment.class.getName());
        mediaChannelView = (MessageFragment) getActivity().getSupportFragmentManager().findFragmentByTag(MessageFragment.class.getName());

        // Three independent but identical pulse sets are built here and none is started. Each
        // needs its own instance so it can run on its own view.
        mAnimationSet1 = initAnimationSet();
        mAnimationSet2 = initAnimationSet();
        mAnimationSet3 = initAnimationSet();
        // The subscription is made only after the views are bound, since its handler writes to
        // them.
        initStart();
        super.initWidget();
    }


    @SuppressLint("RestrictedApi")
    private void initStart() {
        // Switches page from elsewhere in the app. isStart 1 shows page 2 (community), 2 shows
        // page 1 with the text button, and other values are ignored. The null checks drop
        // events that arrive once the views are no longer bound.
        mDisposable = RxBus.INSTANCE.toDefaultFlowable(Event.StartEvent.class, event -> {
            if (event.isStart == 1) {
                if (ivRight == null || tvTitle == null || edText == null || container == null || bottomNavigation == null) {
                    return;
                }
                ivRight.setImageResource(R.mipmap.ic_scan);
                tvTitle.setVisibility(View.GONE);
                edText.setVisibility(View.GONE);
                container.setCurrentItem(FRAGMENT_VIDEO);
                position = 2;
                bottomNavigation.setCurrentItem(3);
                llRightText.setVisibility(View.GONE);
                llRight.setVisibility(View.VISIBLE);
            } else if (event.isStart == 2) {
                if (ivRight == null || tvTitle == null || edText == null || container == null || bottomNavigation == null) {
                    return;
                }
                tvTitle.setVisibility(View.VISIBLE);
                edText.setVisibility(View.GONE);
                llRightText.setVisibility(View.VISIBLE);
                llRight.setVisibility(View.GONE);
                container.setCurrentItem(1);
                position = 1;
                bottomNavigation.setCurrentItem(1);
            }
        });
    }
    /**
     * Holds the RxBus StartEvent subscription so onDestroyView can end it.
     */
    private Disposable mDisposable;

    @Override
    public void onDestroyView() {
        // Disposing here stops start events from reaching a fragment whose views are being torn
        // down.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }


    private AnimationSet mAnimationSet1;
    private AnimationSet mAnimationSet2;
    private AnimationSet mAnimationSet3;



    private static final int MSG_WAVE1_ANIMATION = 1;
    private static final int MSG_WAVE2_ANIMATION = 2;
    private static final int MSG_WAVE3_ANIMATION = 3;


    /**
     * The sharing flag lets both child animations use one interpolator. The scale pivots on the
     * view's centre (0.5 of its own size). For example, a 40 px view grows to 92 px (40 × 2.3)
     * while alpha falls from 1.0 to 0.1 over 900 ms, repeating without end.
     */
    private AnimationSet initAnimationSet() {

        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 2.3f, 1.0f, 2.3f
                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(900);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
        alphaAnimation.setDuration(900);
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * Receives every String posted to the default EventBus on the main thread. Only "advice"
     * triggers a refresh, and all other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(String data) {
        if (StringUtils.equals("advice", data)) {
            getAdvice();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Registration happens only here, so "advice" strings posted before loadData runs never
        // reach onDataEvent.
        EventBus.getDefault().register(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void initView() {
        // Shifting and animation are turned off so every navigation item keeps the same width and
        // label instead of resizing on selection.
        bottomNavigation.enableItemShiftingMode(false);
        bottomNavigation.enableShiftingMode(false);
        bottomNavigation.enableAnimation(false);
        adapter = new GradientTabStripAdapter(getActivity().getSupportFragmentManager());
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each tab branch shows the toolbar, hides edText, moves the pager and records
                // position. Only item_lib shows the text button llRightText instead of the icon
                // button llRight.
                switch (item.getItemId()) {
                    case R.id.item_find:
                        toolbar.setVisibility(View.VISIBLE);
                        ivRight.setImageResource(R.drawable.ic_monochrome_photos_black_24dp);
                        tvTitle.setVisibility(View.VISIBLE);
                        edText.setVisibility(View.GONE);
                        container.setCurrentItem(FRAGMENT_VIDEO);
                        position = FRAGMENT_VIDEO;
                        llRightText.setVisibility(View.GONE);
                        llRight.setVisibility(View.VISIBLE);
                        break;

                    case R.id.item_lib:
                        toolbar.setVisibility(View.VISIBLE);
                        ivRight.setImageResource(R.mipmap.ic_add_white_);
                        tvTitle.setVisibility(View.VISIBLE);
                        edText.setVisibility(View.GONE);
                        container.setCurrentItem(FRAGMENT_PHOTO);
                        position = FRAGMENT_PHOTO;
                        llRightText.setVisibility(View.VISIBLE);
                        llRight.setVisibility(View.GONE);
                        break;
                    case R.id.item_more:
                        toolbar.setVisibility(View.VISIBLE);
                        ivRight.setImageResource(R.mipmap.ic_scan);
                        tvTitle.setVisibility(View.VISIBLE);
                        edText.setVisibility(View.GONE);
                        container.setCurrentItem(FRAGMENT_MEDIA);
                        position = FRAGMENT_MEDIA;
                        llRightText.setVisibility(View.GONE);
                        llRight.setVisibility(View.VISIBLE);
                        break;
                    case R.id.item_news:
                        toolbar.setVisibility(View.VISIBLE);
                        ivRight.setImageResource(R.mipmap.ic_scan);
                        tvTitle.setVisibility(View.VISIBLE);
                        edText.setVisibility(View.GONE);
                        container.setCurrentItem(FRAGMENT_NEWS);
                        position = FRAGMENT_NEWS;
                        llRightText.setVisibility(View.GONE);
                        llRight.setVisibility(View.VISIBLE);
                        break;
                    // The centre item never changes the page. It follows the same branching as the
                    // floating button in onViewClicked.
                    case R.id.i_empty:
                        if (null != onlineAdvice) {
                            // Only status "02" or "03" opens the chat, with the advice passed as
                            // the "yuyue" extra. Any other non-null status does nothing.
                            if (onlineAdvice.getStatus().equals("03") || onlineAdvice.getStatus().equals("02")) {
                                Intent intent = new Intent(mContext, EChatActivity.class);
                                intent.putExtra("yuyue", onlineAdvice);
                                startActivity(intent);
                            }
                        } else {
                            startActivity(new Intent(getActivity(), ApplyActivity.class));
                        }
                        break;

                }
                return true;
            }

        });

        setupViewPager(container);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The first advice fetch. It depends on userId having been read in initWidget.
        getAdvice();
    }

    /**
     * Sends a GET to the uncompleted-medical-service endpoint with associatorId and parses an
     * HttpResponse wrapping OnlineAdvice. A success overwrites onlineAdvice with whatever data
     * arrives. An error only shows a toast and leaves the previous value in place.
     */
    private void getAdvice() {
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", userId);
        new OkGoHelper(null).get(HttpConstant.GETUNCOMPLETEDMEDICALSERVICE, map, new TypeToken<HttpResponse<OnlineAdvice>>() {
        }.getType(), new RequestCallback<OnlineAdvice>() {
            @Override
            public void success(OnlineAdvice data) {
                onlineAdvice = data;
            }

            @Override
            public void error(String message) {
                ToastUtils.showMessage(message, 3);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViewPager(ViewPager parentViewPager) {
        // The adapter must already exist here, because initView creates it just before calling
        // this method.
        parentViewPager.setAdapter(adapter);
        // 屏蔽手势滑动切换页面
        parentViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    /**
     * edText is bound to this handler but has no case, so its clicks do nothing. llRight depends
     * on position: 2 opens PublishActivity, 1 opens StartPlanActivity, and 0 or 3 opens
     * ScanerCodeActivity. For example, after a StartEvent with isStart 1, position is 2, so
     * llRight opens PublishActivity.
     */
    @OnClick({R.id.llRight, R.id.fab, R.id.edText, R.id.llRightText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab:
                if (null != onlineAdvice) {
                    if (onlineAdvice.getStatus().equals("03") || onlineAdvice.getStatus().equals("02")) {
                        Intent intent = new Intent(mContext, EChatActivity.class);
                        intent.putExtra("yuyue", onlineAdvice);
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(getActivity(), ApplyActivity.class));
                }
                break;
            case R.id.llRight:
                if (position == 2) {
                    RxActivityTool.skipActivity(getActivity(), PublishActivity.class);
                } else if (position == 1) {
                    RxActivityTool.skipActivity(getActivity(), StartPlanActivity.class);
                } else {
                    RxActivityTool.skipActivity(getActivity(), ScanerCodeActivity.class);
                }
                break;

            // The text button always opens StartPlanActivity, whatever the current position.
            case R.id.llRightText:
                RxActivityTool.skipActivity(getActivity(), StartPlanActivity.class);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        // Supplies the layout whose ids the binding class resolves.
        return R.layout.layout_main_toolbar;
    }
}
