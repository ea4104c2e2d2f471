/*
 * Opens the Basics section directly and checks through Taps that each of its ten rows opens the
 * matching lesson fragment, whose first text starts as listed, with Back returning to the list,
 * and that a tap on empty space below the rows opens nothing. open() is reused by AdsTest and
 * LessonTest.
 */
package com.cynevio.javaprogramming.basics;

import static com.cynevio.javaprogramming.Taps.assertRowsOpenLessons;
import static com.cynevio.javaprogramming.Taps.lesson;
import static com.cynevio.javaprogramming.Taps.list;
import static com.cynevio.javaprogramming.Taps.tapAt;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevio.javaprogramming.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BasicsTest {
    /**
     * Paired by index with FIRST_TEXTS, in the list's row order.
     */
    private static final Class<?>[] LESSONS = {
            frag_basics_basicsyntax.class, frag_basics_objectsandclasses.class,
            frag_basics_constructors.class, frag_basics_datatypes.class,
            frag_basics_variabletypes.class, frag_basics_modifiertypes.class,
            frag_basics_basicoperators.class, frag_basics_loopcontrol.class,
            frag_basics_decisionmaking.class, frag_basics_numbers.class};
    private static final String[] FIRST_TEXTS = {
            "Every Java program is built", "A class is a blueprint",
            "A constructor initializes an object", "Variables are nothing but reserved",
            "A variable provides us with named", "Modifiers are keywords",
            "An operator takes one or more", "A loop runs a block",
            "Decision making structures", "Java has six primitive number types"};

    static Activity open() {
        return Taps.start(activity_basics.class, null);
    }

    @Test
    public void eachRowOpensItsLessonAndBackReturnsToTheList() {
        Activity basics = open();
        assertRowsOpenLessons(basics, LESSONS, FIRST_TEXTS);
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void aTapWhereNoRowLiesOpensNothing() {
        Activity basics = open();
        RecyclerView list = list(basics);
        tapAt(list, list.getWidth() / 2f, list.getHeight() - 2);
        assertNull(lesson(basics));
    }
}
