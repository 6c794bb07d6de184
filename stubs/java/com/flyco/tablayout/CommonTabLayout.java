/*
 * Stand-in for FlycoTabLayout's CommonTabLayout, which no registry serves: a row of tabs, each
 * showing its title under its selected or unselected icon. A tap on another tab selects it and
 * calls onTabSelect, a tap on the current one onTabReselect; setCurrentTab calls neither.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Tab text colors come from two fixed constants here, whereas the library reads its selected and
 * unselected colors and other styling from layout attributes, which this class never reads.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFFD81B60;
    private static final int UNSELECTED_COLOR = 0xFF757575;

    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        tabs = tabEntities;
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(tabs.get(i).getTabTitle());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCurrentTab(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            CustomTabEntity entity = tabs.get(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setCompoundDrawablesWithIntrinsicBounds(0,
                    selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
        }
    }

    private void onTabClick(int position) {
        if (position != currentTab) {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }
}
