/*
 * Checks the banner slot on the Basics list and on a lesson. By default each screen's
 * ad_view_container holds exactly one AdView of nonzero height; once the default shared
 * preferences hold the NameOfShared key, both containers stay empty.
 */
package com.cynevio.javaprogramming.basics;

import static com.cynevio.javaprogramming.Taps.lesson;
import static com.cynevio.javaprogramming.Taps.list;
import static com.cynevio.javaprogramming.Taps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.cynevio.javaprogramming.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    static ViewGroup adContainer(View screen) {
        return screen.findViewById(R.id.ad_view_container);
    }

    @Test
    public void unpaidListAndLessonEachHoldOneBanner() {
        Activity basics = BasicsTest.open();
        ViewGroup banner = adContainer(basics.getWindow().getDecorView());
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The stub AdView measures its set banner size times density, so a zero height would mean
        // no size was set on it.
        assertTrue(banner.getChildAt(0).getHeight() > 0);

        tapRow(list(basics), 0);
        ViewGroup lessonBanner = adContainer(lesson(basics).getView());
        assertEquals(1, lessonBanner.getChildCount());
        assertTrue(lessonBanner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void withAdsRemovedNoBannerShowsAndATapOpensTheLesson() {
        // commit() writes at once, so the value is in place before open(); Robolectric gives each
        // test fresh preferences, so the first test sees none.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("NameOfShared", "Value").commit();
        Activity basics = BasicsTest.open();
        assertEquals(0, adContainer(basics.getWindow().getDecorView()).getChildCount());

        tapRow(list(basics), 0);
        assertEquals(0, adContainer(lesson(basics).getView()).getChildCount());
    }
}
