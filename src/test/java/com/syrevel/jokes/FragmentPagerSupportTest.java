package com.syrevel.jokes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentPagerSupportTest {

    /** Taps the category row at position on the launcher screen and starts the pager it asks for. */
    static FragmentPagerSupport openCategory(int position) {
        CustomizedListView categories = CustomizedListViewTest.launch(CustomizedListView.class);
        ListView list = categories.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(position), position, position);
        Intent intent = shadowOf(categories).getNextStartedActivity();
        FragmentPagerSupport pager =
                Robolectric.buildActivity(FragmentPagerSupport.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    /** The text of the page that the pager shows. */
    static String visibleJoke(FragmentPagerSupport activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (((FragmentPagerSupport.ArrayListFragment) page).mNum
                    == FragmentPagerSupport.mPager.getCurrentItem()) {
                return CustomizedListViewTest.text(page.getView(), R.id.pageText);
            }
        }
        return null;
    }

    static String header(FragmentPagerSupport activity) {
        return CustomizedListViewTest.text(activity.getWindow().getDecorView(), R.id.content_header);
    }

    @Test
    public void firstScreenShowsTheCategorysFirstJoke() {
        FragmentPagerSupport activity = openCategory(0);
        assertEquals("Doctor Doctor", activity.getSupportActionBar().getTitle());
        assertEquals("Patient: Doctor, I feel like a pair of curtains. Doctor: Pull yourself together!",
                visibleJoke(activity));
        assertEquals("1/4", header(activity));
    }
}
