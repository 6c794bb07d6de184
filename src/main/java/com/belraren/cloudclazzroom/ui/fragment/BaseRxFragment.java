/*
 * Abstract fragment base that works like the plain base fragment, but takes its layout from
 * getLayoutResId and also picks up the host activity's toolbar on each rebind. The view is
 * inflated, bound and initialized only while rootView is null. Later onCreateView calls only run
 * bindViews. loadData follows onActivityCreated, and the hidden flag is written into the saved
 * state.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.belraren.cloudclazzroom.ui.activity.BaseActivity;

/**
 * Fragment基类
 */

public abstract class BaseRxFragment extends Fragment {
    protected View rootView;
    protected Toolbar toolbar;

    /**
     * 布局文件资源ID
     */
    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across onDestroyView, so initViews runs once per fragment instance.
        if (rootView == null) {
            rootView = inflater
                    .inflate(getLayoutResId(), container, false);
            ButterKnife.bind(this, rootView);
            initViews();
        }
        bindViews();
        return rootView;
    }

    protected void bindViews() {
        ButterKnife.bind(this, rootView);
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        toolbar = ((BaseActivity) getActivity()).toolbar;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records the hidden flag under the key "isHidden"; nothing in this class reads it back.
        outState.putBoolean("isHidden", isHidden());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
