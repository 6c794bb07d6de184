/*
 * Home screen with a navigation drawer, a two-tab bar and a toolbar that can slide out of view.
 * After the base has set the layout, bound the views and found the toolbar, initViews builds the
 * drawer toggle, the drawer menu, the two fragments, the tabs and the toolbar animations, in that
 * order. Tab choices go through a MainTabSelectListener. Drawer choices open feedback, about or
 * agreement, or clear caches in the background. A first back press only sets exitPending, shows a
 * hint and posts a MainResetRunnable for 2000 ms later.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;

import com.belraren.cloudclazzroom.R;
import com.belraren.cloudclazzroom.util.CacheHelper;
import com.belraren.cloudclazzroom.util.PreferenceHelper;
import com.belraren.cloudclazzroom.model.TabEntity;
import com.belraren.cloudclazzroom.ui.fragment.Journal2Fragment;
import com.belraren.cloudclazzroom.ui.fragment.SelectionFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.common_tab_layout)
    CommonTabLayout mHomeTab;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.nav_view)
    NavigationView navView;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Index 0 is the journal fragment and 1 the selection fragment; tab positions index straight
     * into this array.
     */
    private Fragment[] fragments;
    /**
     * Index of the fragment now shown; switchFragment hides it before showing the next one.
     */
    private int currentIndex;

    /**
     * Written on the io thread by clearCache and read on the main thread by showCacheCleared,
     * which empties it after showing it.
     */
    private String cacheSize;
    /**
     * Set by a first back press; a second press while it is true leaves the screen.
     */
    boolean exitPending;

    TranslateAnimation showAnimation;
    TranslateAnimation hideAnimation;
    /**
     * Mirrors the toolbar's visibility so toggleToolbar picks the right animation; switchFragment
     * also updates it.
     */
    boolean toolbarVisible = true;

    /**
     * These three arrays are read by the same index in initTabs, so they must keep the same length
     * and order.
     */
    private String[] tabTitles = {"云刊","精选"};
    private int[] unselectedIcons = new int[]{
            R.mipmap.tab_journal_unselect, R.mipmap.tab_selection_unselect,};
    private int[] selectedIcons = new int[]{
            R.mipmap.tab_journal_select, R.mipmap.tab_selection_select,};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run first, because it binds the views and finds the toolbar that initDrawer passes
        // to the toggle.
        super.initViews(savedInstanceState);
        initDrawer();
        initNavigation();
        initFragments();
        initTabs();
        initAnimations();
    }

    private void initAnimations() {
        //false->true
        showAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF,0.0f,
                Animation.RELATIVE_TO_SELF,-1.0f,
                Animation.RELATIVE_TO_SELF,0);

        showAnimation.setDuration(500);
        //true->false
        hideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,0.0f,
                Animation.RELATIVE_TO_SELF,0.0f,
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,-1.0f);
        hideAnimation.setDuration(500);

    }



    public void toggleToolbar() {
        if (toolbarVisible) {
            toolbar.startAnimation(hideAnimation);
            toolbar.setVisibility(View.GONE);
        }else {
            toolbar.startAnimation(showAnimation);
            toolbar.setVisibility(View.VISIBLE);
        }
        // The flag flips after either branch, so successive calls alternate between hide and show.
        toolbarVisible = !toolbarVisible;
    }

    private void initTabs() {
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            list.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        mHomeTab.setTabData(list);
        mHomeTab.setOnTabSelectListener(new MainTabSelectListener(this));
        mHomeTab.setCurrentTab(0);
    }

    void switchFragment(int position) {
        // Position 0, the journal tab, hides the toolbar without animation; any other tab shows
        // it. Switching to 1 sets VISIBLE and toolbarVisible to true.
        if (position == 0) {
            toolbar.setVisibility(View.GONE);
            toolbarVisible = false;
        }else {
            toolbar.setVisibility(View.VISIBLE);
            toolbarVisible = true;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The old fragment is hidden rather than removed, so it keeps its state, and the new one
        // is added only on first use. A first switch from 0 to 1 adds the selection fragment; a
        // later switch from 1 back to 0 only shows the journal again.
        ft.hide(fragments[currentIndex]);
        if(!fragments[position].isAdded()){

            ft.add(R.id.container,fragments[position]);
        }
        ft.show(fragments[position]).commit();
        currentIndex = position;
    }

    /**
     * Only the journal fragment is added here, and the selection fragment is added on its first
     * switch. currentIndex stays 0 to match. A recreated activity starts the same way, so the
     * fragments restored from its saved state are removed first.
     */
    private void initFragments() {
        Fragment journal = new Journal2Fragment();
        Fragment selection = new SelectionFragment();
        fragments = new Fragment[]{journal, selection};
        // Transactions run in commit order, so this removal completes before the journal is added
        // and never removes the new fragment.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            restored.remove(fragment);
        }
        restored.commit();
        getSupportFragmentManager().beginTransaction().add(R.id.container,
                journal).show(journal).commit();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initNavigation() {
        navView.setNavigationItemSelectedListener(this);
        // Resets the secret_mode preference to false each time this screen is created.
        PreferenceHelper.putBoolean(this, "secret_mode", false);
        // A null tint list keeps the icons' own colors.
        navView.setItemIconTintList(null);
        navView.inflateMenu(R.menu.menu_main);
        // The indexes assume that menu_main's first four items are, in order, the feedback,
        // about-us, agreement and cache-clean entries.
        Menu menu = navView.getMenu();
        menu.getItem(0).setIcon(R.drawable.nav_feedback);
        menu.getItem(1).setIcon(R.drawable.nav_about_us);
        menu.getItem(2).setIcon(R.drawable.nav_agreement);
        menu.getItem(3).setIcon(R.drawable.nav_ram_clean);
    }

    private void initDrawer() {
        //设置ActionBarDrawerToggle绑定到DrawerLayout上
        drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,
                R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Passing the toolbar puts the toggle's drawer icon there; syncState matches that icon to
        // the drawer's current open state.
        drawerToggle.syncState();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nav_feedback:
                //开启反馈
                startActivityForResult(new Intent(this, FeedbackActivity.class), 1);
                break;
            case R.id.nav_about_us:
                //关于我们
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.nav_agreement:
                //用户协议
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.nav_ram_clean:
                //清理缓存
                rx.Observable.fromCallable(this::clearCache).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(MainBooleanConsumer.create(this));
                break;
        }
        // Closes the drawer for every item, including ids not handled above.
        drawerLayout.closeDrawers();    //隐藏侧滑菜单
        return true;
    }

    void showCacheCleared(Boolean result) {
        if (result) {
            // When a size was read, it is added to the cleared message and then emptied; otherwise
            // a generic finished message shows.
            if (!TextUtils.isEmpty(cacheSize)) {
                Snackbar.make(drawerLayout, "已清理缓存" + cacheSize, Snackbar.LENGTH_LONG).show();
                cacheSize = "";
            } else {
                Snackbar.make(drawerLayout, R.string.clear_finished, Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(drawerLayout, R.string.clear_cache_failed, Snackbar.LENGTH_LONG).show();
        }
    }

    private boolean clearCache() {
        try {
            // A failure to read the size is only printed; cacheSize keeps its previous value and
            // cleaning still goes ahead.
            cacheSize =  CacheHelper.getCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CacheHelper.clearCache(this);
        // Only cleanInternalCache's result decides the reported success.
        return com.blankj.utilcode.utils.CleanUtils.cleanInternalCache();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // In the shown code only FeedbackActivity is started for a result, and it sets RESULT_OK
        // on a successful submit.
        if (resultCode == RESULT_OK) {
            Snackbar.make(drawerLayout, R.string.feedback_success, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    private void handleBackPress() {
        // A second press while exitPending is set runs the normal back action.
        if (exitPending) {
            super.onBackPressed();
            return;
        }
        exitPending = true;
        Snackbar.make(drawerLayout, R.string.leave_app, Snackbar.LENGTH_SHORT).show();
        // Created on the main thread, so the runnable built from this activity runs on the main
        // looper 2000 ms later.
        new Handler().postDelayed(new MainResetRunnable(this),2000);
    }
}
