/*
 * Base for screens built around a layout with a toolbar. onCreate calls initViews, which sets the
 * layout from getLayoutId, binds annotated views with ButterKnife and then calls initToolbar.
 * Subclasses override these hooks and call super first, so that views and the toolbar exist before
 * they use them.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.belraren.cloudclazzroom.R;

public abstract class BaseActivity extends AppCompatActivity {

    public Toolbar toolbar;

    private boolean showTitle = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews(savedInstanceState);
    }

    /**
     * 初始化控件
     */
    protected void initViews(Bundle savedInstanceState) {
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initToolbar();
    }

    /**
     * 初始化Toolbar，基类方法只会设置Title为空
     */
    public void initToolbar() {
        // Every layout used with this base needs a view with id toolbar; otherwise the next line
        // fails on null.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
    }

    /**
     * 设置Toolbar的title
     */
    public void setToolbarTitle(String title) {
        if (toolbar!=null)
            toolbar.setTitle(title);
    }

    /**
     * 设置Layout Id
     */
    protected abstract int getLayoutId();

}
