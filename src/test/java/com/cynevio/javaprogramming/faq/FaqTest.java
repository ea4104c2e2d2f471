/*
 * Follows the launcher's fourth row into the FAQ screen and checks its expandable list: the first
 * question's heading, that the second heading is a question, and that tapping the first question
 * expands it into entries whose sequence and text read together as numbered items.
 */
package com.cynevio.javaprogramming.faq;

import static com.cynevio.javaprogramming.Taps.list;
import static com.cynevio.javaprogramming.Taps.next;
import static com.cynevio.javaprogramming.Taps.tapAt;
import static com.cynevio.javaprogramming.Taps.tapRow;
import static com.cynevio.javaprogramming.Taps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;

import com.cynevio.javaprogramming.LauncherTest;
import com.cynevio.javaprogramming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    @Test
    public void launcherOpensTheFaqAndAQuestionExpandsIntoNumberedEntries() throws Exception {
        Activity launcher = LauncherTest.launch();
        tapRow(list(launcher), 3);
        Activity faq = next(launcher);
        assertEquals(activity_faq.class, faq.getClass());

        ExpandableListView questions = faq.findViewById(R.id.faq_list);
        assertEquals("What is the difference between the JDK and the JRE?",
                text(questions.getChildAt(0), R.id.heading));
        assertTrue(text(questions.getChildAt(1), R.id.heading).endsWith("?"));

        View first = questions.getChildAt(0);
        // A real touch at the row's middle rather than expandGroup, so the list's own click
        // handling must do the expanding.
        tapAt(first, first.getWidth() / 2f, first.getHeight() / 2f);
        assertTrue(questions.isGroupExpanded(0));
        String[] entries = {"1. The JRE runs", "2. The JDK holds", "3. To run a program"};
        // With group 0 expanded its children are laid out right below it, so list positions 1 to 3
        // hold its three entries.
        for (int entry = 1; entry <= entries.length; entry++) {
            View row = questions.getChildAt(entry);
            String shown = text(row, R.id.sequence) + text(row, R.id.childItem);
            assertTrue(shown, shown.startsWith(entries[entry - 1]));
        }
    }
}
