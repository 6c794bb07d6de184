package com.belraren.cloudclazzroom.ui.activity;

import com.belraren.cloudclazzroom.model.bean.FeedbackBean;

/**
 * Casts each value to FeedbackBean and passes it to FeedbackActivity.onFeedbackResult. A value of
 * any other type throws ClassCastException.
 */
final class FeedbackBeanConsumer implements rx.functions.Action1 {
  private final FeedbackActivity feedbackActivity;

  private FeedbackBeanConsumer(FeedbackActivity feedbackActivity) {
    this.feedbackActivity = feedbackActivity;
  }

  @Override
  public void call(Object o) {
    feedbackActivity.onFeedbackResult((FeedbackBean) o);
  }

  public static rx.functions.Action1 create(FeedbackActivity feedbackActivity) {
    return new FeedbackBeanConsumer(feedbackActivity);
  }
}
