/*
 * Checks the Zong screen reached as a user reaches it: launcher, home screen button, then the
 * intent that click started. The tests cover the title, status bar colour and parent screen, all
 * nineteen rows in order, and search including case and spaces. They also cover the row buttons,
 * back, and a banner as wide as the display. Every test gets its own launch through the @Before
 * method, so state from one test never reaches another.
 */
package com.tj.allsimcodes2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZongTest {
    /**
     * Nineteen "title|code" rows in onCreate's order; trailing spaces in the last row are part of
     * the text and must match exactly.
     */
    static final List<String> CODES = Arrays.asList("Helpline|310", "Check Minutes|*102*2#",
            "Check SMS|*102*3#", "Check MBs|*102*4#", "Balance Check|*222#", "Advance Balance|*911#",
            "Check Sim Number|*8#", "Card Recharge|*101*14 Digits Card Number#",
            "Internet Packages Info|*6464#", "New Sim Offer|*10#",
            "Check Sim Ownership|Write o and Send to 7911", "Sim Registration Info|CNIC no. Send to 668",
            "Check Verify Sim|Write v and Send to 7911", "Sim Lagao Offer|*2244#", "Balance Share|*828#",
            "De-Activate Zong Missed Call Alerts Send|Type 'Unsub' and send SMS to 6226",
            "Activate Zong Missed Call Alerts|Type 'Sub' and send SMS to 6226",
            "De-activate Zong Dial Tune|Type 'Unsub' and send SMS to 230",
            "Sim Unlock PUK Code |Type <PUK> <Zong Number whose PUK Code unlocked> and send SMS to 308 from another Zong number. ");

    /**
     * Set again before each test.
     */
    Zong zong;

    /** Starts the app from its launcher and opens Zong with the home screen's button. */
    @Before
    public void openZong() {
        Launch.start().findViewById(R.id.buttonZong).performClick();
        zong = Launch.next();
    }

    @Test
    public void showsTitleAndCodesInOrder() {
        assertEquals("All Zong Codes", zong.getSupportActionBar().getTitle());
        assertEquals(ContextCompat.getColor(zong, R.color.zong), zong.getWindow().getStatusBarColor());
        // The up arrow's parent must resolve to the home screen.
        assertEquals(Main2Activity.class.getName(),
                zong.getSupportParentActivityIntent().getComponent().getClassName());
        assertEquals(CODES, Rows.of(zong));
    }

    @Test
    public void searchFiltersByTitleAndEmptyQueryShowsAll() {
        Rows.search(zong, "  CHECK ");
        // "  CHECK " matches, ignoring case and outer spaces, every title containing "check":
        // indexes 1, 2, 3, 4, 6, 10 and 12.
        assertEquals(Arrays.asList(CODES.get(1), CODES.get(2), CODES.get(3), CODES.get(4), CODES.get(6),
                CODES.get(10), CODES.get(12)), Rows.of(zong));
        Rows.search(zong, "");
        assertEquals(CODES, Rows.of(zong));
    }

    @Test
    public void rowButtonsCopyShareSendAndDial() {
        // Row 4 is "Balance Check" with *222#; row 0's "310" has no '*', so dialing it starts
        // nothing.
        Rows.checkButtons(zong, 4, "*222#", "tel:*222%23", 0);
    }

    @Test
    public void backClosesTheScreen() {
        zong.onBackPressed();
        assertTrue(zong.isFinishing());
        // Finishing must not start any other activity.
        assertNull(Rows.started());
    }

    @Test
    public void bannerTakesTheScreenWidth() {
        // Runs posted main-thread work, including the banner setup, before the container is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FrameLayout container = zong.findViewById(R.id.ad_view_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // The banner's width in pixels equals the display's width.
        assertEquals(zong.getResources().getDisplayMetrics().widthPixels, container.getChildAt(0).getWidth());
    }
}
