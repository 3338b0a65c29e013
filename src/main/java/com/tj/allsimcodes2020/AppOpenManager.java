/*
 * Shows an app-open ad each time the whole app returns to the foreground. The instance registers
 * for activity callbacks to track which activity is in front, and observes the process lifecycle
 * to learn when the app starts. Each process ON_START shows the ad kept from the last load on that
 * activity, clears it, and requests a new one whose callback stores it for the next return. The
 * first start has no ad yet, so it only loads.
 */
package com.tj.allsimcodes2020;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad each time the app comes to the foreground. ON_START reaches onStart through
 * the generated AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Context for every load; it lives as long as the process, not tied to any one activity.
     */
    private final Application myApplication;
    /**
     * Ad waiting for the next foreground: null until a load's onAdLoaded runs, and again right
     * after it is shown.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Activity last started or resumed, where the ad is shown; null after any activity is
     * destroyed.
     */
    private Activity currentActivity;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        // Both registrations are needed: activity callbacks keep currentActivity, the process
        // observer delivers onStart.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Shows the loaded ad, if there is one, on the activity in front, then loads the next one. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (appOpenAd != null) {
            appOpenAd.show(currentActivity);
            // Cleared so each loaded ad is shown at most once; a return before the next load
            // finishes shows nothing.
            appOpenAd = null;
        }
        // Loads even when nothing was shown, which is how the first start gets an ad ready.
        fetchAd();
    }

    private void fetchAd() {
        AppOpenAd.load(myApplication, AD_UNIT_ID, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Replaces any held ad with the newest one.
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any activity's destroy, even if another is still in front, until the next
        // start or resume sets it.
        currentActivity = null;
    }
}
