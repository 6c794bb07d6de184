/*
 * Shows one journal passed in the intent under the key "entity", with its image, title and text,
 * inside a collapsing app bar. initData runs after the base has bound the views and set up the
 * toolbar. It loads the image through ImageLoader and registers an offset listener built from this
 * activity and the journal. onOffsetChanged tracks whether the bar is expanded, collapsed or in
 * between, and shows the journal title only when the bar is fully collapsed.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.util.ImageLoader;
import com.belraren.cloudclazzroom.model.entity.Journal;

public class JournalDetailActivity extends BaseActivity {

    private enum CollapsingToolbarLayoutState {
        EXPANDED, //展开
        COLLAPSED, //折叠
        INTERNEDIATE //中间状态
    }

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;

    /**
     * Last applied bar state; it starts null, so the first offset callback always sets a title.
     */
    private CollapsingToolbarLayoutState toolbarState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_journal_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initData();
    }

    private void initData() {
        // The caller must put a Journal under "entity"; without it journal is null and the next
        // line fails.
        Journal journal = (Journal) getIntent().getSerializableExtra("entity");
        ImageLoader.load(this,journal.getImgurl(),mImage);
        mTitle.setText(journal.getTitle());
        mContent.setText(journal.getContent());

        mToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#666666"));
        mAppBar.addOnOffsetChangedListener(JournalDetailOffsetListener.create(this,journal));
    }

    void onOffsetChanged(Journal journal, AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means fully expanded, and the offset turns negative as the bar collapses, so
        // its absolute value is compared with the total scroll range. With a range of 300, an
        // offset of -300 counts as collapsed and -120 as in between.
        if (verticalOffset == 0) {
            // The title is changed only when the state changes, since this callback fires on every
            // scroll step.
            if (toolbarState != CollapsingToolbarLayoutState.EXPANDED) {
                toolbarState = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                mToolbarLayout.setTitle("");//设置title不显示
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (toolbarState != CollapsingToolbarLayoutState.COLLAPSED) {
                mToolbarLayout.setTitle(journal.getTitle());
                toolbarState = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
            }
        } else {
            if (toolbarState != CollapsingToolbarLayoutState.INTERNEDIATE) {
                mToolbarLayout.setTitle("");//设置title不显示
                toolbarState = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
            }
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back);
        // Placed after super.initToolbar, which assigns the toolbar used here.
        toolbar.setNavigationOnClickListener(JournalDetailClickListener.create(this));
    }

    void onNavigationClick(View v) {
        onBackPressed();
    }
}
