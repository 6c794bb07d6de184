/*
 * Abstract fragment base that inflates a layout chosen by the subclass and keeps that view for the
 * fragment's whole life. onCreateView calls setupLayoutId, inflates layoutId, binds ButterKnife
 * fields and calls initViews only while rootView is null. Later calls only rebind. loadData runs
 * after onActivityCreated, and onDestroy cancels whatever request a subclass stored in
 * subscription.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import rx.Subscription;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends Fragment {
    protected int layoutId; // 布局资源ID
    protected View rootView; // 根布局视图
    Subscription subscription; // 订阅关系，用于取消RxJava观察者

    /**
     * 设置布局资源ID
     */
    protected abstract void setupLayoutId();
    /**
     * 绑定视图，初始化布局
     */
    protected abstract void initViews();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so a fragment coming back from the back stack skips
        // inflation and initViews and keeps its earlier view state.
        if (rootView == null) {
            // Must come before inflate, because subclasses assign layoutId only inside this
            // callback.
            setupLayoutId();
            rootView = inflater
                    .inflate(layoutId, container, false);
            ButterKnife.bind(this, rootView);
            initViews();
        }
        // Runs on every call, so fields are rebound to the kept rootView even when inflation is
        // skipped.
        bindViews();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }
    protected void bindViews() {
        ButterKnife.bind(this, rootView);
    }


    @Override
    public void onDestroy() {
        // Still null when a subclass never started a request.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
