/*
 * Shows one forum article: a header image, its HTML body in a WebView and a paged list of
 * comments, all in one RecyclerView with the image header, the WebView and a third header above
 * the comment rows. Intent extras give the article id, image URL and type. loadData asks the
 * injected presenter for the details and the first comment page, and the presenter answers through
 * setData and showCommentData. Collect, like, follow and comment actions go to the presenter, and
 * its callbacks switch icons and labels here; a successful comment resets paging and reloads. The
 * share icon asks for permissions, and the permission callback opens a WeChat and QQ share dialog.
 */
package com.galnelor.patient.patientshealthy.module.content;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.comment.NewsCommentAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshActivity;
import com.galnelor.patient.patientshealthy.bean.bbs.GetForumKnowledgeBean;
import com.galnelor.patient.patientshealthy.bean.comment.GetForumArticleBean;
import com.galnelor.patient.patientshealthy.event.MyPlanEvent;
import com.galnelor.patient.patientshealthy.helper.BaseUIListener;
import com.galnelor.patient.patientshealthy.mvp.content.NewsContentContract;
import com.galnelor.patient.patientshealthy.presenter.bbs.NewContentPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.utils.IntentAction;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.utils.SettingUtil;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.AutoLinearLayoutManager;
import com.galnelor.patient.patientshealthy.widget.BackEditText;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;
import com.galnelor.patient.patientshealthy.widget.DialogUtils;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.vondear.rxtools.RxKeyboardTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImgContentActivity extends BaseRefreshActivity<NewContentPresenter, GetForumArticleBean> implements NewsContentContract.View, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, NewsCommentAdapter.onSwipeListener {
    int showPosition = 0;

    @BindView(R.id.refresh)

    SwipeRefreshLayout refresh;
    @BindView(R.id.recycler)

    RecyclerView recycler;

    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTimes)
    TextView tvTimes;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.pb_progress)
    ContentLoadingProgressBar pbProgress;

    @BindView(R.id.ed_comment)
    BackEditText edComment;
    @BindView(R.id.tv_publsh)
    TextView tvPublsh;
    @BindView(R.id.publish)
    RelativeLayout publish;
    @BindView(R.id.ll_publish)
    LinearLayout llPublish;
    @BindView(R.id.myView)
    View myView;
    @BindView(R.id.action_view_comment)
    ImageView actionViewComment;
    @BindView(R.id.action_comment_count)
    TextView actionCommentCount;
    @BindView(R.id.action_favor)
    ImageView actionFavor;
    @BindView(R.id.action_repost)
    ImageView actionRepost;
    @BindView(R.id.action_commont_layout)
    RelativeLayout actionCommontLayout;
    @BindView(R.id.bottomView)
    RelativeLayout bottomView;
    @BindView(R.id.icBack)
    ImageView icBack;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.cl_error)
    ConstraintLayout clError;
    AutoLinearLayoutManager linearLayoutManager;
    boolean isBottomShow = true;

    private IWXAPI api;
    @BindView(R.id.llComment)
    LinearLayout llComment;
    @BindView(R.id.llTimes)
    LinearLayout llTimes;
    @BindView(R.id.ll_handle)
    LinearLayout llHandle;
    @BindView(R.id.fab_like)
    FloatingActionButton fabLike;


    @Override
    protected int getLayoutId() {
        return R.layout.img_content;
    }

    /**
     * Intent extra keys read in initVariables: callers put the header image URL under IMG, the
     * article id under TAG and the article type under TYPE.
     */
    public static final String IMG = "Video_img";
    public static final String TYPE = "Video_type";
    public final static String TAG = "Video_id";
    String imgUrl;
    String mId, type, category, commenId;
    /**
     * Comment page size, sent as a string with each getCommentList call and also used as the
     * cut-off in showCommentData for ending load-more.
     */
    private static final int PS = 10; // PageSize
    private static final int requestCode = 100;

    @Override
    protected void initVariables() {
        super.initVariables();
        Intent intent = getIntent();
        imgUrl = intent.getStringExtra(IMG);
        mId = intent.getStringExtra(TAG);
        type = intent.getStringExtra(TYPE);
        // Maps the article type to the comment category the presenter expects: type "1" gives
        // category "2", any other type gives "1". The TYPE extra must be present, since equals is
        // called on it.
        if (type.equals("1")) {
            category = "2";
        } else {
            category = "1";
        }
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component; loadData and every click handler use
        // mPresenter, so this must run first.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initWidget() {
        // initWebClient and initEvent use webview and btFollow, which only exist after
        // initRecyclerView has inflated the headers, so that method must have run before these
        // calls.
        super.initWidget();

        initWebClient();
        initEvent();
        initQQ();
        initWx();
    }

    @Override
    protected void initRecyclerView() {
        recycler.setNestedScrollingEnabled(false);
        adapter = new NewsCommentAdapter(0, "1");
        // The article body WebView is inflated on its own and added as a header, so the body
        // scrolls together with the comments inside one list.
        webview = (WebView) View.inflate(this, R.layout.weiview, null);
        headView = View.inflate(this, R.layout.img_head, null);
        headView3 = View.inflate(this, R.layout.recy_head3, null);
        headImage = headView.findViewById(R.id.detail_bar_image);
        // Header order is image header, WebView, then headView3, and comment rows follow them.
        adapter.addHeaderView(headView);
        adapter.addHeaderView(webview);
        adapter.addHeaderView(headView3);
        linearLayoutManager = new AutoLinearLayoutManager(this);
        mRecycler.setLayoutManager(linearLayoutManager);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling to the end of mRecycler calls onLoadMoreRequested for the next comment page.
        adapter.setOnLoadMoreListener(this, mRecycler);
        mRecycler.setAdapter(adapter);
        adapter.setOnDelListener(this);
        // Must follow the inflation of headView above, because it looks up tvAbstract and btFollow
        // inside it.
        initHeadView();
    }

    private void initHeadView() {


        tvAbstract = headView.findViewById(R.id.tv_abstract);
        btFollow = headView.findViewById(R.id.btFollow);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Two separate requests: article details come back through setData, and comment page mPage
        // of size PS, both sent as strings, comes back through showCommentData.
        mPresenter.getList(mId, userId, type);
        mPresenter.getCommentList(mId, category, mPage + "", PS + "");
    }

    @Override
    public void onLoadMoreRequested() {
        // Runs 650 ms later on the UI thread. If all mTotal comments are shown, load-more ends.
        // Otherwise the next page is requested, unless the last request failed; then the flag is
        // cleared and the footer shows failure, so the following attempt requests again. Example:
        // mTotal 25 with 20 rows loaded moves mPage from 2 to 3.
        AppUtils.runOnUIDelayed(() -> {
            if (adapter.getData().size() >= mTotal) {
                adapter.loadMoreEnd();
            } else {
                if (!mIsError) {
                    mPage = mPage + 1;
                    mPresenter.getCommentList(mId, category, mPage + "", PS + "");
                } else {
                    mIsError = false;
                    adapter.loadMoreFail();
                }
            }
        }, 650);
    }


    @Override
    protected void clearData() {
        // Resets paging to page 1 and turns load-more off until complete() turns it back on, so
        // the footer does not ask for more pages during a reload.
        super.clearData();
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Marks the failure so the next onLoadMoreRequested shows a load-more failure instead of
        // requesting another page.
        mIsError = true;
    }

    @Override
    protected void finishTask() {
        // Replaces the adapter rows with mList; showCommentData fills mList before calling this on
        // the non-load-more path.
        adapter.setNewData(mList);
    }


    @Override
    public void complete() {
        super.complete();
        // Turns load-more back on, after clearData turned it off, once a request finishes.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void repliesRepose(boolean success) {
        // A reply is handled like a new comment: on success the list reloads, on failure the input
        // panel closes.
        publish(success);
    }

    @Override
    public void fanAttentionPosted(boolean success) {
        if (success) {
            // The label changes from 关注, so onClick will unsubscribe on the next tap. An event
            // also goes out on the default EventBus to tell other subscribers of the follow.
            btFollow.setText("已关注");
            EventBus.getDefault().post(new MyPlanEvent("1"));
        }
    }

    @Override
    public void fanUnsubscribe(boolean success) {
        if (success) {
            // Putting back exactly 关注 makes the next tap in onClick send a follow request again.
            btFollow.setText("关注");
        }
    }

    @Override
    public void setData(final GetForumKnowledgeBean item) {
        if (item != null) {
            // The floating button sends the title and video path, joined by a newline, through
            // IntentAction.send.
            fabLike.setOnClickListener(view -> {
                IntentAction.send(ImgContentActivity.this, item.getTitle() + "\n" + item.getVideoPath());
            });
            LogUtils.d(item);
            // Kept so the action handlers, setLike and setCollect can check that details have
            // arrived; they return early while item is null.
            this.item = item;


            // The header image comes from the intent's image URL, not from item. A placeholder
            // shows while it loads, and the image is center-cropped.
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), imgUrl, headImage, R.mipmap.banner_nor, new CenterCrop());
            actionCommentCount.setVisibility(View.VISIBLE);
            actionCommentCount.setText(item.getComments() + "");
            // Attention "0" shows the follow label; any other value shows the unfollow label,
            // which onClick treats as already followed.
            btFollow.setText(item.getAttention().equals("0") ? "关注" : "取消关注");
            tvAbstract.setText(item.getTabloid());
            tvTimes.setText(item.getTimes() + "");
            tvComment.setText(item.getComments() + "");
            tvTitle.setText(item.getTitle());
            if (!TextUtils.isEmpty(item.getContent())) {
                // The body is loaded as a UTF-8 HTML string with a null base URL; an empty body
                // leaves the WebView untouched.
                webview.loadDataWithBaseURL(null, item.getContent(), "text/html", "utf-8", null);
            }
            // Liked "0" means not liked and any other non-empty value means liked; an empty value
            // leaves isLike and the icon unchanged.
            if (!TextUtils.isEmpty(item.getLiked()))
                if (item.getLiked().equals("0")) {
                    isLike = false;
                    actionRepost.setImageResource(R.mipmap.up_nor);
                } else {
                    isLike = true;
                    actionRepost.setImageResource(R.mipmap.up_press);

                }
            // Same rule for the favourite state: "0" is not collected, other non-empty values are
            // collected, empty changes nothing.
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

    @Override
    public void showCommentData(List<GetForumArticleBean> list, int total) {
        // On the non-load-more path the rows go into mList, the total is stored and finishTask
        // replaces the adapter data. Otherwise the rows are appended to the adapter directly.
        if (!mIsLoadMore) {
            mList.addAll(list);
            mTotal = total;
            finishTask();
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        // Closes the comment input after each page arrives, which also hides it after the reload
        // that publish starts.
        showHide(false);
        // mList only grows on the non-load-more path, so the check compares the first page with
        // PS. Example: 7 rows with PS 10 ends load-more, while 10 rows leaves it open.
        if (mList.size() < PS) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void commentLike(boolean success, int position) {
        if (success) {
            // After the server accepts the like, the row's count goes up by one locally instead of
            // being fetched again; position is the one passed through onLike.
            GetForumArticleBean getForumArticleBean = adapter.getItem(position);
            getForumArticleBean.setLikeTimes(getForumArticleBean.getLikeTimes() + 1);
            adapter.setData(position, getForumArticleBean);
        }
    }

    @Override
    public void publish(boolean success) {
        if (success) {
            showMessage("评论成功", 1);
            // On success, paging resets and both the details and the first comment page reload, so
            // the new comment shows from server data.
            showPosition = 2;
            clearData();
            loadData();
        } else {
            showMessage("评论失败", 3);
            showHide(false);
        }
    }

    @Override
    public void collect(boolean success) {
        // The presenter's result becomes the collected state directly. True shows the success
        // message and filled icon, false shows the failure message and empty icon.
        setCollect(success);

    }

    @Override
    public void like() {
        // setLike ignores its argument and toggles isLike, so each successful like callback
        // switches the icon between pressed and normal.
        setLike(true);
    }


    private void setLike(boolean boo) {
        // Does nothing until details with a non-empty liked value have been loaded.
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


    public void initEvent() {
        // Tints the floating button with the colour from SettingUtil.
        fabLike.setBackgroundTintList(ColorStateList.valueOf(SettingUtil.getInstance().getColor()));
        myView.setOnClickListener(this);
        // Pressing back while typing closes the input panel instead of leaving the screen.
        edComment.setBackListener(new BackEditText.BackListener() {
            @Override
            public void back(TextView tv) {
                showHide(false);
            }
        });
        writeCommentLayout.setOnClickListener(this);
        actionFavor.setOnClickListener(this);
        actionViewComment.setOnClickListener(this);
        actionRepost.setOnClickListener(this);
        publish.setOnClickListener(this);
        btFollow.setOnClickListener(this);


    }

    private void setCollect(boolean boo) {
        // Does nothing until details with a non-empty favourite value have been loaded.
        if (item == null || StringUtils.isEmpty(item.getEnshrined()))
            return;
        isCollect = boo;
        if (isCollect) {
            showMessage("收藏成功", 1);
            actionFavor.setImageResource(R.mipmap.new_love_tabbar_selected);
        } else {
            showMessage("收藏失败", 3);

            actionFavor.setImageResource(R.mipmap.new_love_tabbar);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient() {
        WebSettings settings = webview.getSettings();
        // JavaScript, DOM storage and app cache are turned on for the article HTML, and network
        // images are blocked while the no-photo setting is on.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setBlockNetworkImage(SettingUtil.getInstance().getIsNoPhotoMode());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link opens inside this same WebView instead of a browser. Returning true
                // marks the navigation as handled here, also for an empty URL, which is simply
                // ignored.
                if (!TextUtils.isEmpty(url)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the progress bar once any page in the WebView finishes loading.
                onHideLoading();
            }
        });

        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back presses walk the WebView's history first; only when it cannot go back does
                // returning false pass the key on.
                if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && (webview.canGoBack())) {
                    webview.goBack();
                    return true;
                } else {
                    return false;
                }
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    public void onShowLoading() {
        pbProgress.show();
    }

    public void onHideLoading() {
        pbProgress.hide();
    }

    /**
     * true swaps the action bar for the input panel, focuses the edit text and shows the keyboard,
     * with myView as an overlay that closes it on tap. false reverses this and clears commenId, so
     * the next publish posts a new comment instead of a reply.
     */
    private void showHide(boolean show) {
        if (show) {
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
            ArrayList<String> mSelectPath = new ArrayList<>();
            RxKeyboardTool.hideSoftInput(this);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.write_comment_layout:
                showHide(true);
                break;
            case R.id.action_favor:
                // Waits until details arrive; a second collect is refused locally while isCollect
                // is true, so no request is sent.
                if (item == null || StringUtils.isEmpty("" + mId)) return;
                if (isCollect)
                    showMessage("您已收藏了", 3);
                else
                    mPresenter.collect(category, mId, "1", userId + "");

                break;
            case R.id.action_repost:
                if (item == null || StringUtils.isEmpty("" + mId)) return;
                // The like request is sent whatever isLike is; the result comes back through
                // like(), which toggles the icon.
                mPresenter.like(category, mId + "", "1", userId);
                break;
            case R.id.btFollow:
                if (item == null) return;
                // Follow state is read from the button label itself: exactly 关注 means not followed
                // yet.
                if (btFollow.getText().toString().equals("关注")) {
                    mPresenter.fanAttentionPosted(userId, item.getCreator() + "", item.getCreatorType());
                } else {
                    mPresenter.fanUnsubscribe(userId, item.getCreator() + "", item.getCreatorType());

                }
                break;
            case R.id.action_view_comment:
                moveToPosition(1);
                break;
            case R.id.publish:
                // Checks run in order: logged in, non-empty trimmed text, then details loaded; the
                // first failing one stops the request.
                if (StringUtils.isEmpty(userId)) {
                    showMessage("请先登录", 3);
                    return;
                }
                if (StringUtils.isEmpty(edComment.getText().toString().trim())) {
                    showMessage("内容不能为空", 3);
                    return;
                }
                if (item == null || StringUtils.isEmpty("" + mId)) return;
                String s = edComment.getText().toString().trim();
                // A commenId set by onReply sends a reply to that comment; otherwise a new comment
                // is posted on the article in its category.
                if (commenId != null) mPresenter.replies(commenId, userId, s);
                else mPresenter.publish(category, "" + mId, "1", userId, s);
                break;
            case R.id.myView:
                showHide(false);
                break;
        }
    }

    private void moveToPosition(int index) {
        // Puts the given adapter position at the top with no offset. BaseQuickAdapter keeps all
        // header views in one header row at position 0, so position 1 is the first comment row.
        linearLayoutManager.scrollToPositionWithOffset(index, 0);
    }

    @Override
    public void onLike(GetForumArticleBean getForumArticleBean, int position) {
        int id = getForumArticleBean.getCommentId();
        // The comment id goes out as a string together with the row position, so commentLike can
        // update that row.
        mPresenter.commentLike(id + "", position);

    }

    @Override
    public void onReply(GetForumArticleBean getForumArticleBean) {
        if (getForumArticleBean != null) {
            // Remembers the target comment so the next publish becomes a reply; showHide(false)
            // clears it again.
            commenId = getForumArticleBean.getCommentId() + "";
            showHide(true);
        }
    }

    // 腾讯QQ参数

    private Tencent mTencent;

    private BaseUIListener listener;

    /**
     * Builds a web page message with title, description and thumbnail and sends it through the api
     * set up in initWx. scene picks chat, timeline or favourites, as the share dialog passes.
     */
    public void sendToWeiXin(String title, String url, String description, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "supplier";
        req.message = msg;
        req.scene = scene;

        api.sendReq(req);
    }


    private void initQQ() {
        // Must run before shareToQQ, which needs both mTencent and listener; initWidget calls
        // this.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        listener = new BaseUIListener(this);
    }

    private void initWx() {
        // Registers the app with WeChat so sendToWeiXin can send requests through api.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    public void shareToQQ(String title, String summary, String targetUrl, String imageUrl, int i) {

        Bundle params = new Bundle();
        // Default QQ share type: a link with title, summary, target address and network image.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);// 标题
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);// 摘要
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);// 内容地址
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);// 网络图片地址

        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));// 应用名称
        // The extra flag sets QZone behaviour: the dialog passes one that hides the QZone item for
        // friend sharing and one that opens QZone directly for the QQ space option.
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, i);
        mTencent.shareToQQ(this, params, listener);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 123 is the one sent when the share icon is tapped; the share dialog opens in this
        // callback.
        if (requestCode == 123) {//点击分享的权限回调
            DialogUtils.showSharedDialog(this, "https://www.baidu.com", new DialogUtils.SharedListener() {

                @Override
                public void sharedToWXFriend(String url) {//微信好友
                    // Chat share with the launcher icon as thumbnail; the timeline and favourite
                    // handlers differ only in the scene passed.
                    sendToWeiXin("微信分享", url, "我是微信分享", BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), SendMessageToWX.Req.WXSceneSession);

                }

                @Override
                public void sharedToWXFriendCircle(String url) {//微信朋友圈
                    sendToWeiXin("微信分享", url, "我是微信分享", BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), SendMessageToWX.Req.WXSceneTimeline);


                }

                @Override
                public void sharedToQQFriend(String url) {//QQ好友
                    shareToQQ("示例应用", "描述", "https://www.baidu.com", "http://203.0.113.10:8080/commonImg/stop_car_app_logo.png", QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE);


                }

                @Override
                public void sharedToSina(String url) {//微博好友


                }

                @Override
                public void sharedToQQZone(String url) {//QQ空间
                    shareToQQ("示例应用", "描述", "https://www.baidu.com", "http://203.0.113.10:8080/commonImg/stop_car_app_logo.png", QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);

                }

                @Override
                public void sharedToWXCollect(String url) {//微信收藏
                    sendToWeiXin("微信分享", url, "我是微信分享", BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), SendMessageToWX.Req.WXSceneFavorite);


                }

            });
        }
    }

    /**
     * Null until setData delivers the article details; the favourite, like, follow and publish
     * actions return early while it is null.
     */
    GetForumKnowledgeBean item;
    private boolean isHasImage;

    @Override
    public void up() {

    }

    /**
     * Set from the loaded details in setData and changed by setCollect and setLike; they decide
     * which favourite and like icons show.
     */
    private boolean isCollect, isLike;


    @OnClick({R.id.icBack, R.id.ivShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icBack:
                finish();
                break;
            case R.id.ivShare:
                // Uses request code 123, which onRequestPermissionsResult answers by opening the
                // share dialog.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
                                Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS}, 123);
                break;
        }
    }

    boolean move;
    private int mTargetScene = 0;

    @OnClick(R.id.write_comment_layout)
    public void onViewClicked() {
        // Scrolls to position 1, the first comment row, as the view-comment icon does.
        moveToPosition(1);
    }

    @BindView(R.id.write_comment_layout)
    TextView writeCommentLayout;
    /**
     * Created in initRecyclerView as a list header and configured afterwards by initWebClient.
     */
    WebView webview;
    View headView, headView3;
    ImageView headImage;

    TextView tvAbstract;

    Button btFollow;
    NewsCommentAdapter adapter;
    /**
     * Paging state: mPage is the last requested comment page, starting at 1, and mTotal the total
     * count from the first page. mIsError is set by showError and cleared by the next load-more
     * attempt.
     */
    private boolean mIsError = false;
    private boolean mIsLoadMore = false;
    private int mPage = 1;

    private int mTotal = 0;

}
