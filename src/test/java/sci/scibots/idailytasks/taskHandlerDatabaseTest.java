/*
 * Robolectric tests of taskHandlerDatabase on its own. They check which entries its per-day list
 * returns, that update and delete match every row with the given title, and that an upgrade leaves
 * an empty, usable table.
 */
package sci.scibots.idailytasks;

import static org.junit.Assert.assertEquals;
import static sci.scibots.idailytasks.Screens.database;
import static sci.scibots.idailytasks.Screens.store;
import static sci.scibots.idailytasks.Screens.stored;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class taskHandlerDatabaseTest {

    @Test
    public void weekListHoldsOnlyTheEntriesOnThatDay() {
        // Days are Sunday first here; dataToWeekCaseList counts 1 = Monday .. 7 = Sunday.
        String[] titles = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        for (int i = 0; i < 7; i++) {
            char[] days = "0000000".toCharArray();
            days[i] = '1';
            store(titles[i], new String(days));
        }
        // Never has no day set and must appear on no list.
        store("Never", "0000000");

        for (int d = 1; d <= 7; d++) {
            ArrayList<String> listed = new ArrayList<>();
            for (Task t : database().dataToWeekCaseList(d)) listed.add(t.getTitle());
            // d % 7 maps the Monday-first count onto the Sunday-first titles: d = 1 gives "Mon",
            // and d = 7 gives titles[0], "Sun".
            assertEquals(Arrays.asList(titles[d % 7]), listed);
        }
    }

    @Test
    public void updateAndDeleteTouchOnlyRowsWithTheGivenTitle() {
        store("Gym", "0100000");
        store("Piano", "0010000");
        store("Gym", "0001000");

        // Both Gym rows are rewritten wherever they sit; the day arguments follow Sunday-first
        // order, giving 1000001.
        database().updatetask("Gym", "Swim", "1", "0", "0", "0", "0", "0", "1");
        assertEquals(Arrays.asList("Swim:1000001", "Piano:0010000", "Swim:1000001"), stored());

        database().deleteCase("Swim");
        assertEquals(Arrays.asList("Piano:0010000"), stored());
    }

    @Test
    public void upgradeRebuildsTheTableEmpty() {
        store("Gym", "0100000");
        taskHandlerDatabase handler = database();
        // Calls the upgrade directly, as moving from version 1 to 2 would; storing afterwards
        // proves the table is there again.
        handler.onUpgrade(handler.getWritableDatabase(), 1, 2);
        assertEquals(Arrays.asList(), stored());
        store("Swim", "1000000");
        assertEquals(Arrays.asList("Swim:1000000"), stored());
    }
}
