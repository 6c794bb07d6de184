/*
 * Shows the user agreement layout under a titled toolbar with a back icon. Its navigation listener
 * is built by AgreementClickListener, and onNavigationClick responds by running the normal back
 * action.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belraren.cloudclazzroom.R;

public class AgreementActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setToolbarTitle("用户协议");
        // Relies on super.initToolbar having found the toolbar first.
        toolbar.setNavigationIcon(R.drawable.icon_back);
        toolbar.setNavigationOnClickListener(AgreementClickListener.create(this));
    }

    void onNavigationClick(View v) {
        onBackPressed();
    }
}
