/*
 * Starts from the launcher, taps its second row and checks that the Object Oriented section opens,
 * then checks through Taps that its two rows open the inheritance and overriding lessons with the
 * expected first texts and that Back returns to the list each time.
 */
package com.cynevio.javaprogramming.objectoriented;

import static com.cynevio.javaprogramming.Taps.assertRowsOpenLessons;
import static com.cynevio.javaprogramming.Taps.list;
import static com.cynevio.javaprogramming.Taps.next;
import static com.cynevio.javaprogramming.Taps.tapRow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cynevio.javaprogramming.LauncherTest;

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

        // Paired by index with firstTexts, in row order.
        Class<?>[] lessons = {frag_objectoriented_inheritance.class, frag_objectoriented_overriding.class};
        String[] firstTexts = {"Inheritance can be defined as", "In the previous chapter"};
        assertRowsOpenLessons(section, lessons, firstTexts);
    }
}
