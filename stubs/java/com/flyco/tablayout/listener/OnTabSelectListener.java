/* Stand-in for FlycoTabLayout's OnTabSelectListener, which no registry serves. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
