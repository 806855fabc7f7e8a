/*
 * A runner rather than a check: start() asks the package manager for every activity this package
 * declares under MAIN/LAUNCHER, starts each through CustomizedListViewTest.launch, and prints a
 * header line with the class name. print then walks the view tree depth first, writing each
 * non-empty TextView text indented by two spaces.
 */
package com.syrevel.jokes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: starts each activity that the manifest enters under MAIN/LAUNCHER, as a
 * launcher does, and prints the texts its first screen shows. Run: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
            String name = info.activityInfo.name;
            Activity activity = CustomizedListViewTest.launch(
                    Class.forName(name).asSubclass(Activity.class));
            System.out.println("== " + name + " ==");
            print(activity.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Buttons and other TextView subclasses print too, and empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited in index order, so the output follows the view tree top-down.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
