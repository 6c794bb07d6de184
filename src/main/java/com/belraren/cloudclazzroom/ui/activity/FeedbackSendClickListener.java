/*
 * Forwards every click on the view it is attached to into FeedbackActivity.onSubmitClick, passing
 * the clicked view along unchanged.
 */
package com.belraren.cloudclazzroom.ui.activity;

import android.view.View;

final class FeedbackSendClickListener implements View.OnClickListener {
  private final FeedbackActivity feedbackActivity;

  private FeedbackSendClickListener(FeedbackActivity feedbackActivity) {
    this.feedbackActivity = feedbackActivity;
  }

  @Override
  public void onClick(View view) {
    feedbackActivity.onSubmitClick(view);
  }

  /**
   * The only way to build one, because the constructor is private.
   */
  public static View.OnClickListener create(FeedbackActivity feedbackActivity) {
    return new FeedbackSendClickListener(feedbackActivity);
  }
}
