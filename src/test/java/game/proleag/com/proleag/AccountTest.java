/*
 * Robolectric tests that walk from the account screens to the screens they open. Each test starts
 * a screen with Nav.start and clicks a view. Nav.click then checks that the started intent names
 * the expected activity and starts it. The tests also check tabs, the top bar's title text and
 * back button, the footer links and the message dialog. Two helpers bundle the home-link check and
 * a titled screen's checks.
 */
package game.proleag.com.proleag;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.widget.Spinner;
import android.widget.TextView;

import game.proleag.com.proleag.fragments.FixturesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My contests, the profile, more and the screens behind them. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void myContestsHaveFixturesAndResultsTabsAndTheBell() {
        JoinContestsActivity contests = Nav.start(JoinContestsActivity.class);
        TabLayout tabs = (TabLayout) contests.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // These tabs are checked by their custom views' ids rather than by tab text.
        assertEquals(R.id.tvtab1, tabs.getTabAt(0).getCustomView().getId());
        assertEquals(R.id.tvtab2, tabs.getTabAt(1).getCustomView().getId());
        // The first fragment in the support manager must be the fixtures page.
        assertTrue(contests.getSupportFragmentManager().getFragments().get(0) instanceof FixturesFragment);
        // Nav.started pops the next started intent, so each click in a sequence is checked against
        // its own intent.
        Nav.click(contests, R.id.notification_bt, NotificationActivity.class);
        // The back check comes last because it finishes the screen.
        Nav.assertBackCloses(contests);
    }

    @Test
    public void myContestsFooterOpensMeMoreAndHome() {
        JoinContestsActivity contests = Nav.start(JoinContestsActivity.class);
        Nav.click(contests, R.id.me_view, ProfileActivity.class);
        Nav.click(contests, R.id.more_view, MoreActivity.class);
        assertHomeCloses(contests);
    }

    @Test
    public void profileOpensAddCashVerifyAndTheFullProfile() {
        ProfileActivity profile = Nav.start(ProfileActivity.class);
        Nav.click(profile, R.id.add_cash, AddCashActivity.class);
        Nav.click(profile, R.id.verifyBt, VerifyAccountActivity.class);
        Nav.click(profile, R.id.full_profile, ViewFullProfile.class);
    }

    @Test
    public void profileFooterOpensMyContestsMoreAndHome() {
        ProfileActivity profile = Nav.start(ProfileActivity.class);
        Nav.click(profile, R.id.myContestsView, JoinContestsActivity.class);
        Nav.click(profile, R.id.more_view, MoreActivity.class);
        assertHomeCloses(profile);
    }

    @Test
    public void moreOpensItsCards() {
        MoreActivity more = Nav.start(MoreActivity.class);
        // The top bar's title view, R.id.text, carries the screen's title.
        assertEquals("More", Nav.text(more, R.id.text));
        Nav.click(more, R.id.cvMoreIF, InviteFriendsActivity.class);
        Nav.click(more, R.id.cvMoreFPS, FantasyPointSystem.class);
        Nav.click(more, R.id.cvMoreAboutUs, AboutUsActivity.class);
    }

    @Test
    public void moreFooterOpensMeMyContestsAndHome() {
        MoreActivity more = Nav.start(MoreActivity.class);
        Nav.click(more, R.id.me_view, ProfileActivity.class);
        Nav.click(more, R.id.myContestsView, JoinContestsActivity.class);
        assertHomeCloses(more);
    }

    @Test
    public void addCashIsTitled() {
        assertTitledAndCloses(Nav.start(AddCashActivity.class), "Add Cash");
    }

    @Test
    public void verifyAccountHasThreeTabsAndTheBell() {
        VerifyAccountActivity verify = Nav.start(VerifyAccountActivity.class);
        // Tab titles are compared as displayed, in upper case.
        assertEquals(asList("MOBILE & EMAIL", "PAN", "BANK"), Nav.tabs(verify));
        // Here ball_bt opens notifications, whereas on the main screen ScreensTest finds it opens
        // More.
        Nav.click(verify, R.id.ball_bt, NotificationActivity.class);
        assertTitledAndCloses(verify, "Verify Your Account");
    }

    @Test
    public void fullProfileListsTheCities() {
        ViewFullProfile profile = Nav.start(ViewFullProfile.class);
        Spinner cities = (Spinner) profile.findViewById(R.id.city_spinner);
        // The city spinner must hold exactly the planets_array entries: the same count and the
        // same last item.
        String[] planets = profile.getResources().getStringArray(R.array.planets_array);
        assertEquals(planets.length, cities.getCount());
        assertEquals(planets[planets.length - 1], cities.getItemAtPosition(planets.length - 1).toString());
        Nav.click(profile, R.id.verifyBt, VerifyAccountActivity.class);
        Nav.click(profile, R.id.ball_bt, NotificationActivity.class);
        Nav.assertBackCloses(profile);
    }

    @Test
    public void fantasyPointSystemIsTitledWithTheBell() {
        FantasyPointSystem points = Nav.start(FantasyPointSystem.class);
        Nav.click(points, R.id.ball_bt, NotificationActivity.class);
        assertTitledAndCloses(points, "Fantasy Point System");
    }

    @Test
    public void aboutUsIsTitledWithTheBell() {
        AboutUsActivity about = Nav.start(AboutUsActivity.class);
        Nav.click(about, R.id.ball_bt, NotificationActivity.class);
        assertTitledAndCloses(about, "About Us");
    }

    @Test
    public void notificationsAreTitled() {
        assertTitledAndCloses(Nav.start(NotificationActivity.class), "Notifications");
    }

    @Test
    public void inviteFriendsIsTitled() {
        assertTitledAndCloses(Nav.start(InviteFriendsActivity.class), "Invite Friends");
    }

    @Test
    public void theMessageDialogShowsItsMessage() {
        // Any started activity serves as the dialog's host; the dialog is then read back through
        // ShadowDialog.getLatestDialog.
        new Utils().showMessageDialog("Team saved", Nav.start(AddCashActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message must land in the dialog's R.id.message view.
        assertEquals("Team saved", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
    }

    /**
     * A footer's home link must both start MainActivity and finish the screen it is on.
     */
    private static void assertHomeCloses(Activity screen) {
        Nav.click(screen, R.id.homeView, MainActivity.class);
        assertTrue(screen.isFinishing());
    }

    /**
     * Checks screens with the top bar: the title text first, then back last, since back finishes
     * the screen.
     */
    private static void assertTitledAndCloses(Activity screen, String title) {
        assertEquals(title, Nav.text(screen, R.id.text));
        Nav.assertBackCloses(screen);
    }
}
