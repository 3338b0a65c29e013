package com.tj.allsimcodes2020;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;

/**
 * The host's part that Robolectric leaves out: it creates the manifest's androidx.startup provider,
 * which starts ProcessLifecycleOwner, before the application's onCreate. Robolectric uses this class
 * in place of MyApplication.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        // Must come before super.onCreate, where AppOpenManager adds its observer to
        // ProcessLifecycleOwner. The authority is the package name plus ".androidx-startup", as
        // androidx.startup registers it.
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        super.onCreate();
    }
}
