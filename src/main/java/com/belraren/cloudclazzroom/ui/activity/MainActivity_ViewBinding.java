/*
 * Butter Knife binder for MainActivity: the constructor looks up the toolbar, navigation view,
 * drawer layout and tab layout in the given root view and stores them in the activity's fields,
 * and unbind sets those fields back to null and may run only once.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.cloudclazzroom.R;
import com.flyco.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mHomeTab = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'mHomeTab'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.navView = null;
    target.drawerLayout = null;
    target.mHomeTab = null;
  }
}
