package com.tj.allsimcodes2020;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /** Sends the app to the background and brings it back; returns the ad shown then. */
    static Dialog backAndForth(ActivityController<Activity> home) {
        home.pause().stop();
        // ProcessLifecycleOwner sends ON_STOP only after a delay. Idling past it ends the
        // foreground, so resume brings a new ON_START.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The ad's dialog sits on the activity in front.
        assertSame(home.get(), ((ContextWrapper) ad.getContext()).getBaseContext());
        // Dismissed so it does not stay over the activity.
        ad.dismiss();
        return ad;
    }

    /** Surefire gives this class a JVM of its own, so the app's start is ProcessLifecycleOwner's first. */
    @Test
    public void showsTheLoadedAdWhenTheAppComesBackAndLoadsTheNext() {
        ActivityController<Activity> home = Launch.launcher();
        // The stub loads at once, but onStart checks for an ad before fetching, so the first start
        // shows nothing.
        assertNull("the first start only loads an ad", ShadowDialog.getLatestDialog());
        Dialog first = backAndForth(home);
        // A different dialog shows that an ad was loaded again after the first was shown.
        assertNotSame(first, backAndForth(home));
    }
}
