/*
 * ButterKnife binding for the pager fragment that copies four views, found by ID in the inflated
 * layout, into the fragment's annotated fields and clears them in unbind.
 */
package com.belraren.cloudclazzroom.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.cloudclazzroom.R;

public class Journal2Fragment_ViewBinding implements Unbinder {
  private Journal2Fragment target;

  @UiThread
  public Journal2Fragment_ViewBinding(Journal2Fragment target, View source) {
    this.target = target;

    // Each lookup throws when the ID is missing or the view has a different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'mLoadingProgress'", ImageView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Journal2Fragment target = this.target;
    // target is nulled just below, so a second unbind always ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.mViewPager = null;
    target.mContent = null;
    target.mLoadingProgress = null;
    target.mEmpty = null;
  }
}
