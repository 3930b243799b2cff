/*
 * Robolectric tests of the launcher screen and the screens its menu reaches. Entries are stored
 * with day flags worked out from the real date, so exactly one of them falls on today whatever day
 * the tests run. Main must list only today's entries as check boxes, drop the checked ones on
 * Save, and show its empty view when nothing is on. The menu, graph and theme tests check where
 * each button leads and what those screens show.
 */
package sci.scibots.idailytasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sci.scibots.idailytasks.Screens.click;
import static sci.scibots.idailytasks.Screens.list;
import static sci.scibots.idailytasks.Screens.next;
import static sci.scibots.idailytasks.Screens.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Switch;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /** Seven 0/1 flags, Sunday first, with only the day this many days after today set. */
    static String daysFromToday(int offset) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives the
        // Sunday-first index the flags use. On a Saturday that is 6, and offset 1 wraps through (6
        // + 1) % 7 to 0, Sunday. The offset must not be negative.
        int sunday0 = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        char[] days = "0000000".toCharArray();
        days[(sunday0 + offset) % 7] = '1';
        return new String(days);
    }

    /** Starts the app as its host does: the manifest's launcher activity. */
    static Main start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Reads the launcher from the manifest instead of naming Main, so the cast below fails if
        // the manifest launches another activity; a package with no launcher gives null here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        return (Main) Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
    }

    static String row(ListView list, int position) {
        // Main's rows are CheckBox views, so the title is the box's own text.
        return ((CheckBox) list.getChildAt(position)).getText().toString();
    }

    @Test
    public void startListsTodaysEntriesOnly() throws Exception {
        store("Today's walk", daysFromToday(0));
        store("Tomorrow's swim", daysFromToday(1));

        ListView list = list(start());

        assertEquals(1, list.getChildCount());
        assertEquals("Today's walk", row(list, 0));
    }

    @Test
    public void emptyViewShowsWhenNothingIsOnToday() throws Exception {
        store("Tomorrow's swim", daysFromToday(1));

        Main main = start();

        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyview).getVisibility());
        assertEquals(View.GONE, list(main).getVisibility());
    }

    @Test
    public void saveTakesTheCheckedRowsOffTodaysList() throws Exception {
        for (String title : new String[]{"Read", "Run", "Cook"}) store(title, daysFromToday(0));
        Main main = start();
        ListView list = list(main);
        // Checks Read and Cook, rows 0 and 2, leaving Run unchecked between them.
        list.performItemClick(list.getChildAt(0), 0, 0);
        list.performItemClick(list.getChildAt(2), 2, 2);

        click(main, "Save");
        // Lets posted work finish so the list has redrawn before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getChildCount());
        assertEquals("Run", row(list, 0));
        assertFalse(((CheckBox) list.getChildAt(0)).isChecked());
        // No checked position may carry over to Run, which now sits where Read was.
        assertEquals(0, list.getCheckedItemCount());
        long now = SystemClock.uptimeMillis();
        // A down and an up at (10, 10), inside the first row, tap Run the way a finger would. The
        // count after idling shows that neither Save nor this tap removes stored entries; they
        // only remove rows from today's list.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, Screens.database().dataToCaseList().size());
    }

    @Test
    public void menuOpensEachScreenAndGoesBack() throws Exception {
        Main main = start();
        click(main, "Menu");
        menu menu = next(main, menu.class);
        // Opening the menu finishes Main, so the menu's Back must start Main again.
        assertTrue(main.isFinishing());

        // Each click is followed by next, which takes the screen that click opened before the next
        // click starts another.
        click(menu, "Manage agenda");
        next(menu, manageAgenda.class);
        click(menu, "Progress graph");
        next(menu, ProgressGraph.class);
        click(menu, "Theme");
        next(menu, ChangeTheme.class);
        click(menu, "Back");
        next(menu, Main.class);
    }

    @Test
    public void progressGraphShowsItsChartAndGoesBackToMenu() {
        ProgressGraph graph = Robolectric.buildActivity(ProgressGraph.class).setup().get();

        // Nothing is stored, yet the graph must show three slices of 25, 50 and 25, so its data
        // does not come from stored entries.
        PieDataSet set = ((PieChart) graph.findViewById(R.id.chart)).getData().getDataSet();
        assertEquals(3, set.getEntryCount());
        String[] labels = {"alex", "sam", "Jordan"};
        float[] values = {25f, 50f, 25f};
        int[] colors = {Color.RED, Color.CYAN, Color.GREEN};
        for (int i = 0; i < 3; i++) {
            assertEquals(labels[i], set.getEntryForIndex(i).getLabel());
            assertEquals(values[i], set.getEntryForIndex(i).getValue(), 0f);
            assertEquals(colors[i], set.getColor(i));
        }

        click(graph, "Back");
        next(graph, menu.class);
    }

    @Test
    public void themeScreenShowsItsSixSwitches() {
        ChangeTheme theme = Robolectric.buildActivity(ChangeTheme.class).setup().get();

        Typeface font = ((Switch) theme.findViewById(R.id.darkhole)).getTypeface();
        // The switch's typeface must differ from a plain Switch's, which shows that the screen
        // applies its own font.
        assertNotEquals(new Switch(theme).getTypeface(), font);
        for (int id : new int[]{R.id.darkhole, R.id.pinkBashh, R.id.whiteTerminal, R.id.greenBand,
                R.id.Electric, R.id.marvel}) {
            Switch toggle = theme.findViewById(id);
            assertTrue(toggle.isShown());
            // assertSame demands the one Typeface object on all six switches, not merely an equal
            // one.
            assertSame(font, toggle.getTypeface());
        }
    }
}
