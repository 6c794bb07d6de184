/*
 * Forwards every click on the view it is attached to into AgreementActivity.onNavigationClick,
 * passing the clicked view along unchanged.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.view.View;

final class AgreementClickListener implements View.OnClickListener {
  private final AgreementActivity agreementActivity;

  private AgreementClickListener(AgreementActivity agreementActivity) {
    this.agreementActivity = agreementActivity;
  }

  @Override
  public void onClick(View view) {
    agreementActivity.onNavigationClick(view);
  }

  /**
   * The only way to build one, because the constructor is private.
   */
  public static View.OnClickListener create(AgreementActivity agreementActivity) {
    return new AgreementClickListener(agreementActivity);
  }
}
