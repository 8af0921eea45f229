/*
 * Shows the videos of one recovery plan grouped by topic, and lets the user preview a video or add
 * it to the plan. The plan code and title come from the launching Intent, and `loadData` asks the
 * presenter for the video list. The presenter answers through the `ReproDetailContract.View`
 * callbacks `getVideoList`, `getFreeVideoCount` and `addRecurePlan`. Taps in `ReproVideoAdapter`
 * return through `onClick` and `onClickVideo` and lead to further presenter requests. Results
 * appear as QMUI dialogs, and outcomes are broadcast through RxBus and EventBus so that other
 * screens can refresh or close.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.recovery.ReproVideoAdapter;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.recovery.GetPlanVideoResourceDean;
import com.galnelor.patient.patientshealthy.bean.recovery.VideoResourceBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.event.EventOnRefreshHome;
import com.galnelor.patient.patientshealthy.event.MyPlanEvent;
import com.galnelor.patient.patientshealthy.event.PlanEvent;
import com.galnelor.patient.patientshealthy.module.consult.ApplyActivity;
import com.galnelor.patient.patientshealthy.mvp.recovery.ReproDetailContract;
import com.galnelor.patient.patientshealthy.presenter.recovery.ReproDetailPresenter;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.galnelor.patient.patientshealthy.widget.CustomDialog;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类名 计划详情
 */
public class ReproDetailActivity extends BaseActivity<ReproDetailPresenter> implements ReproDetailContract.View, ReproVideoAdapter.OnItemClick {


    /**
     * ButterKnife assigns these views from the layout; they stay null until binding has run.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.circleProgressBar)
    QMUIProgressBar circleProgressBar;
    @BindView(R.id.rlPross)
    RelativeLayout rlPross;
    ReproVideoAdapter adapter;
    /**
     * `code` identifies the plan and goes with every presenter request made here; `majorname`
     * becomes the toolbar title.
     */
    String code,majorname;
    /**
     * Worker thread started by `downLoad`; its own interrupt flag is checked to end the loop.
     */
    Thread downLoadThread;
    int count;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repro;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // `getStringExtra` returns null for a missing extra, and that null would then be sent to
        // the presenter and the toolbar.
        code = getIntent().getStringExtra("code");
        majorname = getIntent().getStringExtra("name");
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        // This is posted on every destroy, whether or not anything was added, so listeners refresh
        // the plan whenever this page closes.
        EventBus.getDefault().post(new PlanEvent());
        super.onDestroy();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle(majorname);
    }

    private void initAdapter() {
        // The adapter starts empty; rows arrive later through `addData` in `getVideoList`.
        adapter = new ReproVideoAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        recyclerview.setAdapter(adapter);
        // This activity receives both kinds of adapter click, "add" and "preview", through
        // `OnItemClick`.
        adapter.setOnItemClick(this);

    }

    @Override
    protected void loadData() {
        super.loadData();
        // `userId` comes from the base class. The result arrives asynchronously in `getVideoList`.
        mPresenter.getVideoList(userId, code);
    }


    @Override
    public void getVideoList(List<GetPlanVideoResourceDean> videoList) {
        // Each topic's single video resource becomes its child row, and it copies the topic's
        // `topicId` and `hasNextDegree` so that click handlers can work from the child alone. For
        // example, a topic with `topicId` 7 gives a child whose click later sends "7" to
        // `addRecurePlan`.
        if (videoList != null && videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                VideoResourceBean videosBean = videoList.get(i).getVideoResource();
                if (videosBean != null) {
                    videoList.get(i).addSubItem(videosBean);
                    videosBean.setTopicId(videoList.get(i).getTopicId());
                    videosBean.setHasNextDegree(videoList.get(i).isHasNextDegree());
                }
            }
        }
        // `expandAll` opens every topic so that the child videos show without a tap; it must run
        // after `addData`.
        adapter.addData(videoList);
        adapter.expandAll();

    }

    @Override
    public void addRecurePlan(boolean isSuccess, String msg) {
        // On success the "plan created" dialog opens. On failure, only an exact match of the
        // max-count text opens `showMaxDialog`, and any other text becomes a toast. `msg` must be
        // non-null on failure because it is compared with `equals`.
        if (isSuccess) {
            showMessageNegativeDialog();
            showMessage(msg, 1);
        } else {
            if (msg.equals("当前计划中的康复视频已经达到最大数量.")) {
                showMaxDialog();
            } else {
                ToastUtils.showMessage(msg, 4);
            }
        }
    }

    /**
     * 获取免费视频剩余数量
     *
     * @param count
     */
    @Override
    public void getFreeVideoCount(VideoResourceBean videosBean, String count) {
        LogUtils.e("sss" + count);
        // Only the exact string "0" reaches the no-free-views dialog. A null, an empty or any
        // other count takes the else branch and is concatenated into the title as is.
        if (StringUtils.isNotEmpty(count) && count.equals("0")) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("温馨提示！！！")
                    .setMessage("您还剩余0次免费试看,加入计划可继续观看。")
                    .addAction("去咨询", (dialog, index) -> {
                        // This action only closes the dialog.
                        dialog.dismiss();
                    })
                    .show();
        } else {
            new QMUIDialog.MessageDialogBuilder(ReproDetailActivity.this)
                    .setTitle("您还剩余" + count + "次免费试看,加入计划可长期观看")
                    .setMessage("加入计划吗？")
                    .addAction("暂不加入", (dialog, index) -> {
                        dialog.dismiss();
                        // Declining still plays the video: `ReproVideoActivity` receives the bean
                        // and the plan code.
                        mContext.startActivity(new Intent(mContext, ReproVideoActivity.class)
                                .putExtra("videoBean", videosBean).putExtra("code", code));
                    })
                    .addAction(0, "现在加入", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        dialog.dismiss();
                        // The ids are turned into strings by concatenation before the request; the
                        // result comes back in `addRecurePlan`.
                        mPresenter.addRecurePlan(userId, code, "" + videosBean.getTopicId(), "" + videosBean.getVideoId());
                    })
                    .show();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * A no-argument `Handler` uses the looper of the thread that creates the activity, so these
     * view updates run there. `arg1` carries the percent from `downLoad`; at exactly 100 the list
     * and the progress overlay are hidden and the plan dialog opens.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            circleProgressBar.setProgress(msg.arg1);
            if (msg.arg1 == 100) {
                recyclerview.setVisibility(View.GONE);
                rlPross.setVisibility(View.GONE);
                showMessageNegativeDialog();
            }

        }
    };


    /**
     * Every 200 ms the loop reads the bar, adds 5 and posts the sum; it stops once the sum equals
     * 100 exactly. Starting from 0, that takes 20 steps, about 4 seconds.
     */
    private void downLoad() {
        downLoadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                float download = 0;
                try {
                    while (true) {
                        // The interrupt flag is checked between steps, while an interrupt during
                        // `sleep` ends the thread through the catch block.
                        if (downLoadThread.isInterrupted()) {
                            return;
                        }
                        download = circleProgressBar.getProgress() + 5;

                        Thread.sleep(200);
                        Message msg = handler.obtainMessage();
                        msg.arg1 = (int) download;
                        handler.sendMessage(msg);
                        if (download == 100) {
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        downLoadThread.start();
    }

    /**
     * Both buttons post `StartPlan` with `start` true and close this page. "进入康复" also posts
     * `StartEvent` with `isStart` 2 and a `FinishEvent`.
     */
    private void showMessageNegativeDialog() {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("计划已生成！")
                .setMessage("现在去训练吗？")
                .addAction("继续生成", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        Event.StartPlan startPlan = new Event.StartPlan();
                        startPlan.start = true;
                        RxBus.INSTANCE.post(startPlan);
                        dialog.dismiss();
                        finish();
                    }
                })
                .addAction(0, "进入康复", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    Event.StartPlan startPlan = new Event.StartPlan();
                    startPlan.start = true;
                    RxBus.INSTANCE.post(startPlan);
                    dialog.dismiss();
                    Event.StartEvent startEvent = new Event.StartEvent();
                    startEvent.isStart = 2;
                    RxBus.INSTANCE.post(startEvent);
                    Event.FinishEvent finishEvent = new Event.FinishEvent();
                    finishEvent.isFinish = true;
                    RxBus.INSTANCE.post(finishEvent);
                    finish();

                })
                .show();
        // These refresh events are posted as soon as the dialog shows, not after a button is
        // chosen.
        EventBus.getDefault().post(new EventOnRefreshHome());
        EventBus.getDefault().post(new MyPlanEvent("1"));
    }

    private void showMaxDialog() {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("添加失败！")
                .setMessage("视频已达到4个，如需继续添加需咨询客服医生。")
                .addAction("稍后调整", (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(0, "调整计划", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    // "调整计划" asks other screens through RxBus to navigate, then closes this page;
                    // the other button only dismisses.
                    Event.IntentEvent intentEvent = new Event.IntentEvent();
                    intentEvent.isIntent = true;
                    RxBus.INSTANCE.post(intentEvent);
                    finish();
                })
                .show();
    }

    @Override
    public void onClick(String topId, String videoId) {
        // This is the direct add from a row, with no free-count check, unlike `onClickVideo`.
        mPresenter.addRecurePlan(userId, code, topId, videoId);
    }

    @Override
    public void onClickVideo(VideoResourceBean videosBean) {
        // A preview first asks for the remaining free views. The bean is passed along so that
        // `getFreeVideoCount` can open it or add it.
        mPresenter.getFreeVideoCount("" + videosBean.getVideoId(), userId, videosBean);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated into the toolbar's own menu, and its save item is relabelled as a
        // consult button.
        mToolbar.inflateMenu(R.menu.menu_save);
        mToolbar.getMenu().findItem(R.id.action_save).setTitle("我要咨询");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Consulting opens `ApplyActivity` without closing this page; `super` is still called
            // for every item.
            startActivity(new Intent(mContext, ApplyActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }


    private void showProgs() {
        CustomDialog.getInstance().show(this);
    }
}
