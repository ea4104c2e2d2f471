/*
 * Opens the Advanced section directly, without the launcher, and checks through Taps that each of
 * its six rows opens its lesson fragment with the expected opening text and that Back returns to
 * the list. LESSONS and FIRST_TEXTS are paired by index in row order.
 */
package com.cynevio.javaprogramming.advanced;

import static com.cynevio.javaprogramming.Taps.assertRowsOpenLessons;

import android.app.Activity;

import com.cynevio.javaprogramming.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvancedTest {
    private static final Class<?>[] LESSONS = {
            frag_advanced_datastructures.class, frag_advanced_collections.class,
            frag_advanced_generics.class, frag_advanced_serialization.class,
            frag_advanced_networking.class, frag_advanced_sendmail.class};
    private static final String[] FIRST_TEXTS = {
            "Long before the Collections Framework", "The Collections Framework is",
            "It would be nice if we could write", "Serialization turns a Java object",
            "The term network programming", "The JavaMail API lets a Java program"};

    @Test
    public void eachRowOpensItsLesson() {
        // No intent is passed; the screen shows its list without extras.
        Activity advanced = Taps.start(activity_advanced.class, null);
        assertRowsOpenLessons(advanced, LESSONS, FIRST_TEXTS);
    }
}
