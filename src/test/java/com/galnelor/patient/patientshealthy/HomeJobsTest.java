/*
 * Drives the home screen and its tabs, the feed page, update checks, video lists, the scan entry
 * and the consultation button under Robolectric against the in-process backend. Before each test,
 * permissions are granted and a fresh user is signed in; its id is used for seeded plans and
 * consultations. Home screens are built through start(), which keeps their controllers so that
 * endHomes can unregister their pages from EventBus and destroy them after the test. Pages are
 * found by the tag the pager adapter gives them, and page 0 is the feed whose text most assertions
 * read. Some tests change backend routes or the versions table and restore them in finally blocks.
 */
package com.galnelor.patient.patientshealthy;

import android.app.Activity;
import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.module.appointment.DocAppinActivity;
import com.galnelor.patient.patientshealthy.module.appointment.ForeignDocAppinActivity;
import com.galnelor.patient.patientshealthy.module.community.CommunityFragment;
import com.galnelor.patient.patientshealthy.module.consult.ApplyActivity;
import com.galnelor.patient.patientshealthy.module.home.HomeFragment;
import com.galnelor.patient.patientshealthy.module.message.MessageFragment;
import com.galnelor.patient.patientshealthy.module.plan.StartPlanActivity;
import com.galnelor.patient.patientshealthy.module.publish.PublishActivity;
import com.galnelor.patient.patientshealthy.module.recovery.MyPlanFragment;
import com.galnelor.patient.patientshealthy.module.scan.ScanerCodeActivity;
import com.galnelor.patient.patientshealthy.module.video.FreeVideoListActivity;
import com.galnelor.patient.patientshealthy.module.video.MoreLivesActivity;
import com.galnelor.patient.patientshealthy.module.video.MorePlanVideoListActivity;
import com.galnelor.patient.patientshealthy.module.video.TopicVideoListActivity;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.widget.easey.EChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.ConsultApi;
import backend.Store;
import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S1 (home), H1, H2, H9, H11, C4: home tabs, feed, update check, video lists, scan, consultation button. */
@Config(qualifiers = "h2000dp")
public class HomeJobsTest extends TestBase {
    private final Store store = Backend.get().store;
    /**
     * Set in signIn() before every test; used as associatorId in the plans and advices seeded
     * below.
     */
    private int userId;
    /**
     * Every home screen built by start(), kept so endHomes can tear it down.
     */
    private final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

    @Before
    public void signIn() {
        // Grants audio, storage and camera permissions in the shadow application so the app's
        // permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        userId = signIn("首页用户");
    }

    /**
     * One plan for this user with one video topic, frequency 3; the plan video list later shows it
     * as "日频次：3次".
     */
    private void addPlan() {
        store.insert("plans", "planId", Store.row("associatorId", userId, "planName", "我的康复计划", "feedBack", false,
                "videos", Arrays.asList(Store.row("planVideoId", 1, "videoId", 101, "topicName", "钟摆运动", "cycle", 30, "frequency", 3))));
    }

    /** A home screen, ended after the test. */
    private HomeActivity start(Intent intent) {
        // setup() runs the activity through create, start and resume before the controller is
        // kept.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        homes.add(c);
        return c.get();
    }

    /**
     * Ends the home screens, and the EventBus subscriptions of their pages (the pages never end them),
     * so that no feed of theirs answers a later test's events and stores its user's plan.
     */
    @After
    public void endHomes() {
        // Unregistering comes before destroy so no page left subscribed reacts to a later test's
        // events.
        for (ActivityController<HomeActivity> c : homes) {
            unregister(c.get().getSupportFragmentManager());
            c.pause().stop().destroy();
        }
    }

    /**
     * Recurses into child fragment managers because pages such as the community fragment hold
     * their own fragments.
     */
    private static void unregister(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (EventBus.getDefault().isRegistered(f)) EventBus.getDefault().unregister(f);
            unregister(f.getChildFragmentManager());
        }
    }

    /**
     * Waits until the feed shows its knowledge section, which means the feed has loaded.
     */
    private HomeActivity home() {
        HomeActivity home = start(null);
        waitFor(() -> feed(home).contains("康复知识"));
        return home;
    }

    /** The text of the home feed page. */
    private static String feed(HomeActivity home) {
        return screenText(page(home, 0).getView());
    }

    private static ViewPager pager(HomeActivity home) {
        return home.findViewById(R.id.container);
    }

    private static Fragment page(HomeActivity home, int index) {
        // The pager adapter tags its fragments "android:switcher:<pager id>:<position>"; a page
        // not yet created gives null.
        return home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + index);
    }

    private static Fragment page(HomeActivity home) {
        return page(home, pager(home).getCurrentItem());
    }

    @Test
    public void startWithStoredUserShowsFourTabsEachOpeningItsPageAndLogoutClosesHome() {
        // The splash screen with a stored user leads to home once its ad is skipped.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(splash, R.id.ad_ignore);
        HomeActivity home = start(next(splash, HomeActivity.class));
        int[] items = {R.id.item_lib, R.id.item_find, R.id.item_more, R.id.item_news};
        Class<?>[] pages = {MyPlanFragment.class, CommunityFragment.class, MessageFragment.class, HomeFragment.class};
        // Tab order maps to pages as (i + 1) % 4: item_lib gives 1 and item_news (i = 3) gives 0,
        // the feed.
        for (int i = 0; i < items.length; i++) {
            click(home, items[i]);
            assertEquals((i + 1) % 4, pager(home).getCurrentItem());
            assertEquals(pages[i], page(home).getClass());
        }
        // An ExitEvent on RxBus makes home finish, as a logout does.
        RxBus.INSTANCE.post(new Event.ExitEvent());
        waitFor(home::isFinishing);
    }

    @Test
    public void feedShowsEachSectionAndEachMoreOpensItsList() {
        HomeActivity home = home();
        String text = feed(home);
        // Before a plan exists the feed offers to customise one.
        assertTrue(text, text.contains("去定制"));
        addPlan();
        // The StartPlan event, with start set in an instance initializer, makes the feed reload
        // and show the plan added just above.
        RxBus.INSTANCE.post(new Event.StartPlan() {{ start = true; }});
        waitFor(() -> feed(home).contains("您已定制康复计划"));
        text = feed(home);
        for (String s : new String[]{"试看视频", "国内专家", "个医生", "李明", "国外专家", "John Smith", "康复知识", "条知识", "腰痛时的正确睡姿"}) {
            assertTrue(s, text.contains(s));
        }
        // The banner holds two items.
        assertEquals(2, ((BGABanner) home.findViewById(R.id.banner)).getItemCount());

        // Each section's "more" entry opens its own list activity, except knowledge, which
        // switches the pager to the community page.
        click(page(home, 0).getView(), "试看视频");
        next(home, MoreLivesActivity.class);
        click(page(home, 0).getView(), "国内专家");
        next(home, DocAppinActivity.class);
        click(page(home, 0).getView(), "国外专家");
        next(home, ForeignDocAppinActivity.class);
        click(page(home, 0).getView(), "康复知识");
        waitFor(() -> pager(home).getCurrentItem() == 2);
        assertEquals(CommunityFragment.class, page(home).getClass());
        // Returns to the feed tab first, since its entries are clicked on page 0.
        click(home, R.id.item_news);
        click(page(home, 0).getView(), "我的康复");
        waitFor(() -> pager(home).getCurrentItem() == 1);
    }

    @Test
    public void failingDoctorRequestLeavesTheRestOfTheFeedToRetry() {
        // The doctor request now throws, so the feed shows its error view while the other sections
        // still load.
        Backend.get().route("api/doctor/getNominateDoctorsByCountry.json", r -> {
            throw new IllegalStateException("down");
        });
        HomeActivity home = start(null);
        try {
            waitFor(() -> page(home, 0).getView().findViewById(R.id.cl_error).getVisibility() == View.VISIBLE);
        } finally {
            // The real consultation routes are registered again even if the wait fails, so later
            // tests get doctors.
            ConsultApi.register(Backend.get());
        }
        // Clicking the error view retries; with the route restored the doctors appear.
        click(page(home, 0).getView().findViewById(R.id.cl_error));
        waitFor(() -> feed(home).contains("李明"));
    }

    @Test
    public void updateCheckTellsAnOlderVersionFromTheNewest() {
        HomeActivity home = home();
        // With the stored versions no update dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        HomeFragment feed = (HomeFragment) page(home);
        // Two newer versions: 2 is optional and 3 is forced.
        Map<String, Object> v2 = Store.row("versionCode", 2, "downloadUrl", "", "updateLog", "修复问题", "forcedUpgrade", false);
        Map<String, Object> v3 = Store.row("versionCode", 3, "downloadUrl", "", "updateLog", "必须升级", "forcedUpgrade", true);
        try {
            store.table("versions").add(v2);
            // Refreshing the feed runs the update check again against the versions table.
            feed.onRefresh();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("修复问题", shadowOf(dialog).getMessage().toString());
            assertTrue(shadowOf(dialog).isCancelable());
            store.table("versions").add(v3);
            feed.onRefresh();
            // Waits for a new dialog object, because the first dialog stays as the latest until
            // another one is shown.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
            AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
            // The forced dialog names version 3 and cannot be cancelled.
            assertTrue(shadowOf(forced).getTitle().toString().contains("3"));
            assertFalse(shadowOf(forced).isCancelable());
        } finally {
            // Both rows are removed so later tests see no update.
            store.table("versions").removeAll(Arrays.asList(v2, v3));
        }
    }

    @Test
    public void videoListsShowTheirVideosByTopic() {
        addPlan();
        Activity topics = Robolectric.buildActivity(TopicVideoListActivity.class).setup().get();
        waitFor(() -> screenText(topics).contains("钟摆运动"));
        click(topics.getWindow().getDecorView(), "爬墙运动");
        // Choosing a topic passes its id as "topcId", here "2".
        Intent intent = next(topics, FreeVideoListActivity.class);
        assertEquals("2", intent.getStringExtra("topcId"));
        Activity videos = Robolectric.buildActivity(FreeVideoListActivity.class, intent).setup().get();
        waitFor(() -> screenText(videos).contains("爬墙运动"));
        // The free list shows only videos of the chosen topic.
        assertFalse(screenText(videos).contains("钟摆运动"));

        Activity lives = Robolectric.buildActivity(MoreLivesActivity.class).setup().get();
        waitFor(() -> screenText(lives).contains("肩关节康复训练"));
        Activity plan = Robolectric.buildActivity(MorePlanVideoListActivity.class).setup().get();
        // The plan video list shows the plan added at the start of this test.
        waitFor(() -> screenText(plan).contains("钟摆运动"));
        assertTrue(screenText(plan).contains("日频次：3次"));
    }

    @Test
    public void centreButtonOpensApplicationOrTheOpenConsultation() {
        // Without any consultation, the empty centre item opens the application screen.
        HomeActivity none = home();
        click(none, R.id.i_empty);
        next(none, ApplyActivity.class);

        // A consultation with status "01" makes the centre button start nothing.
        Map<String, Object> advice = store.insert("advices", "adviceId", Store.row("associatorId", userId, "category", "1",
                "completed", "1", "status", "01"));
        HomeActivity unpaid = home();
        click(unpaid, R.id.fab);
        assertNull(shadowOf(unpaid).getNextStartedActivity());

        // With status "02" the button opens the chat, marked with the "yuyue" extra; a new home is
        // built, since each one reads the consultation when it loads.
        advice.put("status", "02");
        HomeActivity open = home();
        click(open, R.id.fab);
        assertTrue(next(open, EChatActivity.class).hasExtra("yuyue"));
    }

    @Test
    public void toolbarRightButtonOpensScanStartPlanOrPublishByTab() {
        HomeActivity home = home();
        // On the feed tab the right button opens the scanner.
        click(home, R.id.llRight);
        next(home, ScanerCodeActivity.class);
        // On the plan tab the icon button is hidden and the text button opens plan creation.
        click(home, R.id.item_lib);
        assertEquals(View.GONE, home.findViewById(R.id.llRight).getVisibility());
        click(home, R.id.llRightText);
        next(home, StartPlanActivity.class);
        // The community tab's right button publishes, while the message tab's opens the scanner
        // again.
        click(home, R.id.item_find);
        click(home, R.id.llRight);
        next(home, PublishActivity.class);
        click(home, R.id.item_more);
        click(home, R.id.llRight);
        next(home, ScanerCodeActivity.class);
        Activity scan = Robolectric.buildActivity(ScanerCodeActivity.class).setup().get();
        assertTrue(screenText(scan).contains("扫一扫"));
    }
}
