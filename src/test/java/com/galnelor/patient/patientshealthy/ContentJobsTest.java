/*
 * Exercises the community lists, article and video detail screens, publishing, favourites and
 * history under Robolectric against the in-process Backend store, checking both visible text and
 * the rows the store holds afterwards. Before each test, user "1" is signed in by writing userId
 * into the "healthy_sp" preferences. Each test then builds activities or hosts fragments, and
 * polls asynchronous loads with the inherited waitFor and await. The private helpers pick a
 * fragment by type, look for a comment in a list's adapter data, type and send a comment, and
 * check whether user "1" has a like or favourite row of a given category. Tests add rows to the
 * shared store, so counts are read from it at run time rather than fixed.
 */
package com.galnelor.patient.patientshealthy;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.EditText;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.galnelor.patient.patientshealthy.bean.comment.GetForumArticleBean;
import com.galnelor.patient.patientshealthy.bean.community.CommunityBean;
import com.galnelor.patient.patientshealthy.module.bbs.BbsFragment;
import com.galnelor.patient.patientshealthy.module.collect.BbsCollectFragment;
import com.galnelor.patient.patientshealthy.module.collect.CollectActivity;
import com.galnelor.patient.patientshealthy.module.community.CommHotFragment;
import com.galnelor.patient.patientshealthy.module.community.CommTimeFragment;
import com.galnelor.patient.patientshealthy.module.community.CommVideoFragment;
import com.galnelor.patient.patientshealthy.module.community.CommunityFragment;
import com.galnelor.patient.patientshealthy.module.content.ImgContentActivity;
import com.galnelor.patient.patientshealthy.module.content.VideoContentActivity;
import com.galnelor.patient.patientshealthy.module.content.VideoPlayerActivity;
import com.galnelor.patient.patientshealthy.module.history.HistoryActivity;
import com.galnelor.patient.patientshealthy.module.publish.PublishActivity;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.widget.easey.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs H3–H8 and H10: community lists, article and video detail, publishing, favourites, history. */
public class ContentJobsTest extends TestBase {
    /**
     * The backend's store, seeded and inspected directly; the app's requests change it, as the
     * assertions made on it after UI actions show.
     */
    private final Store store = Backend.get().store;

    /**
     * Runs before every test so each screen sees user "1", the same id that mine() matches rows
     * against.
     */
    @Before
    public void signIn() {
        SPUtils.getInstance("healthy_sp").put("userId", "1");
    }

    @Test
    public void communityTabListsKnowledgeAndForumAndPagesOn() {
        // Ten extra forum rows (category "2") so the forum list only reaches the full table size
        // after scrolling loads more. The day cycles through 1 to 9 via i % 9 + 1, e.g. i = 9
        // gives "2018-01-01", so the single digit fits the "0" prefix.
        for (int i = 0; i < 10; i++) {
            store.insert("articles", "articleId", Store.row("title", "旧帖" + i, "category", "2", "likeTimes", "0", "comments", 0,
                    "times", 0, "createTime", "2018-01-0" + (i % 9 + 1) + " 08:00:00", "creatorName", "康复用户"));
        }
        CommunityFragment community = CommunityFragment.newInstance();
        // The first page of the community screen lists the knowledge articles, so both seeded
        // titles appear before the pager is touched.
        AppCompatActivity host = host(community).get();
        waitFor(() -> screenText(host).contains("腰痛时的正确睡姿"));
        assertTrue(screenText(host).contains("膝关节术后如何锻炼"));
        ((ViewPager) host.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The forum list belongs to the BbsFragment child of the community fragment, not to the
        // host activity.
        RecyclerView bbs = find(community.getChildFragmentManager().getFragments(), BbsFragment.class).getView().findViewById(R.id.recycler);
        waitFor(() -> screenText(host).contains("康复第三十天打卡"));
        assertTrue(screenText(host).contains("我的肩部拉伸视频"));
        // Counts every article row, seeded and added, so the paging check holds whatever other
        // tests have inserted.
        int total = store.table("articles").size();
        // Scrolling to the last row makes the list request further pages until its data holds
        // every article row.
        bbs.scrollToPosition(bbs.getAdapter().getItemCount() - 1);
        await(() -> adapter(bbs).getData().size() == total);

        // Opening a forum row passes Video_type "1" to the image-content detail; next() returns
        // the intent the host started.
        row(bbs, 0).performClick();
        assertEquals("1", next(host, ImgContentActivity.class).getStringExtra("Video_type"));
    }

    @Test
    public void articleTakesCommentReplyCommentLikeLikeAndCollect() {
        // Id "1" with type "1" loads the seeded forum post, whose title is the text awaited below.
        ImgContentActivity a = Robolectric.buildActivity(ImgContentActivity.class, new Intent()
                .putExtra("Video_id", "1").putExtra("Video_type", "1").putExtra("Video_img", "")).setup().get();
        waitFor(() -> screenText(a).contains("康复第三十天打卡"));
        RecyclerView list = a.findViewById(R.id.recycler);
        comment(a, "坚持锻炼");
        waitFor(() -> hasComment(list, "坚持锻炼"));
        // Header rows precede data in the adapter, so the last comment row is headers + data size
        // − 1; e.g. one header and three comments give index 3.
        int last = adapter(list).getHeaderLayoutCount() + adapter(list).getData().size() - 1;
        // Replying to the newest comment makes the next sent comment a reply, whose stored content
        // starts with a reply prefix and the replied user's name.
        row(list, last).findViewById(R.id.tv_comment_reply).performClick();
        comment(a, "谢谢鼓励");
        waitFor(() -> hasComment(list, "回复 康复用户：谢谢鼓励"));

        // The first data row sits right after the headers; liking it raises likeTimes of the first
        // comment on article 1 to 1, shown as "1赞".
        row(list, adapter(list).getHeaderLayoutCount()).findViewById(R.id.llLikes).performClick();
        waitFor(() -> screenText(a).contains("1赞"));
        assertEquals(1, store.where("comments", "articleId", 1).get(0).get("likeTimes"));

        // On this screen action_repost records a like and action_favor a favourite, both stored
        // with category "2" for article "1", which is what mine() checks.
        a.findViewById(R.id.action_repost).performClick();
        a.findViewById(R.id.action_favor).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()) && mine("likes", "2", "1") && mine("enshrines", "2", "1"));
    }

    @Test
    public void emptyCommentIsRefusedWithItsMessage() {
        // Id "2" with type "2" opens a knowledge article, one of the titles shown on the
        // community's first page.
        ImgContentActivity a = Robolectric.buildActivity(ImgContentActivity.class, new Intent()
                .putExtra("Video_id", "2").putExtra("Video_type", "2").putExtra("Video_img", "")).setup().get();
        waitFor(() -> screenText(a).contains("腰痛时的正确睡姿"));
        // Taken before sending so the unchanged count is checked whatever other tests stored.
        int before = store.table("comments").size();
        // Whitespace-only text is treated as empty: refused with a toast and no comment row is
        // written.
        comment(a, "   ");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, store.table("comments").size());
    }

    @Test
    public void videoDetailAndPlayerTakeLikeCollectAndComment() {
        // launch() only starts an intent; the test takes it from the application shadow and builds
        // the activity from it.
        VideoContentActivity.launch("2", "1");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VideoContentActivity v = Robolectric.buildActivity(VideoContentActivity.class, intent).setup().get();
        waitFor(() -> screenText(v).contains("我的肩部拉伸视频"));
        v.findViewById(R.id.action_repost).performClick();
        v.findViewById(R.id.action_favor).performClick();
        waitFor(() -> mine("likes", "2", "2") && mine("enshrines", "2", "2"));
        comment(v, "跟着练了");
        RecyclerView list = v.findViewById(R.id.recycler);
        waitFor(() -> hasComment(list, "跟着练了"));
        int last = adapter(list).getHeaderLayoutCount() + adapter(list).getData().size() - 1;
        row(list, last).findViewById(R.id.tv_comment_reply).performClick();
        comment(v, "一起加油");
        waitFor(() -> hasComment(list, "回复 康复用户：一起加油"));

        // The player takes its id as an int extra named videoId, unlike the string extras of the
        // detail screens.
        VideoPlayerActivity p = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent().putExtra("videoId", 1)).setup().get();
        waitFor(() -> screenText(p).contains("每组10次，每天3组"));
    }

    @Test
    public void postWithPictureIsPublishedThenListed() throws Exception {
        PublishActivity a = Robolectric.buildActivity(PublishActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.ed_title)).setText("今天的训练照片");
        ((EditText) a.findViewById(R.id.ed_conent)).setText("完成了三组");
        // Selecting media starts the image grid for a result instead of opening a file directly.
        a.findViewById(R.id.rl_select_video).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        File picture = File.createTempFile("train", ".png");
        // A few bytes so the uploaded file is not empty.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The picker result carries the file path and a duration of 0; the upload starts from it
        // and reports success with a toast.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", picture.getPath()).putExtra("dur", 0));
        waitFor(() -> "上传视频成功".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.bt_publish).performClick();
        // Publishing finishes the activity once the post is accepted.
        waitFor(a::isFinishing);
        Map<String, Object> post = store.find("articles", "title", "今天的训练照片");
        // The backend stores the upload under a name ending in "_" plus the original file name.
        assertTrue(String.valueOf(post.get("videoPath")).endsWith("_" + picture.getName()));

        // A new community screen on its forum page lists the just-published post.
        AppCompatActivity host = host(CommunityFragment.newInstance()).get();
        ((ViewPager) host.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitFor(() -> screenText(host).contains("今天的训练照片"));
    }

    @Test
    public void favouritesAndHistoryListWhatWasCollectedAndReadAndRevokeRemoves() throws Exception {
        // Id "1" with type "2" opens a knowledge article, so its favourite is stored with category
        // "1".
        ImgContentActivity a = Robolectric.buildActivity(ImgContentActivity.class, new Intent()
                .putExtra("Video_id", "1").putExtra("Video_type", "2").putExtra("Video_img", "")).setup().get();
        waitFor(() -> screenText(a).contains("膝关节术后如何锻炼"));
        a.findViewById(R.id.action_favor).performClick();
        waitFor(() -> mine("enshrines", "1", "1"));

        // The history screen's first page lists the knowledge article just read.
        HistoryActivity h = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ((ViewPager) h.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        waitFor(() -> screenText(h).contains("膝关节术后如何锻炼"));

        // A forum favourite with id 99 is added directly so the forum favourites page has a row to
        // revoke.
        store.table("enshrines").add(Store.row("enshrineId", 99, "category", "2", "articleId", "1", "userId", "1", "creatorTime", Store.now()));
        CollectActivity c = Robolectric.buildActivity(CollectActivity.class).setup().get();
        // The collect screen starts on the forum favourites page; the pager then moves to the
        // knowledge page.
        waitFor(() -> screenText(c).contains("康复第三十天打卡"));
        ((ViewPager) c.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        waitFor(() -> screenText(c).contains("膝关节术后如何锻炼"));

        BbsCollectFragment bbs = find(c.getSupportFragmentManager().getFragments(), BbsCollectFragment.class);
        // The fragment's swipe callback is private; it is read by reflection so the swipe can be
        // driven by direct calls instead of touch events.
        Field f = BbsCollectFragment.class.getDeclaredField("mItemDragAndSwipeCallback");
        f.setAccessible(true);
        ItemDragAndSwipeCallback swipe = (ItemDragAndSwipeCallback) f.get(bbs);
        RecyclerView list = bbs.getView().findViewById(R.id.recycler);
        RecyclerView.ViewHolder first = list.getChildViewHolder(row(list, 0));
        // Selecting the holder for a swipe comes before onSwiped, the order ItemTouchHelper itself
        // uses.
        swipe.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_SWIPE);
        swipe.onSwiped(first, ItemTouchHelper.START);
        // Swiping the first row revokes favourite 99 and its row leaves the store.
        waitFor(() -> store.find("enshrines", "enshrineId", 99) == null);
    }

    @Test
    public void hotListShowsThePosts() {
        AppCompatActivity host = host(CommHotFragment.newInstance()).get();
        RecyclerView list = host.findViewById(R.id.recycler);
        waitFor(() -> !adapter(list).getData().isEmpty());
        // The hot list shows the first item's title from its own adapter data, so no title is
        // fixed here.
        assertTrue(screenText(host).contains(((CommunityBean) adapter(list).getData().get(0)).getTitle()));
    }

    /**
     * Returns the first fragment of the given type; if there is none, the test fails with an
     * AssertionError naming the type.
     */
    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Matches whole content strings only, so a reply must be given with its prefix; every adapter
     * item is cast to GetForumArticleBean.
     */
    private static boolean hasComment(RecyclerView list, String text) {
        for (Object c : adapter(list).getData()) if (text.equals(((GetForumArticleBean) c).getContent())) return true;
        return false;
    }

    /** Opens the comment input, types text and sends it. */
    private static void comment(Activity a, String text) {
        // The comment layout is clicked before the text is set and publish is pressed.
        a.findViewById(R.id.write_comment_layout).performClick();
        ((EditText) a.findViewById(R.id.ed_comment)).setText(text);
        a.findViewById(R.id.publish).performClick();
    }

    /**
     * True when any row of the table for that articleId has the category and a userId equal to
     * "1"; String.valueOf lets the userId be stored as a number or as a string.
     */
    private boolean mine(String table, String category, String id) {
        for (Map<String, Object> m : store.where(table, "articleId", id))
            if (category.equals(m.get("category")) && "1".equals(String.valueOf(m.get("userId")))) return true;
        return false;
    }
}
