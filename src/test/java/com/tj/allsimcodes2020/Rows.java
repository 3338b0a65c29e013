/*
 * Test helpers that read and operate a code screen's list as a person would, without relying on
 * layout or scrolling. Each row is made by asking the adapter for a new view holder and binding it
 * at a position, so any row can be read or clicked. of drains the main looper first so pending
 * filter results are in the adapter before it counts rows. checkButtons clicks a row's buttons and
 * reads the results from the clipboard, the latest toast and the application's queue of started
 * intents, which started takes from one at a time.
 */
package com.tj.allsimcodes2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Reads and works a code screen's rows as a person would. */
final class Rows {

    /** "title|code" of each row the screen's list holds, in order. */
    static List<String> of(Activity activity) {
        // Filter results are delivered through the main thread's handler; without idling, the rows
        // from before the last search would be read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        // getItemCount follows the current filtered rows.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = bind(list, i);
            rows.add(((TextView) row.findViewById(R.id.textViewTitle1)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.textViewShortDesc1)).getText());
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creates and binds a holder outside the RecyclerView's layout, so it works for any
        // position, even one that would be off-screen; each call returns a new view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Types the query into the toolbar's search box. */
    static void search(Activity activity, String query) {
        // The SearchView lives in the toolbar's menu, since the screen set the toolbar as action
        // bar. Passing false sets the text without submitting, so only onQueryTextChange runs.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery(query, false);
    }

    /**
     * Clicks copy, share, WhatsApp (with and without the app installed) and dial on the row at
     * position, which holds code, and dial on the row at undialable, whose code has no '*'.
     */
    static void checkButtons(Activity activity, int position, String code, String tel, int undialable) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View row = bind(list, position);
        // Copy button; its code must reach the clipboard and a "Code Copied" toast.
        row.findViewById(R.id.button41).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code Copied", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.button62).performClick();
        // Each started() takes the oldest started intent, so the reads must follow the click
        // order.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the ACTION_SEND intent that carries the code.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(code, share.getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.button52).performClick();
        Intent whatsapp = started();
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(code, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        // With activity checking on, starting an intent that no installed app handles throws,
        // which makes the "not installed" case; it is turned back off so later clicks start
        // freely.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row.findViewById(R.id.button52).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        row.findViewById(R.id.button71).performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Example: "*222#" is expected as "tel:*222%23", '#' being encoded.
        assertEquals(tel, dial.getDataString());

        bind(list, undialable).findViewById(R.id.button71).performClick();
        // Null: a code without '*' starts no dialer.
        assertNull(started());
    }

    static Intent started() {
        // Removes and returns the oldest started intent not yet read, or null if there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
