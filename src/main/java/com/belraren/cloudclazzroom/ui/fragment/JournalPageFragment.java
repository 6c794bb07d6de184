/*
 * Renders one journal as a page: image, title, abstract, author and two dates, plus a more button
 * when the journal has content. The two-argument constructor stores the journal in the arguments
 * under "entity". initViews reads it back from there and fills the views. Tapping more opens the
 * detail activity with the same journal, and onPageClick toggles the activity toolbar.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.util.ImageLoader;
import com.belraren.cloudclazzroom.model.entity.Journal;
import com.belraren.cloudclazzroom.ui.activity.JournalDetailActivity;
import com.belraren.cloudclazzroom.ui.activity.MainActivity;

/**
 * 日记页面Fragment
 */

public class JournalPageFragment extends BaseFragment {
    /**
     * One ViewPager page showing a single Journal passed in through the constructor and kept in
     * its arguments.
     */
    private Journal entity;
    private MainActivity activity;

    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.date_n)
    TextView mDateN;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.more)
    ImageView mMore;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.author)
    TextView mAuthor;

    /**
     * Used when the framework restores the page; the journal comes back from the arguments.
     */
    public JournalPageFragment() {
    }

    public JournalPageFragment(Activity activity, Journal journal) {
        // This value is replaced in initViews, which is also the only place a restored instance
        // gets its activity.
        this.activity = (MainActivity) activity;
        this.entity = journal;
        // putSerializable requires Journal to be Serializable; the arguments are kept when the
        // framework recreates the fragment.
        Bundle arguments = new Bundle();
        arguments.putSerializable("entity", journal);
        setArguments(arguments);
    }

    @Override
    protected void setupLayoutId() {
        layoutId = R.layout.item_journal;
    }

    @Override
    protected void initViews() {
        activity = (MainActivity) getActivity();
        // Reading from the arguments, not the field, also works after the no-argument constructor
        // was used.
        entity = (Journal) getArguments().getSerializable("entity");
        ImageLoader.load(activity, entity.getImgurl(), mImage);
        mTitle.setText(entity.getTitle());
        mContent.setText(entity.getAbstraction());
        mAuthor.setText(entity.getAuthor());
        mDate.setText(entity.getSolarCalendar());
        mDateN.setText(entity.getLunarCalendar());
        // With null or empty content there is no else branch, so the more button keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(entity.getContent())) {
            mMore.setVisibility(View.VISIBLE);
            mMore.setOnClickListener(JournalPageClickListener.create(this));
        }
        rootView.setOnClickListener(JournalPageRootClickListener.create(this));
    }

    /**
     * Sends the journal under the same "entity" key the arguments use.
     */
    void openDetail(View view){
        Intent intent = new Intent(activity, JournalDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    void onPageClick(View view){
        activity.toggleToolbar();
    }

    /**
     * Nothing to load, because all data comes from the arguments.
     */
    @Override
    protected void loadData() {}
}
