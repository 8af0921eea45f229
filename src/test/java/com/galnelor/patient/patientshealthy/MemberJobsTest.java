/*
 * Drives the 我的 tab and the screens reached from it: profile editing, points history, monthly
 * feedbacks, suggestions, membership and bill payment, all run under Robolectric against the
 * in-process backend store. Most tests sign in a fresh user with signIn and seed its rows in the
 * shared store, then assert both on screen text and on the rows left in the store. Payment paths
 * are expected to end with unpaid orders. The membership helper writes a membership row whose
 * expiry is formatted the same way as the other stored times.
 */
package com.galnelor.patient.patientshealthy;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnelor.patient.patientshealthy.activity.MyMemberActivity;
import com.galnelor.patient.patientshealthy.module.inter.InterResultActivity;
import com.galnelor.patient.patientshealthy.module.inter.IntergralActivity;
import com.galnelor.patient.patientshealthy.module.message.MessageFragment;
import com.galnelor.patient.patientshealthy.module.mymess.MyFeedbackActivity;
import com.galnelor.patient.patientshealthy.module.mymess.MyFeedbackDetailsActivity;
import com.galnelor.patient.patientshealthy.module.mymess.MyMessActivity;
import com.galnelor.patient.patientshealthy.module.register.DocRegistActivity;
import com.galnelor.patient.patientshealthy.module.system.SystemFeedBackActivity;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.widget.imagepicker.ImagePicker;
import com.galnelor.patient.patientshealthy.widget.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs P1–P7: the 我的 tab, profile, points, feedbacks, suggestions, membership, bills. */
public class MemberJobsTest extends TestBase {
    private final Store store = Backend.get().store;

    @Test
    public void meTabShowsNicknameAndMembershipState() throws Exception {
        // signIn returns the new account's id, used for the membership row below.
        int id = signIn("小林");
        ActivityController<AppCompatActivity> c = host(MessageFragment.newInstance());
        AppCompatActivity a = c.get();
        waitFor(() -> screenText(a).contains("开通会员"));
        // The trailing line break checks that the nickname fills a whole line of the screen text.
        assertTrue(screenText(a).contains("小林\n"));
        assertTrue(screenText(a).contains("普通用户"));

        // A membership ending in 30 days; pausing and resuming makes the tab reload it and offer
        // renewal.
        membership(id, LocalDateTime.now().plusDays(30));
        c.pause().resume();
        waitFor(() -> screenText(a).contains("会员续费"));
        assertTrue(screenText(a).contains("黄金会员"));
    }

    @Test
    public void profileChangesNicknameAndSexAndUploadsAvatar() throws Exception {
        int id = signIn("旧昵称");
        MyMessActivity a = Robolectric.buildActivity(MyMessActivity.class).setup().get();
        waitFor(() -> screenText(a).contains("旧昵称"));
        a.findViewById(R.id.llNickName).performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(input.getWindow().getDecorView(), EditText.class::isInstance)).setText("新昵称");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "更新信息成功".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.llSex).performClick();
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second list item (position 1) sets sexCode "1", later shown as "女".
        sex.getListView().performItemClick(null, 1, 1);
        Map<String, Object> account = store.find("accounts", "associatorId", id);
        waitFor(() -> "1".equals(account.get("sexCode")));
        assertEquals("新昵称", account.get("nickName"));

        MyMessActivity again = Robolectric.buildActivity(MyMessActivity.class).setup().get();
        waitFor(() -> screenText(again).contains("新昵称"));
        assertTrue(screenText(again).contains("女"));

        // Tapping the avatar offers a choice; picking the album starts the image picker for a
        // result.
        again.findViewById(R.id.iv_userhead).performClick();
        clickDialog("从相册选择");
        Intent pick = shadowOf(again).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("head", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The picker answers with one image item pointing at the temp file.
        shadowOf(again).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS,
                new ArrayList<>(Collections.singletonList(new ImageItem(picture.getPath())))));
        // The screen sets result code 1001 once the avatar has been uploaded.
        waitFor(() -> shadowOf(again).getResultCode() == 1001);
        assertTrue(String.valueOf(account.get("path")).endsWith("_" + picture.getName()));
        // The new path is also saved in the preferences as userImg.
        assertEquals(account.get("path"), SPUtils.getInstance("healthy_sp").getString("userImg"));
    }

    @Test
    public void pointsHistoryListsRecordsAndPages() {
        // User "1" has two seeded point records; the header shows the integral value from the
        // preferences, 15.
        SPUtils.getInstance("healthy_sp").put("userId", "1");
        SPUtils.getInstance("healthy_sp").put("integral", "15");
        IntergralActivity a = Robolectric.buildActivity(IntergralActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        waitFor(() -> adapter(list).getData().size() == 2);
        assertTrue(screenText(a).contains("积分规则\n15\n"));
        assertTrue(screenText(a).contains("2019-03-02 08:00:00\n5\n"));
        // The menu action opens the rules page in DocRegistActivity with an http URL.
        shadowOf(a).clickMenuItem(R.id.action_save);
        Intent rules = next(a, DocRegistActivity.class);
        assertTrue(rules.getStringExtra("url").startsWith("http"));
        Robolectric.buildActivity(InterResultActivity.class).setup();

        int id = signIn("积分多");
        // Twelve records: the first load shows 10, and scrolling to index 10 loads the remaining
        // 2.
        for (int i = 0; i < 12; i++) store.table("integrals").add(Store.row("associatorId", id, "integral", i, "createTime", Store.now()));
        IntergralActivity b = Robolectric.buildActivity(IntergralActivity.class).setup().get();
        RecyclerView more = b.findViewById(R.id.recycler);
        waitFor(() -> adapter(more).getData().size() == 10);
        more.scrollToPosition(10);
        await(() -> adapter(more).getData().size() == 12);
    }

    @Test
    public void feedbackListAndDetailShowStoredAnswers() {
        int id = signIn("反馈人");
        // A feedback with two answers and a doctor's suggestion; status "2" is shown as replied.
        store.insert("monthlyFeedbacks", "feedbackId", Store.row("associatorId", String.valueOf(id), "planId", 1, "examPaperId", "1",
                "positionCode", "010101", "planVideoId", "1", "answers", Arrays.asList(Store.row("questionId", 1, "optionId", 2),
                        Store.row("questionId", 2, "optionId", 5)), "explains", "肩膀还有点酸", "feedbackTime", "2019-04-01 09:00:00",
                "status", "2", "doctorId", 1, "suggest", "继续钟摆运动", "suggestTime", "2019-04-02 09:00:00"));
        MyFeedbackActivity a = Robolectric.buildActivity(MyFeedbackActivity.class).setup().get();
        waitFor(() -> screenText(a).contains("继续钟摆运动"));
        assertTrue(screenText(a).contains("钟摆运动\n已回复\n反馈人\n"));
        row(a.findViewById(R.id.recycler), 0).performClick();
        // The detail screen shows each question with the text of the chosen option.
        MyFeedbackDetailsActivity d = open(a, MyFeedbackDetailsActivity.class);
        waitFor(() -> screenText(d).contains("明显改善"));
        assertTrue(screenText(d).contains("已回复"));
        assertTrue(screenText(d).contains("本月疼痛程度如何？\n略有减轻\n关节活动范围有改善吗？\n明显改善"));
    }

    @Test
    public void suggestionIsSentAndAnEmptyOneRefused() {
        signIn("提建议");
        SystemFeedBackActivity a = Robolectric.buildActivity(SystemFeedBackActivity.class).setup().get();
        // Counted first so the added row is checked whatever other tests stored.
        int before = store.table("proposals").size();
        // An empty submission is refused with a toast and the screen stays open.
        click(a, R.id.tvSubmit);
        assertEquals("请先编辑反馈问题", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.edContent)).setText("希望增加夜间提醒");
        click(a, R.id.tvSubmit);
        waitFor(a::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, store.table("proposals").size());
        // Suggestions sent from this screen are stored with category "2".
        assertEquals("2", store.find("proposals", "content", "希望增加夜间提醒").get("category"));
    }

    @Test
    public void membershipListsServicesAndOpeningOneEndsUnpaid() throws Exception {
        int id = signIn("想开会员");
        AppCompatActivity me = host(MessageFragment.newInstance()).get();
        waitFor(() -> screenText(me).contains("开通会员"));
        me.findViewById(R.id.rlMember).performClick();
        MyMemberActivity a = open(me, MyMemberActivity.class);
        waitFor(() -> screenText(a).contains("黄金会员"));
        View row = row(a.findViewById(R.id.recycler), 0);
        // Chooses the second price option, then tries to pay before accepting the agreement, which
        // is refused.
        row.findViewById(R.id.rl_pay2).performClick();
        row.findViewById(R.id.vip_pay).performClick();
        assertEquals("请阅读用户协议并同意！！！", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.userAgreement).performClick();
        // Accepting the agreement dialog lets the next payment attempt create an order.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        row.findViewById(R.id.vip_pay).performClick();
        waitFor(() -> !store.where("memberOrders", "associatorId", id).isEmpty());
        Map<String, Object> order = store.where("memberOrders", "associatorId", id).get(0);
        // The chosen option stores an opening duration of 3 and the order remains unpaid.
        assertEquals(3, order.get("openingDuration"));
        assertEquals(false, order.get("paid"));

        // With the order unpaid, the tab still offers to open a membership.
        AppCompatActivity after = host(MessageFragment.newInstance()).get();
        waitFor(() -> screenText(after).contains("开通会员"));
    }

    @Test
    public void billPaymentEndsUnpaid() {
        signIn("付账单");
        AppCompatActivity a = host(MessageFragment.newInstance()).get();
        int before = store.table("billOrders").size();
        // Paying a bill first shows a toast saying payment is not open, then offers a choice of
        // payment method.
        a.findViewById(R.id.llPay).performClick();
        assertEquals("支付暂未开放，请联系客服", ShadowToast.getTextOfLatestToast());
        clickDialog("微信支付");
        waitFor(() -> store.table("billOrders").size() == before + 1);
        // The new bill is appended, so it sits at the previous size as its index.
        Map<String, Object> bill = store.table("billOrders").get(before);
        assertEquals("wechat", bill.get("payMode"));
        assertEquals(false, bill.get("paid"));
    }

    /**
     * Stores a membership for the user whose expiry uses the same "yyyy-MM-dd HH:mm:ss" format as
     * the other stored times.
     */
    private void membership(int id, LocalDateTime expire) {
        store.insert("memberships", "recordId", Store.row("associatorId", id, "serviceName", "黄金会员", "createTime", Store.now(),
                "updateTime", Store.now(), "expireTime", expire.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
    }
}
