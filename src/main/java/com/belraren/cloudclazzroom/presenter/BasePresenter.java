/*
 * Subclasses keep their running request in subscription so that unsubscribe can stop it. The view
 * stays null until attachView is called, so getView returns null before then.
 */
package com.belraren.cloudclazzroom.presenter;

import android.content.Context;

import rx.Subscription;

/**
 * Holds the attached view and the latest request, which unsubscribe() cancels.
 */
public class BasePresenter<V> {

    protected Context context;
    protected Subscription subscription;
    private V view;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /**
     * Does nothing when no request has been started, because subscription starts as null.
     */
    public void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
