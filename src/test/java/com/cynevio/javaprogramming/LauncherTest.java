/*
 * Checks the app's entry screen as a user reaches it. launch() resolves the activity that the
 * manifest registers for MAIN/LAUNCHER and starts it through Taps. The test reads the titles of
 * the rows it lays out, then taps the first row and checks which activity that tap asked for.
 * launch() is shared with the section tests that start from this screen.
 */
package com.cynevio.javaprogramming;

import static com.cynevio.javaprogramming.Taps.list;
import static com.cynevio.javaprogramming.Taps.next;
import static com.cynevio.javaprogramming.Taps.tapRow;
import static com.cynevio.javaprogramming.Taps.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevio.javaprogramming.basics.activity_basics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Starts the activity that the manifest names for MAIN/LAUNCHER, as the launcher does. */
    public static Activity launch() throws ClassNotFoundException {
        // Restricted to this app's package, so another installed app's launcher activity cannot be
        // picked.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // The resolved entry gives only a class name, so the class is loaded by name; asSubclass
        // throws ClassCastException if it is not an Activity.
        return Taps.start(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main);
    }

    /**
     * Reads only rows the list has laid out as child views, in screen order; rows scrolled out of
     * sight are left out.
     */
    static List<String> rows(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.tv_title));
        }
        return titles;
    }

    @Test
    public void launcherListsTheSectionsAndOpensBasics() throws Exception {
        Activity launcher = launch();
        assertEquals(Arrays.asList("Basics", "Object Oriented", "Advanced", "FAQ"), rows(list(launcher)));

        tapRow(list(launcher), 0);
        assertEquals(activity_basics.class, next(launcher).getClass());
    }
}
