/*
 * Supplies one JournalPageFragment per journal to a pager. Each page is built from the journal at
 * its position together with the owning activity. The page count equals the size of the list
 * passed in, which is kept by reference.
 */
package com.belraren.cloudclazzroom.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belraren.cloudclazzroom.model.entity.Journal;
import com.belraren.cloudclazzroom.ui.fragment.JournalPageFragment;

import java.util.List;

/**
 * 期刊适配器
 * Fragment适配器
 * @see android.support.v4.app.FragmentPagerAdapter
 */
public class JournalAdapter extends FragmentPagerAdapter {

    private List<Journal> journals;
    private Activity activity;

    /**
     * JournalAdapter Constructor
     *
     * @param fm          fragment管理
     * @param journals    期刊数据集
     * @param activity    调用所属actvity
     */
    public JournalAdapter(FragmentManager fm,
                          List<Journal> journals, Activity activity) {
        super(fm);
        this.journals = journals;
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for that position yet. A
        // new page is therefore built once per position, not on every swipe.
        return new JournalPageFragment(activity, journals.get(position));
    }

    @Override
    public int getCount() {
        return journals.size();
    }

}
