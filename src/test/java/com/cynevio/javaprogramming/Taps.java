/*
 * Helpers that drive screens as a user would under Robolectric. start() builds an activity,
 * tapRow() and tapAt() send a real down/up pair through the window so hit-testing picks the view,
 * and next() starts whatever activity the last tap requested. The main looper is idled after each
 * step, so posted work, layout and click handlers have run before a test reads views.
 */
package com.cynevio.javaprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Drives the app as a user does: taps on list rows, and the screens those taps start. */
public final class Taps {
    private Taps() {
    }

    public static void idle() {
        // Runs every task queued on the paused main looper; without it, work posted by layout or
        // clicks would not yet have run when a test checks views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the row into sight, then taps its middle. */
    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // The holder exists only once the scrolled list has laid out, hence idle() above; a
        // position past the adapter's end gives null and throws here.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        tapAt(row, row.getWidth() / 2f, row.getHeight() / 2f);
    }

    /** Taps the window where the point (x, y) of the view lies, so what covers the view takes it. */
    public static void tapAt(View view, float x, float y) {
        int[] at = new int[2];
        // The view's top-left in window pixels plus the point gives window coordinates: a view at
        // (0, 120) tapped at (50, 40) sends (50, 160).
        view.getLocationInWindow(at);
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        // A list view acts on a click once its pressed state has shown for a moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts the screen as the system would, and lets it lay itself out. */
    public static Activity start(Class<? extends Activity> screen, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so views are attached and
        // measured before the test looks for them.
        Activity started = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return started;
    }

    /** Starts the activity that the given one asked for last. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // This consumes the intent from the shadow's queue, so a second call sees the next one, or
        // null when none is left, which throws below.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    public static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.card_recycler_view);
    }

    /** The lesson in mylayout, or null while the list shows. */
    public static Fragment lesson(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.mylayout);
    }

    /**
     * Taps each row of the section in turn: it opens its lesson, whose first text starts as given,
     * and Back returns to the list.
     */
    public static void assertRowsOpenLessons(Activity section, Class<?>[] lessons, String[] firstTexts) {
        for (int row = 0; row < lessons.length; row++) {
            tapRow(list(section), row);
            Fragment lesson = lesson(section);
            assertEquals(lessons[row], lesson.getClass());
            assertTrue(text(lesson.getView(), R.id.text1).startsWith(firstTexts[row]));

            // Back must remove the lesson, checked as null after idle(), before the next row is
            // tapped.
            section.onBackPressed();
            idle();
            assertNull(lesson(section));
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
