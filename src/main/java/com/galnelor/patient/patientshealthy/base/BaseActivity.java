/*
 * Base for the app's activities. onCreate reads the stored user fields, injects and attaches the
 * presenter, and then runs the setup hooks in a fixed order. onDestroy detaches the presenter and
 * releases the ButterKnife bindings. Subclasses override only the hooks they need.
 */
package com.galnelor.patient.patientshealthy.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.di.component.ActivityComponent;
import com.galnelor.patient.patientshealthy.di.component.DaggerActivityComponent;
import com.galnelor.patient.patientshealthy.di.module.ActivityModule;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Runs, in order: layout, ButterKnife, stored user, initInject, attachView, mToolbar (R.id.toolbar,
 * null when the layout has none), initVariables, initStatusBar, initToolbar, initWidget,
 * initDatas, loadData.
 */
public abstract class BaseActivity<T extends BaseContract.BasePresenter> extends AppCompatActivity implements BaseContract.BaseView {

    /**
     * Stays null unless the subclass's initInject performs injection, so presenter-less screens
     * simply skip attach and detach.
     */
    @Inject
    protected T mPresenter;
    protected Context mContext;
    protected Toolbar mToolbar;
    /**
     * Public so that other classes can read it. Like the other user fields it is read once in
     * onCreate, so values saved later are not seen until the activity is created again.
     */
    public String userId;
    protected String userName;
    protected String userImg;
    protected String userPlan;
    protected String userIntegral;
    private Unbinder mUnbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind and findViewById; otherwise they
        // would find no views.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        // All user fields come from the "healthy_sp" store under the keys shown; the name comes
        // from "sp_user" and the points from "integral".
        SPUtils sp = SPUtils.getInstance("healthy_sp");
        userId = sp.getString("userId");
        userName = sp.getString("sp_user");
        userImg = sp.getString("userImg");
        userPlan = sp.getString("userPlan");
        userIntegral = sp.getString("integral");
        // Runs before attachView; if injection happened after it, mPresenter would still be null
        // and the view would never be attached.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Looked up after the content view is set; it stays null for layouts without R.id.toolbar,
        // and initToolbar then does nothing.
        mToolbar = findViewById(R.id.toolbar);
        initVariables();
        initStatusBar();
        initToolbar();
        initWidget();
        initDatas();
        loadData();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // the action bar puts the window title on the toolbar here: keep the title the screen set
        CharSequence title = mToolbar != null ? mToolbar.getTitle() : null;
        super.onPostCreate(savedInstanceState);
        // The title is put back only when a toolbar exists and already had a title; otherwise the
        // action bar's own title is kept.
        if (title != null) {
            mToolbar.setTitle(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets presenter work that completes after destruction see no view.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mUnbinder.unbind();
    }

    protected abstract int getLayoutId();

    /**
     * Each call builds a new component with a new ActivityModule for this activity, so subclasses
     * call it once in initInject.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder().activityModule(new ActivityModule(this)).build();
    }

    protected void initInject() {
    }

    protected void initVariables() {
    }

    protected void initStatusBar() {
    }

    /**
     * Subclasses that set a title call super first, as MyMemberActivity does, so the toolbar is
     * already the action bar.
     */
    protected void initToolbar() {
        if (mToolbar == null) {
            return;
        }
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just been given a
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolBarLisenter();
    }

    protected void toolBarLisenter() {
        // Makes the toolbar's up arrow act like the back key.
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    protected void initWidget() {
    }

    protected void initDatas() {
    }

    protected void initRecyclerView() {
    }

    protected void loadData() {
    }

    /**
     * Passes the text and its type to ToastUtils; how the type is shown is decided there.
     */
    public void showMessage(String msg, int type) {
        ToastUtils.showMessage(msg, type);
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void complete() {
    }
}
