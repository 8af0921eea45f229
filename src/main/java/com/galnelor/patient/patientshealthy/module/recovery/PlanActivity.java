/*
 * Runs a three-layer screen for building a recovery plan: a structure picker (dsv), a rotating fan
 * of cards (fanLayout inside rlView) and an expandable list (recyclerview), with one layer faded
 * in at a time. loadData asks the presenter for the item tree and the user's plan list, which come
 * back through getData and getRecureList. getData nests the tree in place, stores it in level1 and
 * sets up dsv and the plan dialog through init. Tapping an area in dsv records its top-level index
 * in integerList and newsData fills the fan with that item's children. Turning the fan sets
 * positionLevel2, and tapping the selected card or ivNext loads that child's subtree into the
 * list. Fields such as level1, integerList, cuSelectSize and positionLevel2 are shared across
 * these callbacks, so the dsv tap has to happen after getData and before any list is opened.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.plan.PlanDetailAdapter2;
import com.galnelor.patient.patientshealthy.adapter.recovery.ReProAdapter;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.recovery.ReprogramBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.event.EventOnRefreshHome;
import com.galnelor.patient.patientshealthy.event.MyPlanEvent;
import com.galnelor.patient.patientshealthy.event.PlanEvent;
import com.galnelor.patient.patientshealthy.module.consult.ApplyActivity;
import com.galnelor.patient.patientshealthy.mvp.recovery.ReproContract;
import com.galnelor.patient.patientshealthy.presenter.recovery.ReproPresenter;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.DensityUtil;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.ShowDialogs;
import com.galnelor.patient.patientshealthy.utils.SkxDrawableHelper;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.fan.DiseaseStructureView;
import com.galnelor.patient.patientshealthy.widget.fan.FanLayout;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the list adapter's click target and the fan's rotation listener.
 */
public class PlanActivity extends BaseActivity<ReproPresenter> implements ReproContract.View, ReProAdapter.OnItemClick, FanLayout.OnItemRotateListener {

    @BindView(R.id.dsv)
    DiseaseStructureView dsv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.fan_layout)
    FanLayout fanLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.ivNext)
    Button ivNext;
    @BindView(R.id.btn_pan_next)
    Button btnPanNext;
    @BindView(R.id.iv_my_plan)
    ImageView ivMyPlan;
    /**
     * Backs the expandable list; its data is cleared and refilled each time the list layer is
     * opened.
     */
    ReProAdapter adapter;
    /**
     * Index of the chosen card among the current top-level item's children, parsed from the card's
     * tvPosition text; it stays 0 until the fan reports a selection.
     */
    int positionLevel2;
    private String userId;
    private PlanDetailAdapter2 detailAdapter;
    /**
     * Top-level items of the tree from getData; entries of integerList index into it.
     */
    List<ReprogramBean> level1 = new ArrayList<>();
    /**
     * Plans from the presenter; only element 0 and its videos are read.
     */
    private List<FeedPlanDomain.RowsBean> getRecurePlanListBeans;
    private Disposable mDisposable;
    /**
     * Label of the card the fan last selected; cards are matched against it by text, not by
     * position.
     */
    private String text;
    private Disposable mDisposable1;
    /**
     * Index into integerList of the module now shown in the fan; ifFinish advances it.
     */
    private int cuSelectSize = 0;
    /**
     * Top-level indexes the user picked; onPopClick replaces it with a one-element list.
     */
    private List<Integer> integerList;
    /**
     * Copy of integerList's size, compared with cuSelectSize in ifFinish.
     */
    private int selectSize;

    @Override
    protected void initToolbar() {
        super.initToolbar();

        mToolbar.setTitle("定制康复计划");

        // Registers the EventBus subscribers onRefreshData and eventPlan on this instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.prog_fragment2;
    }


    private void finishView() {
        // Closes the screen when a FinishEvent with isFinish set arrives; the handle is kept so
        // onDestroy can dispose it.
        mDisposable1 = RxBus.INSTANCE.toDefaultFlowable(Event.FinishEvent.class,
                event -> {
                    if (event.isFinish) {
                        finish();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(EventOnRefreshHome even) {
        // Reloading the plan list lets getRecureList show or hide ivMyPlan again.
        mPresenter.getAllRecureList(userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPlan(PlanEvent even) {

    }

    @Override
    protected void toolBarLisenter() {
        super.toolBarLisenter();

        mToolbar.setNavigationOnClickListener(view -> {
            // The toolbar's up arrow steps back through the layers the same way as the back key.
            BackPressedListener();
        });
    }

    @Override
    public void onBackPressed() {

        // Back steps to the previous layer instead of closing at once; only the dsv layer finishes
        // the screen.
        BackPressedListener();
    }

    /**
     * Layers are tested in the order dsv, rlView, recyclerview, so the first visible one decides:
     * dsv closes the screen, the fan goes back to dsv and the list goes back to the fan. If none
     * is visible, nothing happens.
     */
    private void BackPressedListener() {
        if (dsv.getVisibility() == View.VISIBLE) {
            finish();
        } else if (rlView.getVisibility() == View.VISIBLE) {
            QMUIViewHelper.fadeIn(dsv, 500, null, true);
            QMUIViewHelper.fadeOut(rlView, 500, null, true);
            QMUIViewHelper.fadeOut(recyclerview, 500, null, true);
        } else if (recyclerview.getVisibility() == View.VISIBLE) {
            QMUIViewHelper.fadeIn(rlView, 500, null, true);
            QMUIViewHelper.fadeOut(dsv, 500, null, true);
            QMUIViewHelper.fadeOut(recyclerview, 500, null, true);
        }
    }

    private void ifFinish() {
        // Finishes after the last module, otherwise moves to the next one. For example, with
        // selectSize 3 and cuSelectSize 2, 3 - 1 == 2 finishes; with cuSelectSize 0 it becomes 1,
        // the button reads (2/3) and the fan is rebuilt for integerList.get(1).
        if (selectSize - 1 == cuSelectSize) {
            finish();
        } else {
            cuSelectSize++;

            // Runs after the increment so the label shows the new position.
            setNextButtonText();

            newsData(integerList.get(cuSelectSize));

            QMUIViewHelper.fadeIn(rlView, 500, null, true);
            QMUIViewHelper.fadeOut(dsv, 500, null, true);
            QMUIViewHelper.fadeOut(recyclerview, 500, null, true);
        }


    }

    private void Intent() {
        // When an IntentEvent with isIntent set arrives, the screen returns to the dsv layer; the
        // handle is kept for disposal in onDestroy.
        mDisposable = RxBus.INSTANCE.toDefaultFlowable(Event.IntentEvent.class,
                event -> {
                    if (event.isIntent) {
                        QMUIViewHelper.fadeIn(dsv, 500, null, true);
                        QMUIViewHelper.fadeOut(rlView, 500, null, true);
                        QMUIViewHelper.fadeOut(recyclerview, 500, null, true);
                    }
                });

    }

    @Override
    public void initWidget() {
        super.initWidget();
        Intent();

        // loadData sends no requests when this preference is empty.
        userId = SPUtils.getInstance("healthy_sp").getString("userId");

        initAdapter();

        finishView();

        // Shows the skip control whenever the intent carries a non-empty "visibility" extra; the
        // extra's value itself is not read.
        dsv.setSkipVisibility(!TextUtils.isEmpty(getIntent().getStringExtra("visibility")));

        dsv.setOnClickLister(new DiseaseStructureView.onClickLister() {
            @Override
            public void onPopClick(int position) {

                // The tapped area becomes the only selected module. integerList must be set before
                // setNextButtonText, which reads its size; with one entry the next button is
                // hidden.
                List<Integer> objects = new ArrayList<>();

                objects.add(position);

                integerList = objects;


                setNextButtonText();

                selectSize = integerList.size();

                // Builds the fan for the entry at cuSelectSize, which is index 0 of the new
                // one-element list unless ifFinish has advanced it.
                newsData(integerList.get(cuSelectSize));
            }

            @Override
            public void onClick(View view) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onNext(List<Integer> levels) {

            }

            @Override
            public void onSkip() {
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setNextButtonText() {
        // With one module the button is hidden. Otherwise the last module shows the finish label
        // and earlier ones show a 1-based counter. For example, cuSelectSize 0 of 3 gives (1/3),
        // and cuSelectSize 2 of 3 gives the finish label.
        if (1 == integerList.size()) {
            btnPanNext.setVisibility(View.GONE);
        } else {
            btnPanNext.setVisibility(View.VISIBLE);

            if (cuSelectSize + 1 == integerList.size()) {
                btnPanNext.setText("完成");
            } else {
                btnPanNext.setText("下一模块(" + (cuSelectSize + 1) + "/" + integerList.size() + ")");
            }
        }
    }

    /**
     * Rebuilds the fan for level1[position]: it clears the old cards, sets the centre view, titles
     * the toolbar with the item's name, adds one card per child, stops any running rotation and
     * shows the fan layer.
     */
    private void newsData(int position) {
        // Clearing first stops the previous module's cards from staying in the fan.
        fanLayout.removeAllViews();

        //添加中心view
        fanLayout.setBearingLayoutId(R.layout.bearing_view);

        mToolbar.setTitle(level1.get(position).getMajorName());


        for (int i = 0; i < level1.get(position).getChilds().size(); i++) {


            // The loop index is passed as the card position, so onSelected can map a card back to
            // its child by parsing tvPosition.
            View v = getView(level1.get(position)
                    .getChilds()
                    .get(i)
                    .getMajorName(), i, level1.get(position)
                    .getChilds()
                    .get(i).getMotionVideoPath());
            fanLayout.addView(v);
        }


        // Stops any rotation still running from the previous module.
        fanLayout.abortAnimation();

        QMUIViewHelper.fadeIn(rlView, 500, null, true);
        QMUIViewHelper.fadeOut(recyclerview, 500, null, true);
        QMUIViewHelper.fadeOut(dsv, 500, null, true);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // The tree request carries "1" with the user id; the answers arrive asynchronously through
        // getData and getRecureList.
        if (StringUtils.isNotEmpty(userId)) {
            mPresenter.getAllRecure("1", userId);

            mPresenter.getAllRecureList(userId);
        }
    }

    /**
     * Sets up the fan's selection handling and the list adapter; initWidget calls it once.
     */
    private void initAdapter() {
        //设置旋转监听
        fanLayout.setOnItemSelectedListener(new FanLayout.OnItemSelectedListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onSelected(View item, List<View> views, int position2) {
                // A null item is ignored and leaves the previous selection in place.
                if (item != null) {
                    try {


                        LogUtils.e("触发了转盘选中事件：item" + item.toString() + "\nlist: " + views.size() + "\n + position: " + position2);

                        TextView tvTwo = (TextView) item.findViewById(R.id.tvTwo);
                        TextView tvPosition = (TextView) item.findViewById(R.id.tvPosition);

                        text = tvTwo.getText().toString();


                        // Recovers the child index that getView wrote as text; for example, the
                        // third card holds "2", which gives 2.
                        positionLevel2 = Integer.valueOf(tvPosition.getText().toString());

                        LogUtils.e("positionLevel2: " + positionLevel2);

                        // Walks every card except the centre view. A card whose label equals the
                        // selected label shows its image, gets the selected tint and a click
                        // handler; every other card hides its image, loses its handler and gets
                        // the normal tint.
                        for (int i = 0; i < fanLayout.getChildCount(); i++) {
                            View view = fanLayout.getChildAt(i);

                            if (!fanLayout.isBearingView(view)) {
                                ImageView cuText = (ImageView) view.findViewById(R.id.img);

                                TextView viewText = (TextView) view.findViewById(R.id.tvTwo);

                                String vText = viewText.getText().toString();

                                LogUtils.d(vText + "  === " + text);

                                ImageView iv = (ImageView) view.findViewById(R.id.iv);

                                if (vText.equals(text)) {
                                    cuText.setVisibility(View.VISIBLE);

                                    //标签的颜色
                                    iv.setImageDrawable(SkxDrawableHelper.tintListDrawable(iv.getDrawable(), getResources().getColor(R.color.fanLayoutSelect)));

                                    // Only the selected card is clickable; a tap opens the list
                                    // with that child's own children, whereas ivNext loads the
                                    // child itself.
                                    iv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //点击了选中的翻牌
                                            LogUtils.e("点击进入视频列表界面：cuSelectSize" + cuSelectSize + "\npositionLevel2: " + positionLevel2);
                                            // The list is cleared first so entries from the
                                            // previous child do not remain.
                                            adapter.getData().clear();

                                            List<ReprogramBean> beanList = level1.get(integerList.get(cuSelectSize))
                                                    .getChilds()
                                                    .get(positionLevel2)
                                                    .getChilds();

                                            adapter.addData(beanList);

                                            QMUIViewHelper.fadeOut(rlView, 500, null, true);
                                            QMUIViewHelper.fadeIn(recyclerview, 500, null, true);
                                            QMUIViewHelper.fadeOut(dsv, 500, null, true);

                                            // Every row is collapsed and then the whole list
                                            // expanded, so all levels open from a fresh state.
                                            for (int i = 0; i < adapter.getData().size(); i++) {
                                                adapter.collapse(i);
                                            }

                                            adapter.expandAll();
                                        }
                                    });
                                } else {
                                    cuText.setVisibility(View.GONE);
                                    iv.setOnClickListener(null);
                                    iv.setImageDrawable(SkxDrawableHelper.tintListDrawable(iv.getDrawable(), getResources().getColor(R.color.fanLayoutNor)));
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }

            }
        });
        // The adapter starts without data; rows come later through addData.
        adapter = new ReProAdapter(null);
        adapter.setOnItemClick(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void getData(List<ReprogramBean> levels) {
        // ArrangementData changes the beans in place, so level1 receives the already nested
        // objects.
        ArrangementData(levels);

        if (!level1.isEmpty()) {
            level1.clear();
        }

        level1.addAll(levels);

        // Runs on every delivery, so dsv is sized again and a new detailAdapter replaces the old
        // one.
        init();
    }

    @Override
    public void getRecureList(List<FeedPlanDomain.RowsBean> list) {

        getRecurePlanListBeans = list;

        // ivMyPlan is shown only when the first plan has at least one video; an empty list, or a
        // first plan with no videos, hides it.
        if (getRecurePlanListBeans.size() > 0) {
            if (getRecurePlanListBeans.get(0).getVideos().size() > 0) {
                ivMyPlan.setVisibility(View.VISIBLE);
            } else {
                ivMyPlan.setVisibility(View.GONE);
            }
        } else {
            ivMyPlan.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeRecure(boolean state, String msg) {
        // Success and failure show the message with different message types.
        if (state) {
            showMessage(msg, 1);
        } else {
            showMessage(msg, 3);
        }
        ShowDialogs.getShowDialogs().dismissDialog();

        // After the dialog closes, the plan list is reloaded and MyPlanEvent("1") and
        // EventOnRefreshHome are posted for other subscribers.
        mPresenter.getAllRecureList(userId);

        detailAdapter.notifyDataSetChanged();

        EventBus.getDefault().post(new MyPlanEvent("1"));
        EventBus.getDefault().post(new EventOnRefreshHome());
    }

    @Override
    public void removeNoRecure(String msg) {
        // Offers two actions: the first only closes the dialog, the second closes it and opens
        // ApplyActivity.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(msg)
                .setMessage("联系客服医生删除？")
                .addAction("暂不联系", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "现在联系", 2, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        startActivity(new Intent(mContext, ApplyActivity.class));
                    }
                })
                .show();
    }

    /**
     * 创建一个带父子关系的Item 无父类的作为一级列表 其他依次排列下去
     * //在这里讲层次结构排好 递归
     */
    private void ArrangementData(List<ReprogramBean> levels) {
        // Recurses through beans whose leaf is "1" and that have children: the children become
        // sub-items, and each gets a level and type one above the parent's. For example, a level-0
        // parent gives children at level 1 and grandchildren at level 2. Other beans keep their
        // children unnested. The loop variable shadows the field level1, which this method does
        // not touch.
        for (ReprogramBean level1 : levels) {
            List<ReprogramBean> list2 = level1.getChilds();
            if (list2 != null && list2.size() > 0 && TextUtils.equals("1", level1.getLeaf())) {
                level1.setSubItems(level1.getChilds());
                for (ReprogramBean level2 : list2) {
                    level2.setLevel(level1.getLevel() + 1);
                    level2.setType(level1.getLevel() + 1);
                }
                ArrangementData(level1.getChilds());
            }
        }
    }

    private void init() {
        // The window size in pixels is handed to dsv.addView.
        int width = DensityUtil.getWindowWidth(this);
        int height = DensityUtil.getWindowHeight(this);
        dsv.addView(width, height);

        detailAdapter = new PlanDetailAdapter2(0);
        // Shows the first plan's videos in a dialog; tapping a video asks the presenter to remove
        // it from that plan by planId. With no videos a toast is shown, and exceptions are
        // ignored.
        ivMyPlan.setOnClickListener(view -> {
            try {
                if (getRecurePlanListBeans.get(0).getVideos().size() > 0) {
                    detailAdapter.setNewData(getRecurePlanListBeans.get(0).getVideos());
                    detailAdapter.setOnItemClick(plan -> {
                        mPresenter.removeRecure("1", userId, plan, String.valueOf(getRecurePlanListBeans.get(0).getPlanId()));
                    });
                    ShowDialogs.getShowDialogs().showMyPlanDialog(this, detailAdapter);
                } else {
                    ToastUtils.showMessage("暂无计划", 3);
                }
            } catch (Exception e) {
            }
        });
    }


    @Override
    public void onClickStart(String code, String trainingName) {
        // Opens the detail screen with the training code and name as extras.
        startActivity(new Intent(this, ReproDetailActivity.class)
                .putExtra("code", code)
                .putExtra("name", trainingName));
    }

    @Override
    public void onClickIntent(String code) {
    }

    @Override
    protected void onDestroy() {
        // Both RxBus subscriptions are disposed if still live, and any open dialog is closed
        // before the activity is torn down.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (mDisposable1 != null && !mDisposable1.isDisposed()) {
            mDisposable1.dispose();
        }
        ShowDialogs.getShowDialogs().dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onClickItem() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated into mToolbar, not the passed menu, and the save item is retitled
        // as a consult action.
        mToolbar.inflateMenu(R.menu.menu_save);
        MenuItem itemSave = mToolbar.getMenu().findItem(R.id.action_save);
        itemSave.setTitle("我要咨询");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The consult item opens ApplyActivity; the event still passes to the superclass.
        if (item.getItemId() == R.id.action_save) {
            startActivity(new Intent(mContext, ApplyActivity.class
            ));
        }

        return super.onOptionsItemSelected(item);
    }


    @SuppressLint("SetTextI18n")

    private View getView(String title, int position, String path) {
        // Inflates one fan card with no parent. The label goes to tvTwo, an image is loaded from
        // path only when path is non-empty, and the index is stored as text in tvPosition for
        // onSelected to parse.
        View view = LayoutInflater.from(this).inflate(R.layout.item, null);

        TextView tvTwo = (TextView) view.findViewById(R.id.tvTwo);
        TextView tvPosition = (TextView) view.findViewById(R.id.tvPosition);

        tvTwo.setText(title);


        ImageView img = (ImageView) view.findViewById(R.id.img);

        if (StringUtils.isNotEmpty(path)) {
            img.setVisibility(View.VISIBLE);
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), path
                    , img, R.mipmap.banner_nor, new CenterCrop());
        } else {
            img.setVisibility(View.GONE);
        }

        tvPosition.setText("" + position);

        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onRotate(float angle) {

    }

    @OnClick({R.id.ivNext, R.id.btn_pan_next})
    public void onViewClicked(View view) {
        // ivNext puts the chosen child itself into the list, which then expands to show its
        // subtree; btn_pan_next moves to the next module or finishes. Both depend on integerList
        // from a dsv tap and on positionLevel2, which is 0 until the fan selects a card.
        switch (view.getId()) {
            case R.id.ivNext:
                LogUtils.e("点击进入视频列表界面：cuSelectSize" + cuSelectSize + "\npositionLevel2: " + positionLevel2);
                adapter.getData().clear();

                ReprogramBean beanList = level1.get(integerList.get(cuSelectSize))
                        .getChilds()
                        .get(positionLevel2);

                adapter.addData(beanList);

                QMUIViewHelper.fadeOut(rlView, 500, null, true);
                QMUIViewHelper.fadeIn(recyclerview, 500, null, true);
                QMUIViewHelper.fadeOut(dsv, 500, null, true);

                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.collapse(i);
                }

                adapter.expandAll();
                break;
            case R.id.btn_pan_next:
                ifFinish();
                break;
        }
    }
}
