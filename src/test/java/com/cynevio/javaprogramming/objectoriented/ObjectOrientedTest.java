package com.cynevio.javaprogramming.objectoriented;

import static com.cynevio.javaprogramming.Taps.idle;
import static com.cynevio.javaprogramming.Taps.lesson;
import static com.cynevio.javaprogramming.Taps.list;
import static com.cynevio.javaprogramming.Taps.next;
import static com.cynevio.javaprogramming.Taps.tapRow;
import static com.cynevio.javaprogramming.Taps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.cynevio.javaprogramming.LauncherTest;
import com.cynevio.javaprogramming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectOrientedTest {

    @Test
    public void launcherOpensTheSectionAndEachRowItsLesson() throws Exception {
        Activity launcher = LauncherTest.launch();
        tapRow(list(launcher), 1);
        Activity section = next(launcher);
        assertEquals(activity_objectoriented.class, section.getClass());

        Class<?>[] lessons = {frag_objectoriented_inheritance.class, frag_objectoriented_overriding.class};
        String[] firstTexts = {"Inheritance can be defined as", "In the previous chapter"};
        for (int row = 0; row < lessons.length; row++) {
            tapRow(list(section), row);
            Fragment lesson = lesson(section);
            assertEquals(lessons[row], lesson.getClass());
            assertTrue(text(lesson.getView(), R.id.text1).startsWith(firstTexts[row]));
            section.onBackPressed();
            idle();
        }
    }
}
