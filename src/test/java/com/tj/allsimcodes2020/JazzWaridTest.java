/*
 * Goes through the launcher and the home screen to open Jazz and Warid, then checks each screen's
 * title and rows and its search. The row buttons are checked separately for each screen. Expected
 * rows are "title|code" strings, matching what Rows.of builds from the bound views.
 */
package com.tj.allsimcodes2020;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JazzWaridTest {
    /**
     * Same order as each screen's onCreate adds its rows, joined with '|' as Rows.of joins them.
     */
    static final List<String> JAZZ = Arrays.asList("Helpline|111", "Balance Check|*111#", "Check Sim Number|*99#");
    static final List<String> WARID = Arrays.asList("Balance Check|*100#",
            "Card Recharge|*161*16 Digits Card Number#", "Balance Share|Write B Number Amount and Send to 2424");

    /** Starts the app from its launcher and clicks the home screen's button for a network. */
    static <T extends Activity> T open(int button) {
        Launch.start().findViewById(button).performClick();
        // The click only records an intent; next starts the activity that intent names.
        return Launch.next();
    }

    @Test
    public void homeOpensJazzAndWaridWithTheirCodes() {
        AppCompatActivity jazz = open(R.id.buttonJazz);
        assertEquals(Jazz.class, jazz.getClass());
        assertEquals("All Jazz Codes", jazz.getSupportActionBar().getTitle());
        assertEquals(JAZZ, Rows.of(jazz));
        AppCompatActivity warid = open(R.id.buttonWarid);
        assertEquals(Warid.class, warid.getClass());
        assertEquals("All Warid Codes", warid.getSupportActionBar().getTitle());
        assertEquals(WARID, Rows.of(warid));
    }

    @Test
    public void searchFiltersByTitleOnBothScreens() {
        Jazz jazz = open(R.id.buttonJazz);
        Rows.search(jazz, "check");
        // "check" matches "Balance Check" and "Check Sim Number" despite case, which are indexes 1
        // and 2; subList's end 3 is exclusive.
        assertEquals(JAZZ.subList(1, 3), Rows.of(jazz));
        Rows.search(jazz, "");
        assertEquals(JAZZ, Rows.of(jazz));
        Warid warid = open(R.id.buttonWarid);
        Rows.search(warid, " Balance");
        // Despite its leading space, the query matches both "Balance" titles, at 0 and 2, and
        // skips "Card Recharge".
        assertEquals(Arrays.asList(WARID.get(0), WARID.get(2)), Rows.of(warid));
        Rows.search(warid, "");
        assertEquals(WARID, Rows.of(warid));
    }

    @Test
    public void jazzRowButtons() {
        // Row 1 holds *111#, whose '#' becomes %23 in the tel URI; row 0's "111" has no '*', so
        // its dial starts nothing.
        Rows.checkButtons(open(R.id.buttonJazz), 1, "*111#", "tel:*111%23", 0);
    }

    @Test
    public void waridRowButtons() {
        // Row 0 holds *100#; row 2 is the SMS instruction without '*'.
        Rows.checkButtons(open(R.id.buttonWarid), 0, "*100#", "tel:*100%23", 2);
    }
}
