/*
 * Opens lessons from the Basics list and checks exact texts: the constructors lesson shows the
 * fragment's own content fields and its code numbered from 1, and the variable-types lesson states
 * the printed output of its salary example.
 */
package com.cynevio.javaprogramming.basics;

import static com.cynevio.javaprogramming.Taps.lesson;
import static com.cynevio.javaprogramming.Taps.list;
import static com.cynevio.javaprogramming.Taps.tapRow;
import static com.cynevio.javaprogramming.Taps.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cynevio.javaprogramming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    @Test
    public void constructorsLessonShowsItsTextsAndItsCodeNumberedFromOne() {
        // Never shown; made only to read the expected content1 and content9 strings, so the test
        // follows edits to the lesson text.
        frag_basics_constructors expected = new frag_basics_constructors();
        android.app.Activity basics = BasicsTest.open();
        tapRow(list(basics), 2);
        View lesson = lesson(basics).getView();

        assertEquals(expected.content1, text(lesson, R.id.text1));
        assertEquals(expected.content9, text(lesson, R.id.text9));
        // Each number is followed by two spaces; with nine lines the numbers need one digit and no
        // padding, and no line break follows the last line.
        assertEquals("1  // A simple constructor.\n"
                + "2  class MyClass {\n"
                + "3     int x;\n"
                + "4     \n"
                + "5     // Following is the constructor\n"
                + "6     MyClass(int i ) {\n"
                + "7        x = i;\n"
                + "8     }\n"
                + "9  }", text(lesson, R.id.text7));
    }

    @Test
    public void variableTypesLessonStatesWhatItsStaticSalaryExamplePrints() {
        android.app.Activity basics = BasicsTest.open();
        tapRow(list(basics), 4);
        // salary is a double, so the shown program prints 1000.0.
        assertEquals("Development average salary:1000.0", text(lesson(basics).getView(), R.id.text14));
    }
}
