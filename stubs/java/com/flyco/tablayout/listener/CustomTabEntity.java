/* Stand-in for FlycoTabLayout's CustomTabEntity, which no registry serves. */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
