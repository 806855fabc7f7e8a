/*
 * Robolectric test of GridActivity, launched through the manifest-checking helper. It checks the
 * action bar title, that each of the eight cells shows sub_title[i] and reopens GridActivity with
 * that sub_title, and that the rate menu item starts a VIEW intent for the store page or, once
 * nothing can handle it, shows the error toast.
 */
package com.syrevel.jokes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GridActivityTest {

    @Test
    public void titleCellsAndRate() {
        GridActivity activity = CustomizedListViewTest.launch(GridActivity.class);
        // getActionBar is the platform action bar, not the support one that the pager test reads.
        assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());

        // The grid is the first child of the content frame, the root set by setContentView. Each
        // cell is one of its direct children and must be a TextView.
        ViewGroup grid = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(8, grid.getChildCount());
        for (int i = 0; i < 8; i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            assertEquals(activity.sub_title[i], cell.getText().toString());
            // Each cell tap starts GridActivity again, carrying that cell's sub_title.
            cell.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(GridActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(activity.sub_title[i], opened.getStringExtra("sub_title"));
            // Only the file_name of cell 4 is checked.
            if (i == 4) {
                assertEquals("Singhasan.txt", opened.getStringExtra("file_name"));
            }
        }

        shadowOf(activity).clickMenuItem(R.id.menu_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link is the store's details page for this package.
        assertEquals("market://details?id=com.syrevel.jokes", rate.getDataString());

        // With no app for the store link the tap shows a toast instead of crashing.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.menu_rate);
        assertEquals("Error: please try again.", ShadowToast.getTextOfLatestToast());
    }
}
