/*
 * Robolectric tests that drive the recovery-plan screens against the backend at the patient.server
 * address. Each test seeds state by posting forms through api(), or by writing store rows
 * directly. It then builds activities or hosts a fragment, polls with await until loaded text
 * appears, and clicks rows and dialog buttons. Results are checked both on screen text and on the
 * rows the requests left in the shared store. The field user is set by signIn or planWith at the
 * start of every test, and videos() and planVideo() read the plan of that user, so they may only
 * be called afterwards.
 */
package com.galnelor.patient.patientshealthy;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.galnelor.patient.patientshealthy.module.plan.FeedBackActivity;
import com.galnelor.patient.patientshealthy.module.plan.StartPlanActivity;
import com.galnelor.patient.patientshealthy.module.recovery.MonthlyFeedbackActivity;
import com.galnelor.patient.patientshealthy.module.recovery.MyPlanFragment;
import com.galnelor.patient.patientshealthy.module.recovery.PlanActivity;
import com.galnelor.patient.patientshealthy.module.recovery.RecoverPlanActivity;
import com.galnelor.patient.patientshealthy.module.recovery.ReproDetailActivity;
import com.galnelor.patient.patientshealthy.module.recovery.ReproVideoActivity;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.ShowDialogs;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import backend.RecoveryApi;
import backend.Store;
import cn.jzvd.JZVideoPlayer;
import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs R1-R6: dashboard, making a plan, trial play, training, monthly questionnaire, rating history. */
public class RecoveryJobsTest extends TestBase {
    /**
     * The same Store object the backend serves from, so tests can read what a request changed, or
     * edit a row, without going through HTTP.
     */
    private final Store store = Backend.get().store;
    /**
     * The current test's account id as text; each test overwrites it, so it never refers to an
     * account from an earlier test.
     */
    private String user;

    /**
     * The ShowDialogs singleton can still hold a dialog from an earlier test, and dialogText reads
     * the latest dialog, so it is dismissed before each test starts.
     */
    @Before
    public void closeLeftDialog() {
        ShowDialogs.getShowDialogs().dismissDialog();
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void r1_dashboardShowsTrainingByDayWeekMonth() {
        // Gives a fresh user a plan with one video, then records one finished training and one
        // rating for it before the fragment loads.
        String plan = planWith("4");
        // The start call's "biz" field is the execution id, which the end call needs to close that
        // same execution.
        String execute = (String) api("api/recure/execute/startPlanExecute.json", "associatorId", user, "planVideoId", planVideo(0), "startTimePoint", "00:00:00").get("biz");
        api("api/recure/execute/endPlanExecute.json", "associatorId", user, "executeId", execute, "closeTimePoint", "00:00:00");
        api("api/recure/feedback/feedback.json", "associatorId", user, "planId", plan, "isProve", "2", "remark", "好一些");
        api("api/fanattention/fanAttentionPosted.json", "fanId", user, "fanType", "1", "followersId", "1", "followersType", "2");
        // The fragment is shown in a bare AppCompatActivity, so only the fragment's own views are
        // on screen.
        AppCompatActivity host = host(new MyPlanFragment()).get();
        // Text from the account data appears only once the fragment's requests have answered, so
        // this wait marks the end of loading.
        await(() -> screenText(host).contains("李明"));
        String text = screenText(host);
        assertTrue(text, text.contains("直腿抬高") && text.contains("您已加入康复计划") && text.contains("稍有改善"));
        LocalDate today = LocalDate.now();
        // For the yyyy-MM-dd form of LocalDate.toString, substring(5) keeps MM-dd and substring(0,
        // 7) keeps yyyy-MM. So the expected last x labels are today for the day tab, this ISO
        // week's Monday for the week tab, and the month for the month tab.
        String[] labels = {today.toString().substring(5), today.with(WeekFields.ISO.dayOfWeek(), 1).toString().substring(5), today.toString().substring(0, 7)};
        for (int tab = 0; tab < 3; tab++) {
            TabLayout tl = host.findViewById(R.id.tl);
            tl.getTabAt(tab).select();
            String label = labels[tab];
            LineChartView chart = host.findViewById(R.id.chart);
            // Each tab reloads the chart, and waiting for its own last label keeps the check from
            // reading the previous tab's data.
            await(() -> label.equals(lastLabel(chart)));
            List<lecho.lib.hellocharts.model.PointValue> amounts = chart.getLineChartData().getLines().get(1).getValues();
            // The single execution recorded above must count as 1 in every bucket; the cast drops
            // the float's fraction.
            assertEquals(1, (int) amounts.get(amounts.size() - 1).getY());
        }
    }

    @Test
    public void r2_pickBodyPartSubPartTwoExercisesThenRemoveOne() {
        user = String.valueOf(signIn("康复测试"));
        StartPlanActivity start = Robolectric.buildActivity(StartPlanActivity.class).setup().get();
        // The plan button opens a choice dialog, and its option leads on to PlanActivity.
        start.findViewById(R.id.btn_plan).performClick();
        clickDialog("定制计划");
        PlanActivity plan = open(start, PlanActivity.class);
        await(() -> find(plan.findViewById(R.id.dsv), "肩部") != null);
        click(plan.findViewById(R.id.dsv), "肩部");
        settle();
        // The sub-part's label and its icon share a parent item, so the icon is found through the
        // label's parent.
        View subPart = (View) find(plan.findViewById(R.id.fan_layout), "肩周炎").getParent();
        // Clicking the icon before its listener is attached would do nothing, so the test waits
        // for the listener.
        await(() -> subPart.findViewById(R.id.iv).hasOnClickListeners());
        subPart.findViewById(R.id.iv).performClick();
        // Each pass opens the exercise detail, adds the exercise, and confirms in the dialog;
        // confirming is expected to close the detail screen.
        for (String exercise : new String[]{"钟摆运动", "爬墙运动"}) {
            settle();
            click(plan.findViewById(R.id.recyclerview), exercise);
            ReproDetailActivity detail = open(plan, ReproDetailActivity.class);
            await(() -> find(detail.findViewById(R.id.recyclerview), "加入计划") != null);
            click(detail.findViewById(R.id.recyclerview), "加入计划");
            await(() -> dialogText().contains("计划已生成"));
            clickDialog("继续生成");
            assertTrue(detail.isFinishing());
        }
        View myPlan = plan.findViewById(R.id.iv_my_plan);
        // The icon alone is not enough; the store must also hold both added videos before the plan
        // dialog is opened.
        await(() -> myPlan.getVisibility() == View.VISIBLE && videos().size() == 2);
        // The click is repeated on every poll until the opened dialog lists the later exercise.
        await(() -> { myPlan.performClick(); settle(); return dialogText().contains("爬墙运动"); });
        assertTrue(dialogText().contains("钟摆运动"));
        // find returns the first matching text in view order, so this removes the first listed
        // video, which the final assertion expects to be the other exercise.
        clickDialog("移除视频");
        await(() -> videos().size() == 1);
        assertEquals("爬墙运动", videos().get(0).get("topicName"));
    }

    @Test
    public void r3_trialPlaysRunOutThenTheServerRefuses() throws Exception {
        user = String.valueOf(signIn("康复测试"));
        ReproDetailActivity detail = Robolectric.buildActivity(ReproDetailActivity.class,
                new Intent().putExtra("code", "060101").putExtra("name", "直腿抬高")).setup().get();
        await(() -> find(detail.findViewById(R.id.recyclerview), "免费试看") != null);
        // Keeps the last intent that was allowed to play, so it can be replayed once the trials
        // are used up.
        Intent play = null;
        // left goes 3, 2, 1, 0: four clicks, each dialog showing the remaining count. The first
        // three decline joining and play, and the fourth only shows the dialog before the loop
        // breaks.
        for (int left = 3; left >= 0; left--) {
            click(detail.findViewById(R.id.recyclerview), "免费试看");
            String title = "您还剩余" + left + "次免费试看";
            await(() -> dialogText().contains(title));
            if (left == 0) break;
            clickDialog("暂不加入");
            play = next(detail, ReproVideoActivity.class);
            ReproVideoActivity video = Robolectric.buildActivity(ReproVideoActivity.class, play).setup().get();
            // The player gets a data source only when the server allows the play.
            await(() -> ((JZVideoPlayer) video.findViewById(R.id.jz_video)).dataSourceObjects != null);
            video.finish();
        }
        assertTrue(dialogText().contains("加入计划可继续观看"));
        ReproVideoActivity refused = Robolectric.buildActivity(ReproVideoActivity.class, play).setup().get();
        // Waits until the replay's request has ended and its answer has run on the main looper, so
        // the null below means it was refused rather than still pending.
        finishRequests();
        assertNull(((JZVideoPlayer) refused.findViewById(R.id.jz_video)).dataSourceObjects);
        // The refused fourth play adds no row, so exactly three trials are stored for this user.
        assertEquals(3, store.where("trials", "userId", user).size());
    }

    @Test
    public void r4_trainingStartsEndsAndIsRated() {
        String plan = planWith("1");
        RecoverPlanActivity training = Robolectric.buildActivity(RecoverPlanActivity.class, new Intent()
                .putExtra("videoId", "101").putExtra("planVideoId", planVideo(0)).putExtra("planId", plan)).setup().get();
        // The SPUtils file named after the plan id gets isFinish "0" once the activity has handled
        // the start of training.
        await(() -> "0".equals(SPUtils.getInstance(plan).getString("isFinish")));
        // Pressing back during training opens the rating dialog.
        training.onBackPressed();
        await(() -> dialogText().contains("提交反馈"));
        Dialog rating = ShadowDialog.getLatestDialog();
        ((SeekBar) rating.findViewById(R.id.seekbar)).setProgress(70);
        ((EditText) rating.findViewById(R.id.edText)).setText("肩膀轻松多了");
        rating.findViewById(R.id.tvFeedback).performClick();
        await(training::isFinishing);
        // The user is new, so the only execution and the only feedback row belong to this test.
        Map<String, Object> executed = store.where("executions", "associatorId", user).get(0);
        assertTrue(executed.containsKey("closeTime"));
        Map<String, Object> rated = store.where("planFeedbacks", "associatorId", user).get(0);
        assertEquals("3", rated.get("isProve"));
        assertEquals("肩膀轻松多了", rated.get("remark"));
    }

    @Test
    public void backBeforeTheStartAnswerStillEndsTheTraining() throws Exception {
        String plan = planWith("1");
        // asked signals that the start request reached the handler; answer holds that handler
        // until the test has pressed back.
        CountDownLatch asked = new CountDownLatch(1), answer = new CountDownLatch(1);
        // Replaces the start route for this test only, with a handler that blocks and then fails.
        Backend.get().route("api/recure/execute/startPlanExecute.json", r -> {
            asked.countDown();
            // The 10-second limit keeps the backend thread from hanging if the test never releases
            // it.
            answer.await(10, TimeUnit.SECONDS);
            return Backend.fail("稍后再试");
        });
        try {
            RecoverPlanActivity training = Robolectric.buildActivity(RecoverPlanActivity.class, new Intent()
                    .putExtra("videoId", "101").putExtra("planVideoId", planVideo(0)).putExtra("planId", plan)).setup().get();
            // Back is pressed only after the start request has arrived, so it lands while the
            // start is still unanswered.
            await(() -> asked.getCount() == 0);
            training.onBackPressed();
            answer.countDown();
            // The activity has to finish even though the start request failed after back was
            // pressed.
            await(training::isFinishing);
        } finally {
            // Releasing the latch again in finally frees the blocked handler when the test fails
            // early. Re-registering RecoveryApi puts the normal start route back for later tests,
            // since the backend is shared.
            answer.countDown();
            RecoveryApi.register(Backend.get());
        }
    }

    @Test
    public void r5_monthlyQuestionnaireIsAnsweredAndStored() {
        String plan = planWith("1");
        // Back-dates the video's accedeTime by 31 days in the stored row, in the yyyy-MM-dd
        // HH:mm:ss form, so that leaving training leads to the monthly questionnaire.
        videos().get(0).put("accedeTime", LocalDateTime.now().minusDays(31).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        RecoverPlanActivity training = Robolectric.buildActivity(RecoverPlanActivity.class, new Intent()
                .putExtra("videoId", "101").putExtra("planVideoId", planVideo(0)).putExtra("planId", plan)).setup().get();
        await(() -> "0".equals(SPUtils.getInstance(plan).getString("isFinish")));
        training.onBackPressed();
        Intent questionnaire = next(training, MonthlyFeedbackActivity.class);
        MonthlyFeedbackActivity paper = Robolectric.buildActivity(MonthlyFeedbackActivity.class, questionnaire).setup().get();
        // contentEquals needs the option text exactly, two spaces included.
        await(() -> find(paper.findViewById(R.id.rv_data), "A  明显减轻") != null);
        click(paper.findViewById(R.id.rv_data), "A  明显减轻");
        // Only one question is answered at this point, so the submission must be refused and
        // nothing stored.
        paper.findViewById(R.id.btn_apply).performClick();
        settle();
        assertTrue("an unanswered question stops the submission", store.where("monthlyFeedbacks", "associatorId", user).isEmpty());
        // Running the clock first lets the next click be taken.
        settle();
        click(paper.findViewById(R.id.rv_data), "C  没有改善");
        paper.findViewById(R.id.btn_apply).performClick();
        await(paper::isFinishing);
        // The ids print as 1.0 and 7.0, so they are held as doubles. The second question's option
        // C is expected to be id 7.
        assertEquals("[{questionId=1.0, optionId=1.0}, {questionId=2.0, optionId=7.0}]",
                String.valueOf(store.where("monthlyFeedbacks", "associatorId", user).get(0).get("answers")));
    }

    @Test
    public void r6_feedbackHistoryListsTheRatings() {
        String plan = planWith("1");
        // Two ratings are posted in order, older first, so the list order shows how the screen
        // sorts them.
        api("api/recure/feedback/feedback.json", "associatorId", user, "planId", plan, "isProve", "1", "remark", "第一次训练很吃力");
        api("api/recure/feedback/feedback.json", "associatorId", user, "planId", plan, "isProve", "3", "remark", "第二次轻松多了");
        // FeedBackActivity finds the plan through userPlan in the healthy_sp preferences.
        SPUtils.getInstance("healthy_sp").put("userPlan", plan);
        FeedBackActivity history = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        await(() -> screenText(history).contains("第一次训练很吃力"));
        String text = screenText(history);
        // The newer rating must be listed above the older one.
        assertTrue(text, text.indexOf("第二次轻松多了") < text.indexOf("第一次训练很吃力"));
    }

    @Test
    public void removalsPastTheLimitAskForTheDoctor() {
        planWith("1");
        // Each pass deletes whatever video is first in the plan at that moment, then adds topic
        // 1's video back, so three removals are used up through the API.
        for (int i = 0; i < 3; i++) {
            api("api/recureplan/deleteRecurePlan.json", "userCategory", "1", "userId", user, "planVideoId", planVideo(0), "planId", "");
            api("api/recureplan/addRecurePlan.json", "associatorId", user, "positionCode", "010101", "topicId", "1", "videoId", "101");
        }
        PlanActivity plan = Robolectric.buildActivity(PlanActivity.class).setup().get();
        await(() -> { plan.findViewById(R.id.iv_my_plan).performClick(); settle(); return dialogText().contains("钟摆运动"); });
        clickDialog("移除视频");
        // A fourth removal from the screen is refused with a message naming the customer-service
        // doctor, and the plan keeps its one video.
        await(() -> dialogText().contains("联系客服医生删除"));
        assertEquals(1, videos().size());
    }

    // --- helpers ---

    /** A new user whose plan holds the video of this topic; returns the plan id. */
    private String planWith(String topicId) {
        // Also overwrites user, so the later helpers read this new account's plan.
        user = String.valueOf(signIn("康复测试"));
        // The topic row gives both the positionCode and the nested videoResource.videoId that the
        // add request needs.
        Map<?, ?> topic = store.find("recureTopics", "topicId", topicId);
        return (String) api("api/recureplan/addRecurePlan.json", "associatorId", user, "positionCode", topic.get("positionCode"),
                "topicId", topicId, "videoId", ((Map<?, ?>) topic.get("videoResource")).get("videoId")).get("biz");
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> videos() {
        // Takes the user's first plan row and fails with an index error if the user has none.
        return (List<Map<String, Object>>) store.where("plans", "associatorId", user).get(0).get("videos");
    }

    /**
     * String.valueOf turns the stored id into the text form the requests and intent extras use,
     * whatever type it is stored as.
     */
    private String planVideo(int index) {
        return String.valueOf(videos().get(index).get("planVideoId"));
    }

    /** Posts a form to the backend as the app does and returns the parsed answer. */
    private static Map<?, ?> api(String path, Object... kv) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("patient.server") + "/prms/" + path).openConnection();
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2)
                form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
            // Enabling output makes HttpURLConnection send the request as a POST with the form as
            // its body.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                // The \A delimiter makes next() return the whole body at once; an empty body
                // throws and fails the test.
                return new Gson().fromJson(in.useDelimiter("\\A").next(), Map.class);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives "" when there is no dialog or it is hidden, so contains checks simply fail and
        // await keeps polling.
        return d == null || !d.isShowing() ? "" : screenText(d.getWindow().getDecorView());
    }

    private static String lastLabel(LineChartView chart) {
        // Returns null until the chart has data with a bottom axis holding labels, so await can
        // poll it safely before loading ends.
        if (chart.getLineChartData() == null || chart.getLineChartData().getAxisXBottom() == null) return null;
        List<lecho.lib.hellocharts.model.AxisValue> values = chart.getLineChartData().getAxisXBottom().getValues();
        return values.isEmpty() ? null : new String(values.get(values.size() - 1).getLabelAsChars());
    }
}
