package com.cynevio.javaprogramming.advanced;

import static com.cynevio.javaprogramming.Taps.idle;
import static com.cynevio.javaprogramming.Taps.lesson;
import static com.cynevio.javaprogramming.Taps.list;
import static com.cynevio.javaprogramming.Taps.tapRow;
import static com.cynevio.javaprogramming.Taps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.cynevio.javaprogramming.R;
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
        Activity advanced = Taps.start(activity_advanced.class, null);
        for (int row = 0; row < LESSONS.length; row++) {
            tapRow(list(advanced), row);
            Fragment lesson = lesson(advanced);
            assertEquals(LESSONS[row], lesson.getClass());
            assertTrue(text(lesson.getView(), R.id.text1).startsWith(FIRST_TEXTS[row]));

            advanced.onBackPressed();
            idle();
            assertNull(lesson(advanced));
        }
    }
}
