package com.tj.allsimcodes2020;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start on its host, Robolectric: resolves the manifest's launcher activity, starts it
 * and prints the texts its screen shows. Run with mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent names. */
    static <T extends Activity> ActivityController<T> launcher() {
        // getLaunchIntentForPackage gives null when the manifest has no MAIN/LAUNCHER activity;
        // follow then throws.
        Context context = RuntimeEnvironment.getApplication();
        return follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity start() {
        return launcher().get();
    }

    /** Starts the activity that an intent names, as the host does. */
    static <T extends Activity> ActivityController<T> follow(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> activity = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume until it is visible.
            return Robolectric.buildActivity(activity, intent).setup();
        } catch (ClassNotFoundException e) {
            // A named class that is missing from the classpath fails the test.
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the last click on the app started. */
    static <T extends Activity> T next() {
        // getNextStartedActivity removes the intent it returns and gives null when none is left.
        return Launch.<T>follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
    }

    static void print(View view) {
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Depth-first in child order, so texts print in view-tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void launch() {
        Activity activity = start();
        System.out.println("Started " + activity.getClass().getName() + ":");
        print(activity.getWindow().getDecorView());
    }
}
