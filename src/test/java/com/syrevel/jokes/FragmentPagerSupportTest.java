/*
 * End-to-end tests of the joke pager, reached as a user would reach it. openCategory taps a
 * launcher row and builds FragmentPagerSupport from the intent that tap produced. visibleJoke
 * finds the page whose mNum equals the pager's current item, header reads content_header, and
 * press clicks a button and then drains the looper. The tests cover the page-stepping buttons, the
 * copy and share menu items, the ad placeholder and test device ids, and the share, copy and send
 * buttons on the rows of the list that category 3 shows, including the toast when no app takes the
 * send intent.
 */
package com.syrevel.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FragmentPagerSupportTest {

    /** Taps the category row at position on the launcher screen and starts the pager it asks for. */
    static FragmentPagerSupport openCategory(int position) {
        // The joke list's AddTask then runs at once instead of on a background thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CustomizedListView categories = CustomizedListViewTest.launch(CustomizedListView.class);
        ListView list = categories.findViewById(R.id.list);
        // The position doubles as the row id, as in the launcher test.
        list.performItemClick(list.getChildAt(position), position, position);
        Intent intent = shadowOf(categories).getNextStartedActivity();
        // Building from the started intent gives the pager exactly the extras the launcher sent,
        // including position 0 and cat_pos.
        FragmentPagerSupport pager =
                Robolectric.buildActivity(FragmentPagerSupport.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    /** The text of the page that the pager shows. */
    static String visibleJoke(FragmentPagerSupport activity) {
        // The fragment manager can hold pages besides the shown one, so the shown page is picked
        // by matching mNum to the current item. Any other fragment type here would make the cast
        // throw.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (((FragmentPagerSupport.ArrayListFragment) page).mNum
                    == FragmentPagerSupport.mPager.getCurrentItem()) {
                return CustomizedListViewTest.text(page.getView(), R.id.pageText);
            }
        }
        // Null when no attached page's mNum equals the current item.
        return null;
    }

    static String header(FragmentPagerSupport activity) {
        // Searches the whole window from the decor view, so the header is found wherever it sits
        // in the layout.
        return CustomizedListViewTest.text(activity.getWindow().getDecorView(), R.id.content_header);
    }

    @Test
    public void firstScreenShowsTheCategorysFirstJoke() {
        FragmentPagerSupport activity = openCategory(0);
        // The action bar title comes from the "title" extra, which for row 0 is Doctor Doctor.
        assertEquals("Doctor Doctor", activity.getSupportActionBar().getTitle());
        assertEquals("Patient: Doctor, I feel like a pair of curtains. Doctor: Pull yourself together!",
                visibleJoke(activity));
        // The header reads the current page counted from 1, then the page count: here the first of
        // four.
        assertEquals("1/4", header(activity));
    }

    static void press(FragmentPagerSupport activity, int button) {
        // Idling after the click lets the page change and the header update finish before they are
        // read.
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void previousAndNextMoveOnePageAndTheHeaderFollows() {
        FragmentPagerSupport activity = openCategory(0);
        // At the first page goto_first leaves the header at 1/4, so it does not wrap around. The
        // two goto_last presses that follow move from 1/4 to 3/4, one page each.
        press(activity, R.id.goto_first);
        assertEquals("1/4", header(activity));
        press(activity, R.id.goto_last);
        press(activity, R.id.goto_last);
        assertEquals("Patient: Doctor, I broke my arm in two places. Doctor: Then stop going to those places.",
                visibleJoke(activity));
        assertEquals("3/4", header(activity));
        press(activity, R.id.goto_first);
        press(activity, R.id.goto_first);
        assertEquals("1/4", header(activity));
        assertTrue(visibleJoke(activity).endsWith("Pull yourself together!"));
    }

    @Test
    public void copyPutsTheVisibleJokeOnTheClipboard() {
        FragmentPagerSupport activity = openCategory(1);
        press(activity, R.id.goto_last);
        // The copy action is the menu item with id bookmark. After one goto_last it copies the
        // second teacher page.
        shadowOf(activity).clickMenuItem(R.id.bookmark);
        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Comparing with visibleJoke ties the copied text to the page that is shown now, not to
        // the first page.
        assertEquals(visibleJoke(activity), clipboard.getPrimaryClip().getItemAt(0).getText());
        assertTrue(visibleJoke(activity).startsWith("Teacher: Where is your homework?"));
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheVisibleJoke() {
        FragmentPagerSupport activity = openCategory(2);
        press(activity, R.id.goto_last);
        // Share starts a chooser that wraps an ACTION_SEND text/plain intent, which is unpacked
        // below.
        shadowOf(activity).clickMenuItem(R.id.action_share_item);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(visibleJoke(activity), send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(visibleJoke(activity).startsWith("My boss says"));
    }

    @Test
    public void bannerAdIsAskedForWithTheTestDevice() {
        FragmentPagerSupport activity = openCategory(0);
        AdView adView = activity.findViewById(R.id.adView);
        // The AdView stub shows "Ad" only after loadAd, so this proves the activity asked for an
        // ad.
        assertEquals("Ad", adView.getText().toString());
        assertEquals("[158F3DD2CF4A69EFB9E9E79407FFEDA3]",
                MobileAds.getRequestConfiguration().getTestDeviceIds().toString());
    }

    @Test
    public void jokeListRowsShareCopyAndSendToWhatsApp() {
        FragmentPagerSupport activity = openCategory(3);
        ListView list = activity.findViewById(R.id.list);
        assertEquals(3, list.getCount());
        // The latest dialog must exist and be closed by now, since AddTask ran inline and the
        // looper was idled. If no dialog was ever made, getLatestDialog returns null and this line
        // throws.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        View row = list.getChildAt(1);
        // Row numbers are 1-based with a period: position 1 shows "2.".
        assertEquals("2.", CustomizedListViewTest.text(row, R.id.textView1));
        assertEquals("Expiry date", CustomizedListViewTest.text(row, R.id.textView2));

        row.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Expiry date", send.getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Expiry date", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.whatsapp).performClick();
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        // The send intent names a package, so only that one app can take it.
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("Expiry date", whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        // Now no installed app answers the intent, as when WhatsApp is missing.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities on, the same tap ends in the error toast instead of a crash, and no
        // started intent is recorded.
        row.findViewById(R.id.whatsapp).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Error: please try again.", ShadowToast.getTextOfLatestToast());
    }
}
