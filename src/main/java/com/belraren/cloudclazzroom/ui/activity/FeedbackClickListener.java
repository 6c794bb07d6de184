/*
 * Forwards every click on the view it is attached to into FeedbackActivity.onNavigationClick,
 * passing the clicked view along unchanged.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.view.View;

final class FeedbackClickListener implements View.OnClickListener {
  private final FeedbackActivity feedbackActivity;

  private FeedbackClickListener(FeedbackActivity feedbackActivity) {
    this.feedbackActivity = feedbackActivity;
  }

  @Override
  public void onClick(View view) {
    feedbackActivity.onNavigationClick(view);
  }

  /**
   * The only way to build one, since the constructor is private.
   */
  public static View.OnClickListener create(FeedbackActivity feedbackActivity) {
    return new FeedbackClickListener(feedbackActivity);
  }
}
