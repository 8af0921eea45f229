/*
 * Robolectric tests drive the consultation screens against an in-process backend, then check its
 * store tables (doctors, advices, enclosures, payOrders, attentions) as well as screen text,
 * toasts and started intents. Most tests sign in, seed rows through advice(), and start
 * activities. They use inherited helpers such as waitFor, settle and finishRequests so that
 * asynchronous requests can finish before the assertions run. Tests that add doctors or replace a
 * route undo that in finally blocks. fillForm and pick work the picker dialogs of the application
 * form. The chat tests log into the chat client with an account named after the signed-in user id.
 */
package com.galnelor.patient.patientshealthy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.module.appointment.AppoinmenttActivity;
import com.galnelor.patient.patientshealthy.module.appointment.ConsultEvaluateActivity;
import com.galnelor.patient.patientshealthy.module.appointment.ConsultRecordActivity;
import com.galnelor.patient.patientshealthy.module.appointment.DocAppinActivity;
import com.galnelor.patient.patientshealthy.module.appointment.ForeignDocAppinActivity;
import com.galnelor.patient.patientshealthy.module.appointment.SubBeingFragment;
import com.galnelor.patient.patientshealthy.module.appointment.SubscribetActivity;
import com.galnelor.patient.patientshealthy.module.consult.ApplyActivity;
import com.galnelor.patient.patientshealthy.module.consult.ImgPagerActivity;
import com.galnelor.patient.patientshealthy.module.doctor.DoctorDetailActivity2;
import com.galnelor.patient.patientshealthy.widget.easey.EChatActivity;
import com.galnelor.patient.patientshealthy.widget.easey.EaseShowNormalFileActivity;
import com.galnelor.patient.patientshealthy.widget.easey.EvaluationActivity;
import com.galnelor.patient.patientshealthy.widget.imagepicker.bean.ImageItem;
import com.galnelor.patient.patientshealthy.wxapi.WXPayEntryActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import backend.ConsultApi;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs C1–C3 and C5–C9: doctors, applying, records, paying, cancelling, evaluating, appointments, institutions, area codes, chat, attachments. */
public class ConsultJobsTest extends TestBase {
    /**
     * The backend's shared store. The tests read it to check what the screens saved, and some
     * tests insert rows into it directly.
     */
    private final Store store = Backend.get().store;

    @Test
    public void doctorListsShowSeededDoctorsAndPageOn() {
        // The home list must show the seeded domestic doctor and none of the foreign ones, and the
        // foreign list must show the reverse.
        DocAppinActivity home = Robolectric.setupActivity(DocAppinActivity.class);
        waitFor(() -> screenText(home).contains("李明"));
        assertFalse(screenText(home).contains("John Smith"));
        ForeignDocAppinActivity foreign = Robolectric.setupActivity(ForeignDocAppinActivity.class);
        waitFor(() -> screenText(foreign).contains("John Smith") && screenText(foreign).contains("Anna Berg"));
        assertFalse(screenText(foreign).contains("李明"));

        // Ten more doctors with country CHN go into the home list. The later assertions expect 10
        // rows on the first page and 13 in total, so three domestic doctors must already be seeded
        // before these ten are added.
        List<Map<String, Object>> extra = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            extra.add(store.insert("doctors", "doctorId", Store.row("name", "医生" + i, "country", "CHN", "services", new ArrayList<>())));
        }
        try {
            DocAppinActivity paged = Robolectric.setupActivity(DocAppinActivity.class);
            RecyclerView list = paged.findViewById(R.id.recycler);
            waitFor(() -> adapter(list).getData().size() == 10);
            // Asking for row 10, one past the first page of 10, makes the list fetch its next
            // page. settle then lets that request run.
            row(list, 10);
            settle();
            waitFor(() -> adapter(list).getData().size() == 13);
        } finally {
            // Removes exactly the ten inserted rows so later tests see only the seeded doctors.
            store.table("doctors").removeAll(extra);
        }
    }

    @Test
    public void profileShowsServicesAndStoresFollowThenUnfollow() {
        int user = signIn("咨询用户");
        DoctorDetailActivity2 a = doctor("1");
        assertTrue(screenText(a).contains("预约面诊"));
        // Each click on the follow button must add or remove one attentions row for this user and
        // switch the button's text.
        a.findViewById(R.id.btn_follow).performClick();
        waitFor(() -> follows(user) == 1 && screenText(a).contains("已关注"));
        // Lets the first request finish so that the second click acts on the followed state.
        settle();
        a.findViewById(R.id.btn_follow).performClick();
        waitFor(() -> follows(user) == 0 && !screenText(a).contains("已关注"));
    }

    @Test
    public void consultTappedBeforeTheProfileArrivesDoesNothing() throws Exception {
        signIn("咨询用户");
        CountDownLatch answer = new CountDownLatch(1);
        // Holds the profile request for up to ten seconds and then fails it, so the profile never
        // arrives while the consult button is clicked.
        Backend.get().route("api/doctor/getprofile.json", r -> {
            answer.await(10, TimeUnit.SECONDS);
            return Backend.fail("稍后再试");
        });
        try {
            DoctorDetailActivity2 a = Robolectric.buildActivity(DoctorDetailActivity2.class, new Intent().putExtra("docId", "1")).setup().get();
            a.findViewById(R.id.btn_consult).performClick();
            // With no profile loaded, the consult click must start nothing.
            assertNull(shadowOf(a).getNextStartedActivity());
        } finally {
            // The latch is released first so the held handler returns, and then the normal consult
            // routes are registered again for later tests.
            answer.countDown();
            ConsultApi.register(Backend.get());
        }
    }

    @Test
    public void applicationWithTwoPicturesIsStoredAndListed() throws Exception {
        int user = signIn("咨询用户");
        DoctorDetailActivity2 d = doctor("1");
        d.findViewById(R.id.btn_consult).performClick();
        // next returns the intent the profile screen started, and here it must carry mode "01".
        Intent open = next(d, ApplyActivity.class);
        assertEquals("01", open.getStringExtra("mode"));
        ActivityController<ApplyActivity> apply = Robolectric.buildActivity(ApplyActivity.class, open).setup();
        ApplyActivity a = apply.get();
        fillForm(a, true);
        // Each pass clicks grid cell i, which follows the i pictures already added, and then
        // answers the picker request the click started with a one-file list under
        // "extra_result_items".
        for (int i = 0; i < 2; i++) {
            RecyclerView grid = a.findViewById(R.id.gv_picture);
            row(grid, i).findViewById(R.id.sdv_picture).performClick();
            File picture = File.createTempFile("knee", ".jpg");
            Files.write(picture.toPath(), new byte[]{1, 2, 3});
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(new ImageItem(picture.getPath()));
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 1004, new Intent().putExtra("extra_result_items", items));
            settle();
        }
        // Clicking the second picture opens the preview on index 1 of the two pictures.
        row(a.findViewById(R.id.gv_picture), 1).findViewById(R.id.sdv_picture).performClick();
        ImgPagerActivity preview = open(a, ImgPagerActivity.class);
        assertEquals(2, ((ViewPager) preview.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.view_pager)).getCurrentItem());

        // The fillForm choices must reach the stored advice: year index 39 becomes age 40, sex
        // index 1 becomes "1", and the first disease becomes code D01. Both pictures must be
        // stored as enclosures of the new advice.
        a.findViewById(R.id.btn_apply).performClick();
        waitFor(a::isFinishing);
        Map<String, Object> advice = store.find("advices", "associatorId", user);
        assertEquals("D01", advice.get("diseaseCode"));
        assertEquals(40, advice.get("age"));
        assertEquals("1", advice.get("sex"));
        assertEquals(2, store.where("enclosures", "adviceId", advice.get("adviceId")).size());

        // After applying, the form starts the records screen. That screen must list the new
        // problem with a pay button.
        Intent records = next(a, ConsultRecordActivity.class);
        apply.destroy();
        ConsultRecordActivity r = Robolectric.buildActivity(ConsultRecordActivity.class, records).setup().get();
        waitFor(() -> screenText(r).contains("右膝术后三个月上楼梯疼痛") && screenText(r).contains("立即支付"));
    }

    @Test
    public void applicationWithoutDiseaseIsRefused() {
        int user = signIn("咨询用户");
        ActivityController<ApplyActivity> apply = Robolectric.buildActivity(ApplyActivity.class).setup();
        fillForm(apply.get(), false);
        apply.get().findViewById(R.id.btn_apply).performClick();
        settle();
        assertEquals("请选择您的疾病信息", ShadowToast.getTextOfLatestToast());
        assertTrue(store.where("advices", "associatorId", user).isEmpty());
        apply.destroy();
    }

    @Test
    public void payFromRecordEndsUnpaid() {
        int user = signIn("咨询用户");
        Map<String, Object> advice = advice(user, "01", "1", "膝盖疼");
        ConsultRecordActivity r = Robolectric.setupActivity(ConsultRecordActivity.class);
        waitFor(() -> screenText(r).contains("立即支付"));
        // Choosing the pay option in the dialog must create a payOrders row for this advice before
        // any payment reply.
        click(r.getWindow().getDecorView(), "立即支付");
        clickDialog("微信支付");
        waitFor(() -> store.find("payOrders", "adviceId", advice.get("adviceId")) != null);

        // The payment SDK's reply is imitated by calling onResp directly with a user-cancel code.
        // The advice must keep status "01" and the order must stay unpaid.
        PayResp answer = new PayResp();
        answer.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.setupActivity(WXPayEntryActivity.class).onResp(answer);
        waitFor(() -> "已取消支付，预约失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("01", advice.get("status"));
        assertEquals(false, store.find("payOrders", "adviceId", advice.get("adviceId")).get("paid"));
    }

    @Test
    public void recordsPageOn() {
        int user = signIn("咨询用户");
        // Twelve records give one full page of 10, and reaching row 10 loads the remaining 2.
        for (int i = 0; i < 12; i++) advice(user, "03", "1", "记录" + i);
        ConsultRecordActivity r = Robolectric.setupActivity(ConsultRecordActivity.class);
        RecyclerView list = r.findViewById(R.id.recycler);
        waitFor(() -> adapter(list).getData().size() == 10);
        row(list, 10);
        settle();
        waitFor(() -> adapter(list).getData().size() == 12);
    }

    @Test
    public void cancelMovesRecordToCancelledTab() {
        int user = signIn("咨询用户");
        Map<String, Object> advice = advice(user, "01", "1", "腰痛");
        ConsultRecordActivity r = Robolectric.setupActivity(ConsultRecordActivity.class);
        waitFor(() -> screenText(r).contains("取消咨询"));
        // Cancelling must set status "09" and leave the first tab empty, and the record then
        // appears under the tab at index 2.
        click(r.getWindow().getDecorView(), "取消咨询");
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()) && screenText(r).contains("您还没有发起预约"));
        assertEquals("09", advice.get("status"));
        ((TabLayout) r.findViewById(R.id.tl)).getTabAt(2).select();
        waitFor(() -> screenText(r).contains("腰痛"));
    }

    @Test
    public void evaluationWithStarsAndCommentIsStored() throws Exception {
        int user = signIn("咨询用户");
        // A record with status "04" and completed "2" shows its evaluate button under the tab at
        // index 1.
        Map<String, Object> advice = advice(user, "04", "2", "肩膀疼");
        ConsultRecordActivity r = Robolectric.setupActivity(ConsultRecordActivity.class);
        ((TabLayout) r.findViewById(R.id.tl)).getTabAt(1).select();
        waitFor(() -> screenText(r).contains("评价咨询"));
        click(r.getWindow().getDecorView(), "评价咨询");
        ConsultEvaluateActivity e = open(r, ConsultEvaluateActivity.class);
        assertTrue(screenText(e).contains("李明"));
        // Submitting with no stars shows a toast and leaves the status unchanged.
        e.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "请为医生评分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("04", advice.get("status"));

        ((ViewGroup) e.findViewById(R.id.layout_score_star)).getChildAt(3).performClick();
        ((EditText) e.findViewById(R.id.edt_comment_content)).setText("讲解很耐心");
        settle();
        // Clicking child 3, the fourth star, stores a score of 8.
        e.findViewById(R.id.btn_submit).performClick();
        waitFor(e::isFinishing);
        assertEquals(8, advice.get("score"));
        assertEquals("讲解很耐心", advice.get("comments"));
        assertEquals("评价完成", ShadowToast.getTextOfLatestToast());
        // Lets the tab reload after finishing. The size check then catches the record being listed
        // twice.
        finishRequests();
        assertEquals("the reloaded tab lists the record once", 1, adapter(r.findViewById(R.id.recycler)).getData().size());
    }

    @Test
    public void appointmentsPagerListsByStatus() throws Exception {
        int user = signIn("咨询用户");
        // With no records, the first page must show no consultation entries.
        SubscribetActivity empty = Robolectric.setupActivity(SubscribetActivity.class);
        ((ViewPager) empty.findViewById(R.id.view_pager)).setCurrentItem(0);
        settle();
        assertFalse(screenText(empty).contains("咨询问题"));

        // Three records with different statuses, one per pager page: page 1 shows the "04" record,
        // page 0 the "03" record, and page 2 the cancelled "09" record.
        advice(user, "03", "1", "问题一");
        advice(user, "04", "2", "问题二");
        advice(user, "09", "9", "问题三");
        SubscribetActivity s = Robolectric.setupActivity(SubscribetActivity.class);
        waitFor(() -> screenText(s).contains("咨询问题：问题二"));
        // Forces a pull-to-refresh on each SubBeingFragment. After the requests finish, splitting
        // the screen text on the problem gives 2 pieces, which means the problem appears exactly
        // once.
        for (Fragment f : s.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubBeingFragment) ((SubBeingFragment) f).onRefresh();
        }
        finishRequests();
        assertEquals("a pull lists the record once", 2, screenText(s).split("问题二").length);
        ViewPager pager = s.findViewById(R.id.view_pager);
        pager.setCurrentItem(0);
        waitFor(() -> screenText(s).contains("咨询问题：问题一"));
        pager.setCurrentItem(2);
        waitFor(() -> screenText(s).contains("咨询问题：问题三") && screenText(s).contains("咨询状态：已取消"));
    }

    @Test
    public void chatSendsMessageAndShowsIt() throws Exception {
        int user = signIn("咨询用户");
        // The advice bean supplies the doctor's chat code "d1", which the screen uses as the
        // conversation peer.
        OnlineAdvice advice = new OnlineAdvice();
        advice.setDoctorName("李明");
        advice.setDoctorImCode("d1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EChatActivity.class).putExtra("yuyue", advice).putExtra("nickName", "d1");
        EChatActivity c = Robolectric.buildActivity(EChatActivity.class, intent).setup().get();
        // The account is created and logged in after the screen is set up but before sending. The
        // sent message must then be the only one in the "d1" conversation.
        EMClient.getInstance().createAccount("u" + user, "123456");
        EMClient.getInstance().login("u" + user, "123456", CHAT);
        send(c, "医生您好");
        assertTrue(screenText(c).contains("医生您好"));
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("d1").getAllMessages().size());
    }

    @Test
    public void institutionsListShowsSeededInstitutions() {
        // The seeded institution's name and address must both appear on the list.
        AppoinmenttActivity a = Robolectric.setupActivity(AppoinmenttActivity.class);
        waitFor(() -> screenText(a).contains("市康复医院") && screenText(a).contains("上海市黄浦区人民路2号"));
    }

    @Test
    public void secondEvaluationScreenStoresCommentAndRating() {
        int user = signIn("咨询用户");
        Map<String, Object> advice = advice(user, "04", "2", "颈椎痛");
        // The screen takes the advice id as a string, plus two texts under "jy" and "jl". The "jl"
        // text must be displayed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationActivity.class)
                .putExtra("id", advice.get("adviceId") + "").putExtra("jy", "多休息").putExtra("jl", "恢复良好");
        EvaluationActivity e = Robolectric.buildActivity(EvaluationActivity.class, intent).setup().get();
        assertTrue(screenText(e).contains("恢复良好"));
        ((EditText) e.findViewById(R.id.dialog_rating_feedback)).setText("很专业");
        // Feedback text alone is refused with a toast, because a rating is required.
        e.findViewById(R.id.dialog_rating_button_feedback_submit).performClick();
        settle();
        assertEquals("评分不能为空", ShadowToast.getTextOfLatestToast());
        ((RatingBar) e.findViewById(R.id.dialog_rating_rating_bar)).setRating(4);
        e.findViewById(R.id.dialog_rating_button_feedback_submit).performClick();
        waitFor(e::isFinishing);
        assertEquals("很专业", advice.get("comments"));
        assertEquals(8, advice.get("score"));
    }

    @Test
    public void attachmentOpensItsFileOrReportsFailure() throws Exception {
        int user = signIn("咨询用户");
        EMClient.getInstance().createAccount("u" + user, "123456");
        EMClient.getInstance().login("u" + user, "123456", CHAT);
        File report = File.createTempFile("report", ".pdf");
        // The file message is sent before the chat opens, so it is row 0 of the message list.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createFileSendMessage(report.getPath(), "d1"));
        EChatActivity c = Robolectric.buildActivity(EChatActivity.class, new Intent().putExtra("nickName", "d1")).setup().get();
        row(c.findViewById(R.id.rv_message), 0).performClick();
        Intent open = next(c, EaseShowNormalFileActivity.class);
        // While the file exists, the viewer finishes at once and starts an intent whose data is
        // the file's URI.
        EaseShowNormalFileActivity f = Robolectric.buildActivity(EaseShowNormalFileActivity.class, open).setup().get();
        assertTrue(f.isFinishing());
        assertEquals(Uri.fromFile(report), shadowOf(f).getNextStartedActivity().getData());

        // The same intent with the file deleted must finish the viewer and report the missing file
        // in a toast.
        report.delete();
        EaseShowNormalFileActivity g = Robolectric.buildActivity(EaseShowNormalFileActivity.class, open).setup().get();
        settle();
        assertTrue(g.isFinishing());
        assertEquals("下载文件失败File not found", ShadowToast.getTextOfLatestToast());
    }

    /** An advice with doctor 1 as the server keeps it once applied and moved to status / completed. */
    private Map<String, Object> advice(int user, String status, String completed, String problem) {
        // Uses doctor 1 and chat code "d1", which match the seeded doctor and the chat tests. The
        // inserted row is returned so callers can read its adviceId and fields.
        return store.insert("advices", "adviceId", Store.row("associatorId", user, "doctorId", 1, "doctorName", "李明", "doctorPath", "",
                "doctorImCode", "d1", "category", "2", "adviceMode", "01", "diseaseCode", "D01", "diseaseName", "膝关节损伤", "problem", problem,
                "description", problem, "status", status, "completed", completed, "createTime", Store.now()));
    }

    private int follows(int user) {
        // Counts every attentions row whose fanId is this user.
        return store.where("attentions", "fanId", user).size();
    }

    private static DoctorDetailActivity2 doctor(String id) {
        // Returns only after both the name and a service label are shown, so the profile has
        // loaded before any button is clicked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity2.class).putExtra("docId", id);
        DoctorDetailActivity2 a = Robolectric.buildActivity(DoctorDetailActivity2.class, intent).setup().get();
        waitFor(() -> screenText(a).contains("李明") && screenText(a).contains("图文咨询"));
        return a;
    }

    /** Age 40, sex 女, the first disease when withDisease, and a description. */
    private static void fillForm(ApplyActivity a, boolean withDisease) {
        // Year index 39 must show as "40", as the last assertion checks.
        a.findViewById(R.id.tv_year).performClick();
        pick(39);
        a.findViewById(R.id.tv_sex).performClick();
        pick(1);
        if (withDisease) {
            // The disease list loads asynchronously, so clicking too early may show no dialog. The
            // loop keeps clicking until a dialog is showing.
            waitFor(() -> {
                a.findViewById(R.id.tv_disease).performClick();
                settle();
                return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
            });
            pick(0);
            assertEquals("膝关节损伤", ((TextView) a.findViewById(R.id.tv_disease)).getText().toString());
        }
        ((EditText) a.findViewById(R.id.etc_describe)).setText("右膝术后三个月上楼梯疼痛");
        assertEquals("40", ((TextView) a.findViewById(R.id.tv_year)).getText().toString());
    }

    /** Chooses entry index in the picker dialog on screen and confirms it. */
    private static void pick(int index) {
        // settle first lets the dialog opened by the previous click appear.
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) find(dialog.getWindow().getDecorView(), NumberPicker.class::isInstance)).setValue(index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog.dismiss();
        settle();
        // Clears the last dialog so that a later getLatestAlertDialog, such as the check in
        // fillForm, only sees a newly opened dialog.
        ShadowAlertDialog.reset();
    }

    /**
     * Types the text and clicks send. settle then lets the message reach the list before the
     * caller checks the screen.
     */
    private static void send(EChatActivity c, String text) {
        ((EditText) c.findViewById(R.id.et_sendmessage)).setText(text);
        c.findViewById(R.id.btn_send).performClick();
        settle();
    }
}
