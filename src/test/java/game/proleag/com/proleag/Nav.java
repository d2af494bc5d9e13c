package game.proleag.com.proleag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part between screens: it starts the activity that a screen asked for, from the
 * very intent that the screen built.
 */
final class Nav {

    private Nav() {
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The intent that the app last asked to start, or null. */
    static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity behind the last started intent, which must be of the given class. */
    static <T extends Activity> T next(Class<T> expected) {
        Intent intent = started();
        assertNotNull("no activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Clicks the view with this id and starts what the click asked for. */
    static <T extends Activity> T click(Activity from, int id, Class<T> expected) {
        from.findViewById(id).performClick();
        return next(expected);
    }

    /** The back button of the top bar closes the screen. */
    static void assertBackCloses(Activity screen) {
        screen.findViewById(R.id.back_bt).performClick();
        assertTrue(screen.isFinishing());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static List<String> tabs(Activity screen) {
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }
}
