/*
 * Robolectric tests of the launcher screen, plus the launch helper that the other test classes
 * reuse. launch checks that the manifest declares the class, starts it with that same MAIN intent,
 * and drains the main looper so posted work has run before anything is asserted. The one test
 * reads the second row's texts, taps it, and checks the class and extras of the intent that the
 * tap starts.
 */
package com.syrevel.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomizedListViewTest {

    /** Starts the activity as the launcher does, after checking that the manifest enters it. */
    static <T extends Activity> T launch(Class<T> activityClass) {
        // setPackage limits resolution to this app, so only its own launcher entries are listed.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.syrevel.jokes");
        List<String> entries = new ArrayList<String>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0)) {
            entries.add(info.activityInfo.name);
        }
        // The message is the list of entries that were found, so a failure shows what the manifest
        // does declare.
        assertTrue(entries.toString(), entries.contains(activityClass.getName()));
        // setClass aims the same MAIN/LAUNCHER intent at the class, so the activity's getIntent
        // looks as it would from a launcher. setup() drives it through create, start and resume.
        T activity = Robolectric.buildActivity(activityClass, main.setClass(
                RuntimeEnvironment.getApplication(), activityClass)).setup().get();
        // Runs the tasks queued on the main looper, such as list layout and posted callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The cast throws ClassCastException if the id is not a TextView, and the call throws
     * NullPointerException if the row has no such id.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowTheCategoriesAndATapOpensItsJokes() {
        CustomizedListView activity = launch(CustomizedListView.class);
        ListView list = activity.findViewById(R.id.list);
        assertEquals(6, list.getCount());
        // With the list unscrolled, child 1 is the row at position 1, the Classroom category.
        View row = list.getChildAt(1);
        assertEquals("Classroom", text(row, R.id.title));
        assertEquals("Teacher Jokes", text(row, R.id.subtitle));

        // Passes position 1 and id 1 to the listener, so the started intent must carry cat_pos 1
        // and the teacher table.
        list.performItemClick(row, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentPagerSupport.class.getName(), started.getComponent().getClassName());
        assertEquals("Classroom", started.getStringExtra("title"));
        assertEquals("teacher", started.getStringExtra("table_name"));
        assertEquals(0, started.getIntExtra("position", -1));
        assertEquals(1, started.getIntExtra("cat_pos", -1));
    }
}
