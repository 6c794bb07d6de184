/*
 * Shows journals as swipeable ViewPager pages with a depth transition, fetched through a Retrofit
 * JournalService. initViews sets up the pager and a click handler on the empty-state view.
 * loadData and each click on that view call loadJournals, which maps the response on an IO thread
 * and delivers the list on the main thread. A non-empty list installs a new page adapter. An empty
 * or null list, or an error, hides the loading image and shows a message. The request goes into
 * the base class subscription so onDestroy can cancel it.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.adapter.JournalAdapter;
import com.belraren.cloudclazzroom.model.api.JournalService;
import com.belraren.cloudclazzroom.model.api.client.RetrofitServiceFactory;
import com.belraren.cloudclazzroom.model.entity.Journal;
import com.belraren.cloudclazzroom.ui.activity.MainActivity;
import com.belraren.cloudclazzroom.ui.view.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日一篇（ViewPager）
 */

public class Journal2Fragment extends BaseFragment {

    private MainActivity activity;
    private JournalService journalService; // 接口服务
    private JournalAdapter adapter;
    /**
     * Backing list handed to each adapter; showJournals refills it in place.
     */
    private List<Journal> journals;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.loading_progress)
    ImageView mLoadingProgress;
    @BindView(R.id.empty)
    RelativeLayout mEmpty;

    @Override
    protected void setupLayoutId() {
        this.layoutId = R.layout.fragment_journal_viewpager;
    }

    @Override
    protected void initViews() {
        // The MainActivity cast is needed because its support fragment manager and the activity
        // itself are passed to the page adapter.
        activity = (MainActivity) getActivity();
        journals = new ArrayList<>();
        mViewPager.setPageTransformer(true, new DepthPageTransformer());
        mEmpty.setOnClickListener(Journal2ClickListener.create(this));
    }

    void onEmptyClick(final View v) {
        // Swaps the message for the loading image before retrying; on success showJournals hides
        // the whole empty view, and both failure paths hide the image again.
        mContent.setVisibility(View.GONE);
        mLoadingProgress.setVisibility(View.VISIBLE);

        // 用Glide显示加载图后重新请求
        Glide.with(this)
                .load(R.mipmap.loading)
                .asGif()
                .into(mLoadingProgress);
        loadJournals();
    }

    @Override
    protected void loadData() {
        loadJournals();
    }

    public void loadJournals() {
        // Created lazily on first load and reused by every retry.
        if (journalService == null) {
            journalService = RetrofitServiceFactory.createService(activity, JournalService.class);
        }
        // Each call overwrites subscription, so onDestroy cancels only the most recent request.
        subscription = journalService
                .fetchJournals()
                .map(new Journal2BeanMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Journal2ListConsumer.create(this), Journal2ErrorConsumer.create(this));
    }

    void showJournals(final List<Journal> beans) {
        // Null and empty are treated alike: for example, an empty list leaves any earlier pages in
        // place and only shows the no-data text.
        if (beans != null && beans.size() > 0) {
            journals.clear();
            journals.addAll(beans);
            // A fresh adapter is built on every successful load rather than notifying the old one.
            adapter = new JournalAdapter(activity.getSupportFragmentManager(), journals, activity);
            mViewPager.setAdapter(adapter);
            mEmpty.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
        } else {
            mLoadingProgress.setVisibility(View.GONE);
            mContent.setText(R.string.network_error_no_data_onclick);
            mContent.setVisibility(View.VISIBLE);
        }
    }

    void showError(final Throwable throwable) {
        throwable.printStackTrace();
        mLoadingProgress.setVisibility(View.GONE);
        mContent.setText(R.string.network_error_onclick);
        mContent.setVisibility(View.VISIBLE);
    }
}
