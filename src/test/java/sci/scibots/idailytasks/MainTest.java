package sci.scibots.idailytasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sci.scibots.idailytasks.Screens.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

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
        int sunday0 = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        char[] days = "0000000".toCharArray();
        days[(sunday0 + offset) % 7] = '1';
        return new String(days);
    }

    /** Starts the app as its host does: the manifest's launcher activity. */
    static Main start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        return (Main) Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
    }

    static ListView list(Main main) {
        ListView list = main.findViewById(R.id.list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    static String row(ListView list, int position) {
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
}
