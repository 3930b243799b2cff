/*
 * Shared helpers that let the tests reach storage and screens the way the app does. Entries go in
 * and out through a taskHandlerDatabase on the application context, and views are found by the
 * text they show. Each screen an activity starts is taken from Robolectric's record and built for
 * real. Day strings throughout are seven 0/1 characters, Sunday first.
 */
package sci.scibots.idailytasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Test helpers: stored entries, clicks by a view's text, and the next screen an activity opens. */
class Screens {

    /** The day boxes of the add and edit forms, Sunday first as Task orders the days. */
    static final int[] DAY_BOXES = {R.id.sunday, R.id.checkBox3, R.id.checkBox4, R.id.checkBox5,
            R.id.checkBox6, R.id.checkBox7, R.id.checkBox2};

    static taskHandlerDatabase database() {
        // Builds a new handler on each call, so the tests only hold if what one handler writes,
        // the next one reads back.
        return new taskHandlerDatabase(RuntimeEnvironment.getApplication(), null, null, 1);
    }

    /** Stores an entry; days holds seven 0/1 flags, Sunday first. */
    static void store(String title, String days) {
        // split("") yields one string per character, so "0100000" gives d[1] = "1", Monday; a
        // string shorter than seven throws on d[6].
        String[] d = days.split("");
        database().addCase(new Task(title, d[0], d[1], d[2], d[3], d[4], d[5], d[6]));
    }

    /** Every stored entry as "title:days", days Sunday first. */
    static ArrayList<String> stored() {
        ArrayList<String> all = new ArrayList<>();
        for (Task t : database().dataToCaseList()) {
            // Gives, for example, "Gym:1010001", the form the tests compare against.
            all.add(t.getTitle() + ":" + t.getSunday() + t.getMonday() + t.getTuesday()
                    + t.getWednessday() + t.getThursday() + t.getFriday() + t.getSaturday());
        }
        return all;
    }

    /** The screen's list, laid out. */
    static ListView list(Activity screen) {
        ListView list = screen.findViewById(R.id.list);
        // Lets the list's pending layout run; before it, getChildAt can return null for rows the
        // adapter already has.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    static String checkedDays(Activity form) {
        StringBuilder days = new StringBuilder();
        for (int id : DAY_BOXES) days.append(((CheckBox) form.findViewById(id)).isChecked() ? 1 : 0);
        return days.toString();
    }

    static void fillForm(Activity form, String title, String days) {
        ((TextView) form.findViewById(R.id.autoCompleteTextView)).setText(title);
        for (int i = 0; i < 7; i++) {
            ((CheckBox) form.findViewById(DAY_BOXES[i])).setChecked(days.charAt(i) == '1');
        }
    }

    /** Clicks the view that shows this text, as a user would, through its layout's onClick. */
    static void click(Activity activity, String text) {
        // The search runs depth-first from the window's root and the first view whose text matches
        // exactly wins, so two views with the same text resolve to the earlier one in child order.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts the screen that the activity opened last, after checking that it is of this class. */
    static <T extends Activity> T next(Activity activity, Class<T> screen) {
        // Taking the intent removes it from the record, so a second call for the same start finds
        // none.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The new screen gets the same intent, extras included, that the app sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
