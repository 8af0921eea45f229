/*
 * Shows one video item with its player, a header describing it, and a paged comment list, and lets
 * the user like, collect, comment on or reply to it. launch passes the id and type as extras,
 * initVariables maps the type to a category, and loadData asks the presenter for the item and for
 * page one of the comments. The presenter answers through setData, showCommentData and the result
 * callbacks, which fill the header, the icons and the adapter. One bottom bar switches between the
 * action icons and a comment editor through showHide, and commenId decides whether publishing
 * sends a new comment or a reply.
 */
package com.galnelor.patient.patientshealthy.module.content;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.comment.NewsCommentAdapter;
import com.galnelor.patient.patientshealthy.base.BaseApplication;
import com.galnelor.patient.patientshealthy.base.BaseRefreshActivity;
import com.galnelor.patient.patientshealthy.bean.bbs.GetForumKnowledgeBean;
import com.galnelor.patient.patientshealthy.bean.comment.GetForumArticleBean;
import com.galnelor.patient.patientshealthy.bean.video.VideoResourceAllBean;
import com.galnelor.patient.patientshealthy.mvp.content.VideoContentContract;
import com.galnelor.patient.patientshealthy.presenter.bbs.VideoContentPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.utils.IntentAction;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.utils.SettingUtil;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.BackEditText;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.galnelor.patient.patientshealthy.widget.video.MyJCVideoPlayerStandard;
import com.vondear.rxtools.RxKeyboardTool;

import java.util.ArrayList;
import java.util.List;

public class VideoContentActivity extends BaseRefreshActivity<VideoContentPresenter, GetForumArticleBean> implements VideoContentContract.View, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, NewsCommentAdapter.onSwipeListener {

    /**
     * Intent extra keys; initVariables reads the type with the literal "Video_type", which equals
     * TYPE, so the two must stay in step.
     */
    public static final String TAG = "Video_id";
    public static final String TYPE = "Video_type";
    /**
     * Page size 10, sent with every comment request; showCommentData also compares the list size
     * with it to decide that no more pages exist.
     */
    private static final int PS = 10;
    private String mId;
    private String type;
    /**
     * "2" when type is "1", otherwise "1"; carried by the comment list, collect, like and publish
     * requests, while the item request gets the raw type.
     */
    private String category;

    // error
    @BindView(R.id.pb_progress)
    ContentLoadingProgressBar pbProgress;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.cl_error)
    ConstraintLayout clError;
    NewsCommentAdapter adapter;
    /**
     * Id of the comment being replied to: onReply sets it, showHide(false) clears it, and a
     * non-null value makes the publish button send a reply instead of a new comment.
     */
    String commenId;


    TextView tvTitle;
    TextView tvTvVideoDurationStr;
    TextView tvAbstract;
    TextView tvExtra;
    CircleImageView ivMediaAvatarUrl;
    LinearLayout mediaLayout;
    // head
    private View headle;
    /**
     * The loaded video; null until setData receives a non-null bean, and the favor, like and
     * publish clicks return early while it is null.
     */
    GetForumKnowledgeBean item;


    @BindView(R.id.detail_player)
    MyJCVideoPlayerStandard detailPlayer;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.myView)
    View myView;
    @BindView(R.id.write_comment_layout)
    TextView writeCommentLayout;

    @BindView(R.id.action_view_comment)
    ImageView actionViewComment;
    @BindView(R.id.action_comment_count)
    TextView actionCommentCount;
    @BindView(R.id.action_commont_layout)
    FrameLayout actionCommontLayout;
    @BindView(R.id.view_comment_layout)
    FrameLayout viewCommentLayout;
    @BindView(R.id.action_favor)
    ImageView actionFavor;
    @BindView(R.id.action_repost)
    ImageView actionRepost;
    @BindView(R.id.ll_handle)
    LinearLayout llHandle;


    @BindView(R.id.ed_comment)
    BackEditText edComment;
    @BindView(R.id.tv_publsh)
    TextView tvPublsh;
    @BindView(R.id.publish)
    RelativeLayout publish;
    @BindView(R.id.ll_publish)
    LinearLayout llPublish;

    @BindView(R.id.bottomView)
    RelativeLayout bottomView;
    @BindView(R.id.fab_like)
    FloatingActionButton fabLike;
    @BindView(R.id.news_content_main)
    CoordinatorLayout newsContentMain;
    /**
     * Whether the bottom bar is in its resting place; the scroll listener only animates when the
     * scroll direction disagrees with this flag, so a run of scroll events in one direction starts
     * a single animation.
     */
    boolean isBottomShow = true;

    /**
     * Mirror the server flags read in setData: "0" means false, any other non-empty value true; an
     * empty flag leaves them unchanged.
     */
    private boolean isLike;
    private boolean isCollect;

    /**
     * Set by showError; the next load-more request consumes it and reports failure instead of
     * fetching.
     */
    private boolean mIsError = false;
    private boolean mIsLoadMore = false;
    /**
     * One-based page number of the last requested comment page; clearData resets it to 1.
     */
    private int mPage = 1;

    LinearLayoutManager linearLayoutManager;
    boolean move;
    /**
     * Total comment count reported by the first page. onLoadMoreRequested compares it with the
     * adapter's data size.
     */
    private int mTotal = 0;
    private boolean isHasImage;

    /**
     * Starts from the application context rather than an activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is added; Android requires it for that case.
     */
    public static void launch(String id, String type) {
        BaseApplication.getInstance().getApplicationContext().startActivity(
                new Intent(BaseApplication.getInstance().getApplicationContext(), VideoContentActivity.class)
                        .putExtra(TAG, id)
                        .putExtra(TYPE, type)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    @Override
    protected void initVariables() {
        super.initVariables();
        Intent intent = getIntent();
        mId = intent.getStringExtra(TAG);
        type = intent.getStringExtra("Video_type");
        // The type extra must be present: a missing one makes equals throw NullPointerException.
        // Example: type "1" gives category "2"; "0" or any other value gives "1".
        if (type.equals("1")) {
            category = "2";
        } else {
            category = "1";
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Tints the share button with the color held by SettingUtil.
        fabLike.setBackgroundTintList(ColorStateList.valueOf(SettingUtil.getInstance().getColor()));
        initEvent();
    }

    @Override
    protected void initRecyclerView() {
        // Inflated without a parent and added as the adapter's header, so it sits at adapter
        // position 0 ahead of every comment.
        headle = View.inflate(this, R.layout.item_video_content_header, null);
        adapter = new NewsCommentAdapter(0, "1");
        adapter.addHeaderView(headle);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRecycler);
        // This activity also acts as the adapter's row listener, receiving onLike and onReply.
        adapter.setOnDelListener(this);

        // Must run after the header is inflated above, since it searches that view.
        initHead();
    }

    private void initHead() {
        tvTitle = headle.findViewById(R.id.tv_title);
        tvTvVideoDurationStr = headle.findViewById(R.id.tv_tv_video_duration_str);
        tvAbstract = headle.findViewById(R.id.tv_abstract);
        tvExtra = headle.findViewById(R.id.tv_extra);
        ivMediaAvatarUrl = headle.findViewById(R.id.iv_media_avatar_url);
        mediaLayout = headle.findViewById(R.id.media_layout);
    }


    @Override
    protected void loadData() {
        super.loadData();
        // Two independent requests: the item details with the user id and raw type, and page one
        // of the comments with the category and page size.
        mPresenter.getList(mId, userId, type);
        mPresenter.getCommentList(mId, category, mPage + "", PS + "");
    }


    public void initEvent() {
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy > 0 means the content is moving up, so the bar slides down by its own height
                // out of sight; dy < 0 slides it back to 0.
                if (dy > 0 && isBottomShow) {
                    isBottomShow = false;
                    bottomView.animate().translationY(bottomView.getHeight());
                } else if (dy < 0 && !isBottomShow) {
                    isBottomShow = true;
                    bottomView.animate().translationY(0);
                }
            }
        });
        myView.setOnClickListener(this);
        // The back key inside the editor closes it just like a tap on the overlay.
        edComment.setBackListener(new BackEditText.BackListener() {
            @Override
            public void back(TextView editText) {
                showHide(false);
            }
        });
        writeCommentLayout.setOnClickListener(this);
        actionFavor.setOnClickListener(this);
        actionViewComment.setOnClickListener(this);
        actionRepost.setOnClickListener(this);
        publish.setOnClickListener(this);
    }

    /**
     * true swaps the action row for the editor, focuses it, shows the overlay myView that catches
     * taps outside, and opens the keyboard; false reverses this and drops commenId so a later
     * publish becomes a top-level comment.
     */
    private void showHide(boolean isShow) {
        if (isShow) {
            llHandle.setVisibility(View.GONE);
            llPublish.setVisibility(View.VISIBLE);
            edComment.setFocusable(true);
            edComment.setFocusableInTouchMode(true);
            edComment.requestFocus();
            myView.setVisibility(View.VISIBLE);
            RxKeyboardTool.showSoftInput(this, edComment);
        } else {
            myView.setVisibility(View.GONE);
            llHandle.setVisibility(View.VISIBLE);
            llPublish.setVisibility(View.GONE);
            commenId = null;
            List<String> list = new ArrayList<>();
            RxKeyboardTool.hideSoftInput(this);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Runs 650 ms later on the UI thread. With all comments loaded it ends paging; after an
        // error it clears the flag and shows failure without advancing mPage, so the next attempt
        // asks for the same page; otherwise it requests the next one. Example: mTotal 25, 20
        // loaded after page 2, so page 3 is requested.
        AppUtils.runOnUIDelayed(() -> {
            if (adapter.getData().size() >= mTotal) {
                adapter.loadMoreEnd();
            } else {
                if (!mIsError) {
                    mPage++;
                    mPresenter.getCommentList(mId, category, String.valueOf(mPage), PS + "");
                } else {
                    mIsError = false;
                    adapter.loadMoreFail();
                }
            }


        }, 650L);
    }


    @Override
    protected void clearData() {
        super.clearData();
        // Resets paging and error state and turns load-more off; complete() turns it back on.
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        adapter.setEnableLoadMore(false);

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Leaves a mark for onLoadMoreRequested so the pending load-more ends in failure.
        mIsError = true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player when the screen loses focus and puts back the orientation values that
        // setData changes.
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayer.FULLSCREEN_ORIENTATION = 4;
        JZVideoPlayer.NORMAL_ORIENTATION = 1;

    }


    @Override
    public void onBackPressed() {
        // When the player handles the back key itself, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void finishTask() {
        // Replaces the adapter's rows with mList, which showCommentData fills.
        adapter.setNewData(mList);

    }

    @Override
    public void complete() {
        super.complete();
        // Re-enables the load-more that clearData disabled.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void setData(final GetForumKnowledgeBean item) {
        // A null item is ignored, leaving the header, player and icons as they were.
        if (item != null) {
            LogUtils.d(item);
            this.item = item;
            String listPicPath = item.getAvatarPath();
            if (!TextUtils.isEmpty(listPicPath)) {
                ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), listPicPath, ivMediaAvatarUrl, R.mipmap.mess_head, new CenterCrop());
            }

            String title = item.getTitle();
            String tabloid = item.getTabloid();
            String author = item.getAuthor();

            tvTitle.setText(title);
            String time = item.getComments() + "";
            // Header line built from the create time and the comment count.
            tvTvVideoDurationStr.setText("时长 " + item.getCreateTime() + " | " + time + "评论");
            tvAbstract.setText(tabloid);

            tvExtra.setText(author);
            // Shares the title and the video path on two lines.
            fabLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentAction.send(VideoContentActivity.this, item.getTitle() + "\n" + item.getVideoPath());
                }
            });
            // Gives the player its source and title, then loads the thumbnail into the player's
            // thumb view.
            detailPlayer.setUp(item.getVideoPath()
                    , 0, item.getTitle());
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), item.getThumbnailPath(), detailPlayer.thumbImageView, R.mipmap.banner_nor, new CenterCrop());

            // Set while this item is shown; onPause changes the fullscreen value again.
            JZVideoPlayer.FULLSCREEN_ORIENTATION = 0;
            JZVideoPlayer.NORMAL_ORIENTATION = 1;
            actionCommentCount.setVisibility(View.VISIBLE);
            actionCommentCount.setText(item.getComments() + "");
            // Empty flag: icon and isLike stay as they are. "0": unliked icon; anything else:
            // liked icon.
            if (!TextUtils.isEmpty(item.getLiked())) {
                if (item.getLiked().equals("0")) {
                    isLike = false;
                    actionRepost.setImageResource(R.mipmap.up_nor);
                } else {
                    isLike = true;
                    actionRepost.setImageResource(R.mipmap.up_press);
                }
            }
            if (!TextUtils.isEmpty(item.getEnshrined())) {
                if (item.getEnshrined().equals("0")) {
                    isCollect = false;
                    actionFavor.setImageResource(R.mipmap.new_love_tabbar);
                } else {
                    isCollect = true;
                    actionFavor.setImageResource(R.mipmap.new_love_tabbar_selected);
                }
            }
        }


    }

    /**
     * Flips isLike and its icon from the current state, so each like() callback toggles what is
     * shown; does nothing while the item or its liked flag is empty.
     */
    private void setLike(boolean isLik) {
        if (item == null || StringUtils.isEmpty(item.getLiked()))
            return;
        if (isLike) {
            actionRepost.setImageResource(R.mipmap.up_nor);
            isLike = false;
        } else {
            actionRepost.setImageResource(R.mipmap.up_press);
            isLike = true;
        }
    }

    /**
     * Stores the request outcome as the collected state: success selects the icon and shows a
     * message, failure shows the unselected icon. Does nothing while the item or its collected
     * flag is empty.
     */
    private void setCollect(boolean isCollect1) {
        if (item == null || StringUtils.isEmpty(item.getEnshrined()))
            return;
        this.isCollect = isCollect1;
        if (isCollect) {
            actionFavor.setImageResource(R.mipmap.new_love_tabbar_selected);
            showMessage("收藏成功", 1);
        } else {
            actionFavor.setImageResource(R.mipmap.new_love_tabbar);
        }
    }

    @Override
    public void getVideo(VideoResourceAllBean.BizBean bean) {


    }

    @Override
    public void showCommentData(List<GetForumArticleBean> list, int totalTime) {
        if (!mIsLoadMore) {
            mList.addAll(list);
            mTotal = totalTime;
            finishTask();
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        showHide(false);
        if (mList.size() < PS) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }

    }

    @Override
    public void commentLike(boolean isSuccess, int position) {
        if (isSuccess) {
            // The position came from onLike through the presenter; the count is raised locally by
            // one and that row redrawn, with no reload.
            GetForumArticleBean item = adapter.getItem(position);
            item.setLikeTimes(item.getLikeTimes() + 1);
            adapter.setData(position, item);
        }
    }

    @Override
    public void publish(boolean isSuccess) {
        if (isSuccess) {
            showMessage("评论成功", 1);
            // After a successful post, paging is reset and page one is requested again so the new
            // comment appears.
            clearData();
            mPage = 1;
            mPresenter.getCommentList(mId, category, mPage + "", PS + "");


        } else {
            showMessage("评论失败", 3);
            showHide(false);

        }
    }

    @Override
    public void collect(boolean isSuccess) {
        // Success and failure both go through setCollect, which shows the matching icon.
        setCollect(isSuccess);
    }

    @Override
    public void like() {
        // Every like response toggles the shown state through setLike.
        setLike(true);
    }

    @Override
    public void repliesRepose(boolean isSuccess) {
        // A reply result is handled exactly like a new comment.
        publish(isSuccess);
    }

    @Override
    public void up() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_favor:
                // Needs a loaded item. A request is sent only when not yet collected; a second tap
                // only shows a message.
                if (item == null || !StringUtils.isNotEmpty(mId + ""))
                    return;
                if (!isCollect) {
                    mPresenter.collect(category, mId + "", "1", userId);
                } else {
                    showMessage("您已收藏了", 3);
                }

                break;
            case R.id.action_repost:
                if (item == null || !StringUtils.isNotEmpty(mId + ""))
                    return;
                // Sent on every tap, whatever isLike holds.
                mPresenter.like(category, mId + "", "1", userId);
                break;
            case R.id.action_view_comment:
                // Position 0 is the header, so this scrolls back to the top of the item.
                moveToPosition(0);
                break;
            case R.id.myView:
                showHide(false);
                break;
            case R.id.write_comment_layout:
                showHide(true);
                break;

            case R.id.publish:
                // Checks run in order: logged in, non-empty trimmed text, item loaded; then a
                // reply is sent if commenId is set, else a new comment.
                if (StringUtils.isEmpty(userId)) {
                    showMessage("请先登录", 3);
                    return;
                }
                if (StringUtils.isEmpty(edComment.getText().toString().trim())) {
                    showMessage("内容不能为空", 3);
                    return;
                }
                if (item == null || !StringUtils.isNotEmpty(mId + ""))
                    return;
                String conten = edComment.getText().toString().trim();
                if (commenId != null) mPresenter.replies(commenId, userId, conten);
                else mPresenter.publish(category, mId + "", "1", userId, conten);

                break;
        }
    }

    /**
     * Above the viewport, scrollToPosition brings n to the top. Inside it, the child at n -
     * firstItem is scrolled by its top to reach the top edge; e.g. first 3, n 5 uses child 2.
     * Below it, scrollToPosition only brings n into view and move is set.
     */
    private void moveToPosition(int n) {
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecycler.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecycler.getChildAt(n - firstItem).getTop();
            mRecycler.scrollBy(0, top);
        } else {
            mRecycler.scrollToPosition(n);
            move = true;
        }
    }

    @Override
    protected void initInject() {
        // Injection through the activity component supplies mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    public void onLike(GetForumArticleBean item, int position) {
        // Sends the comment id with the row position so commentLike can update that row.
        int id = item.getCommentId();
        mPresenter.commentLike(id + "", position);


    }

    @Override
    public void onReply(GetForumArticleBean item) {
        if (item != null) {
            // Remembers which comment is answered, then opens the editor.
            commenId = item.getCommentId() + "";
            showHide(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_content_new;
    }


}
