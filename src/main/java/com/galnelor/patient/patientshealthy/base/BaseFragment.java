/*
 * Base for fragments that mirrors BaseActivity. The view is inflated from getLayoutId; once it
 * exists, views are bound, the presenter is injected and attached, and the hooks run. A lazy load
 * follows, gated by mIsPrepared and the user-visible hint. onDestroyView undoes the bindings and
 * the presenter attachment, and recreating the view starts the cycle again.
 */
package com.galnelor.patient.patientshealthy.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnelor.patient.patientshealthy.di.component.DaggerFragmentComponent;
import com.galnelor.patient.patientshealthy.di.component.FragmentComponent;
import com.galnelor.patient.patientshealthy.di.module.FragmentModule;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Runs, once the view exists: ButterKnife, initInject, attachView, initVariables, initWidget,
 * initDatas, loadData; lazyLoadData follows the first time the fragment is both created and
 * visible to the user.
 */
public abstract class BaseFragment<T extends BaseContract.BasePresenter> extends Fragment implements BaseContract.BaseView {

    @Inject
    protected T mPresenter;
    protected Context mContext;
    protected View mRootView;
    private Unbinder mUnbinder;
    /**
     * True from the end of onViewCreated until the first lazy load; onDestroyView resets it.
     */
    private boolean mIsPrepared;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Holds the host context from onAttach; it is null before then, so getApplicationContext
        // must not be called earlier.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initVariables();
        initWidget();
        initDatas();
        loadData();
        // Set only after loadData, so the lazy load always comes after the other setup hooks.
        mIsPrepared = true;
        checkLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkLazyLoad();
    }

    /**
     * For a ViewPager page created off screen with hint false, onViewCreated marks it prepared
     * without loading. Swiping to it sets the hint true and loads once. Later swipes away and back
     * do not load again.
     */
    private void checkLazyLoad() {
        if (mIsPrepared && getUserVisibleHint()) {
            // Cleared before lazyLoad, so later visibility changes do not repeat the load.
            mIsPrepared = false;
            lazyLoad();
        }
    }

    protected void lazyLoad() {
        lazyLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is destroyed, a hint change cannot load into it. A recreated view loads
        // again once it is visible.
        mIsPrepared = false;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mUnbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected Context getApplicationContext() {
        return mContext.getApplicationContext();
    }

    /**
     * Each call builds a new component with a new FragmentModule for this fragment.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder().fragmentModule(new FragmentModule(this)).build();
    }

    protected void initInject() {
    }

    protected void initVariables() {
    }

    protected void initWidget() {
    }

    protected void initDatas() {
    }

    protected void loadData() {
    }

    protected void lazyLoadData() {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void complete() {
    }
}
