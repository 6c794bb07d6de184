/*
 * RxJava 1 callback that hands each emitted feedback result straight to its activity; create is
 * the only way to get one, since the constructor is private.
 */
package com.belraren.cloudclazzroom.ui.activity;

import com.belraren.cloudclazzroom.model.bean.FeedbackBean;

import rx.functions.Action1;

/**
 * Passes each FeedbackBean to FeedbackActivity.onFeedbackResult.
 */
final class FeedbackBeanConsumer implements Action1<FeedbackBean> {
  private final FeedbackActivity feedbackActivity;

  private FeedbackBeanConsumer(FeedbackActivity feedbackActivity) {
    this.feedbackActivity = feedbackActivity;
  }

  @Override
  public void call(FeedbackBean feedbackBean) {
    // The bean is forwarded exactly as received, null included, on whatever thread the
    // subscription delivers on.
    feedbackActivity.onFeedbackResult(feedbackBean);
  }

  public static Action1<FeedbackBean> create(FeedbackActivity feedbackActivity) {
    return new FeedbackBeanConsumer(feedbackActivity);
  }
}
