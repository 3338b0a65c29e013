/*
 * Creates the AppOpenManager when the process starts, before any activity exists.
 */
package com.tj.allsimcodes2020;

import android.app.Application;

public class MyApplication extends Application {
    private AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
