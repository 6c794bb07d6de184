package com.belraren.cloudclazzroom;

import android.app.Application;

import com.blankj.utilcode.utils.Utils;

/**
 * Gives the utilcode helpers the application Context once, at start.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
