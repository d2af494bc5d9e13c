/*
 * Robolectric tests of the way into the app. The launcher intent must resolve to SplashScreen,
 * which after 3 s starts LoginActivity and finishes. Login with both fields filled goes to
 * MainActivity, and with one field empty it prints a prompt and stays. The referral link leads
 * back to login. The data binding mapper binds only login_activity, checks the view's tag and maps
 * tags and variable ids both ways.
 */
package game.proleag.com.proleag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import game.proleag.com.proleag.databinding.LoginActivityBindingImpl;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void theLauncherOpensTheLoginScreenAfterThreeSeconds() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launcher.getComponent().getClassName());
        // start is read before setup, so the splash's delay is measured from no earlier than this.
        long start = SystemClock.uptimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();

        // If setup takes no simulated time, this idle runs 2999 ms and the next one 1 ms more,
        // landing exactly on 3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
        // At 2999 ms nothing may have started: the splash must not open login early.
        assertNull(Nav.started());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // At 3000 ms the next started intent must be for LoginActivity.
        Nav.next(LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loginWithNameAndPasswordOpensMain() {
        LoginActivity login = Nav.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.name)).setText("player");
        ((EditText) login.findViewById(R.id.password)).setText("secret");

        // With both fields non-empty, LoginActivity takes its else branch.
        Nav.click(login, R.id.login_bt, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginWithAnEmptyFieldPromptsAndStays() {
        LoginActivity login = Nav.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.name)).setText("player");
        // System.out is swapped to capture the prompt the login module prints. It is restored in
        // finally, so a failing click cannot leave output redirected for later tests.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            login.findViewById(R.id.login_bt).performClick();
        } finally {
            System.setOut(out);
        }

        // trim drops the trailing line break, leaving exactly the prompt.
        assertEquals("enter name or password", printed.toString().trim());
        // An empty password means no activity is started and the screen stays open.
        assertNull(Nav.started());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theReferralLinkOpensReferralWhoseApplyReturnsToLogin() {
        LoginActivity login = Nav.start(LoginActivity.class);
        // Referral opens on top of login, and its apply button starts LoginActivity again.
        ReferalActivity referral = Nav.click(login, R.id.referral_code, ReferalActivity.class);
        Nav.click(referral, R.id.apply_bt, LoginActivity.class);
    }

    @Test
    public void theMapperBindsOnlyTheLoginLayoutWithItsTag() {
        // The app mapper is called directly, without DataBindingUtil.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        Context app = RuntimeEnvironment.getApplication();
        // Inflated from the layout, this root carries the tag that the mapper checks.
        View root = LayoutInflater.from(app).inflate(R.layout.login_activity, null);
        LoginActivityBindingImpl binding =
                (LoginActivityBindingImpl) mapper.getDataBinder(null, root, R.layout.login_activity);
        assertEquals(root.findViewById(R.id.login_bt), binding.loginBt);
        // For any other layout id the mapper returns null without looking at the view; this bare
        // View has no tag and still does not throw.
        assertNull(mapper.getDataBinder(null, new View(app), R.layout.splash_screen));

        View wrongTag = new View(app);
        // Another layout's tag on a view passed with login_activity's id is refused with
        // IllegalArgumentException.
        wrongTag.setTag("layout/splash_screen_0");
        try {
            mapper.getDataBinder(null, wrongTag, R.layout.login_activity);
            throw new AssertionError("a wrong tag was bound");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // A view without a tag is refused too; the message check tells this case apart from
            // the one above.
            mapper.getDataBinder(null, new View(app), R.layout.login_activity);
            throw new AssertionError("a view without a tag was bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }

        // getLayoutId maps login_activity's tag to its layout id and gives 0 for other tags and
        // for null.
        assertEquals(R.layout.login_activity, mapper.getLayoutId("layout/login_activity_0"));
        assertEquals(0, mapper.getLayoutId("layout/splash_screen_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR ids map back to variable names, and an unknown id such as 7 gives null.
        assertEquals("login", mapper.convertBrIdToString(BR.login));
        assertNull(mapper.convertBrIdToString(7));
    }
}
