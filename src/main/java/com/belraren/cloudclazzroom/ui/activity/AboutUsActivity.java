/*
 * Shows the about-us layout under a titled toolbar with a back icon. The navigation listener comes
 * from AboutUsClickListener, and onNavigationClick answers a press by running the normal back
 * action.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belraren.cloudclazzroom.R;

public class AboutUsActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setToolbarTitle("关于我们");
        // The toolbar field is assigned by super.initToolbar just above, so these calls must stay
        // after it.
        toolbar.setNavigationIcon(R.drawable.icon_back);
        toolbar.setNavigationOnClickListener(AboutUsClickListener.create(this));
    }

    void onNavigationClick(View v) {
        onBackPressed();
    }
}
