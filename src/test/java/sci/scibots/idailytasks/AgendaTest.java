/*
 * Robolectric tests of the agenda screens, driven as a user would drive them. Entries are seeded
 * with Screens.store, forms are filled, and buttons are clicked by their shown text. Results are
 * read back from storage with stored() and from the screen each action opens, through next. A
 * refused form must show the toast and open nothing. The tests expect the list in insertion order
 * and rely on each test starting with nothing stored, as Robolectric gives every test a fresh
 * application.
 */
package sci.scibots.idailytasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static sci.scibots.idailytasks.Screens.checkedDays;
import static sci.scibots.idailytasks.Screens.click;
import static sci.scibots.idailytasks.Screens.fillForm;
import static sci.scibots.idailytasks.Screens.list;
import static sci.scibots.idailytasks.Screens.next;
import static sci.scibots.idailytasks.Screens.store;
import static sci.scibots.idailytasks.Screens.stored;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    /**
     * setup() takes the activity through create, start and resume, so its layout and click
     * handlers are live before a test clicks.
     */
    static manageAgenda manage() {
        return Robolectric.buildActivity(manageAgenda.class).setup().get();
    }

    /** Opens the entry shown in this row of the list, as a tap on it does. */
    static EditView open(int row) {
        manageAgenda manage = manage();
        click(manage, "Edit agenda");
        listEdittasks screen = next(manage, listEdittasks.class);
        ListView list = list(screen);
        // The row's view must exist, which list() ensures by letting the list lay out; the row
        // number is passed as both position and id.
        list.performItemClick(list.getChildAt(row), row, row);
        return next(screen, EditView.class);
    }

    /** Clicks the form's button; the form must refuse it with the toast and store nothing. */
    static void assertRefused(Activity form, String button, String title, String days) {
        fillForm(form, title, days);
        // Clears earlier toasts, so the toast checked next can only come from this click.
        ShadowToast.reset();
        click(form, button);
        assertEquals("Add Agenda Title and Days", ShadowToast.getTextOfLatestToast());
        // Null means the click opened no screen, so the refused form stays where it is.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void addStoresTheTitleWithExactlyTheCheckedDays() {
        manageAgenda manage = manage();
        click(manage, "Add agenda");
        Edit_agenda form = next(manage, Edit_agenda.class);

        // Checks Sunday, Tuesday and Saturday, which stored() must give back as 1010001.
        fillForm(form, "Gym", "1010001");
        click(form, "Save");

        assertEquals(Collections.singletonList("Gym:1010001"), stored());
        assertEquals("Added agenda", ShadowToast.getTextOfLatestToast());
        next(form, manageAgenda.class);
    }

    @Test
    public void addRefusesAnEmptyTitleOrNoDay() {
        Edit_agenda form = Robolectric.buildActivity(Edit_agenda.class).setup().get();

        // The same form refuses twice, first for a missing title, then for a day pattern with no
        // day set.
        assertRefused(form, "Save", "", "0100000");
        assertRefused(form, "Save", "Gym", "0000000");
        assertEquals(Collections.emptyList(), stored());
    }

    @Test
    public void listShowsEveryEntryAndATapOpensItsDays() {
        store("Gym", "0000010");
        store("Piano", "0001000");

        // Row 1 is Piano, the second entry stored, so the form must show Piano's title and only
        // its Wednesday box checked.
        EditView edit = open(1);

        assertEquals("Piano", ((TextView) edit.findViewById(R.id.autoCompleteTextView)).getText().toString());
        assertEquals("0001000", checkedDays(edit));
        // A fresh list screen, since open does not return its own, checks that both rows show in
        // the order stored.
        ListView list = list(Robolectric.buildActivity(listEdittasks.class).setup().get());
        assertEquals(2, list.getChildCount());
        assertEquals("Gym", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void emptyListShowsItsEmptyView() {
        listEdittasks screen = Robolectric.buildActivity(listEdittasks.class).setup().get();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.noeditAgenda).getVisibility());
        assertEquals(View.GONE, list(screen).getVisibility());
    }

    @Test
    public void updateRewritesTheEntryItOpenedWith() {
        store("Gym", "0001000");
        store("Piano", "0000100");
        EditView edit = open(0);

        fillForm(edit, "Swim", "1100000");
        click(edit, "Update");

        // Only the opened row changes, and it keeps its place ahead of Piano.
        assertEquals(Arrays.asList("Swim:1100000", "Piano:0000100"), stored());
        next(edit, manageAgenda.class);
    }

    @Test
    public void updateRefusesAnEmptyTitleOrNoDay() {
        store("Gym", "0001000");
        EditView edit = open(0);

        // The form refuses an empty title even when the days are unchanged.
        assertRefused(edit, "Update", "", "0001000");
        assertRefused(edit, "Update", "Gym", "0000000");
        assertEquals(Collections.singletonList("Gym:0001000"), stored());
    }

    @Test
    public void deleteRemovesOnlyThatEntry() {
        store("Gym", "0001000");
        store("Piano", "0000100");
        EditView edit = open(0);

        click(edit, "Delete");

        // Deleting row 0 drops Gym and leaves Piano as it was.
        assertEquals(Collections.singletonList("Piano:0000100"), stored());
        next(edit, manageAgenda.class);
    }
}
