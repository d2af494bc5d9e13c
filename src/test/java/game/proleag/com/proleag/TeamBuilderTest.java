/*
 * Robolectric tests for a team-building screen: a four-page pager with one page per role, rows
 * whose "+" button toggles a player in and out, and counter views that track each role's count and
 * show which page is current. Helpers find a counter by role index through COUNTERS and reach a
 * page's RecyclerView through the pager adapter. Swipes are faked with touch events, and settle
 * steps the main looper and scroller so that a page change finishes before anything is asserted.
 * Other tests check the role caps on AddPlayer directly, the counter labels, clicks after the
 * activity is recreated, and swipes while paging is off.
 */
package game.proleag.com.proleag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import game.proleag.com.proleag.customView.AddPlayer;
import game.proleag.com.proleag.customView.TeamPlayerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeamBuilderTest {

    /**
     * Indexed by role, in the same order as the pager's pages: keeper, batsman, all-rounder,
     * bowler.
     */
    private static final int[] COUNTERS = {
            R.id.wkPlayerView, R.id.batPlayerView, R.id.arPlayerView, R.id.bowlPlayerView};

    @Test
    public void buildingATeamByTapsAndSwipes() {
        CreateTeamActivity create = Nav.start(CreateTeamActivity.class);
        ActivityTeam team = Nav.click(create, R.id.createYourTeamButton, ActivityTeam.class);
        assertEquals(4, team.viewpagerTeam.getAdapter().getCount());
        assertEquals(4, rows(team, 0).getAdapter().getItemCount());

        // Adding the keeper moves the counter to 1 and turns the row's button into "X". The cap of
        // one keeper means the next row is refused with a toast.
        row(team, 0, 0).performClick();
        assertEquals(1, counter(team, 0).getCount());
        assertEquals("X", row(team, 0, 0).getText().toString());
        row(team, 0, 1).performClick();
        assertEquals("Addable :-false", ShadowToast.getTextOfLatestToast());
        assertEquals(1, counter(team, 0).getCount());

        team.findViewById(R.id.batPlayerView).performClick();
        assertOnPage(team, 1, "Pick 3-5 Batsman");
        assertEquals(8, rows(team, 1).getAdapter().getItemCount());
        TextView add = row(team, 1, 0);
        add.performClick();
        assertEquals(1, counter(team, 1).getCount());
        assertEquals("X", add.getText().toString());
        // An added row takes the row_bg colour, and removing it restores color_row_team_player_bg.
        assertEquals(ContextCompat.getColor(team, R.color.row_bg), rowColour(team, 1, 0));
        add.performClick();
        assertEquals(0, counter(team, 1).getCount());
        assertEquals("+", add.getText().toString());
        assertEquals(ContextCompat.getColor(team, R.color.color_row_team_player_bg), rowColour(team, 1, 0));

        // The swipe moves the pager from the batsman page to the next page. The counter click
        // after it jumps straight to the bowler page.
        swipeLeft(team.viewpagerTeam);
        assertOnPage(team, 2, "Pick 1-3 All-Rounders");
        assertEquals(1, rows(team, 2).getAdapter().getItemCount());
        team.findViewById(R.id.bowlPlayerView).performClick();
        assertOnPage(team, 3, "Pick 3-5 Bowlers");
        assertEquals(1, rows(team, 3).getAdapter().getItemCount());

        // The keeper's page was taken down on the way and is built again, still added.
        team.findViewById(R.id.wkPlayerView).performClick();
        // The keeper row still shows "X" because the count of 1 outlived the page. Clicking it
        // drops the count back to 0.
        assertOnPage(team, 0, "Pick 1 Wicket-Keeper");
        assertEquals("X", row(team, 0, 0).getText().toString());
        row(team, 0, 0).performClick();
        assertEquals(0, counter(team, 0).getCount());

        // Each back press must close one screen, so the preview, the team screen and the create
        // screen close in reverse order of opening.
        Nav.click(team, R.id.teamPreview, TeamActivity.class);
        Nav.assertBackCloses(team);
        Nav.assertBackCloses(create);
    }

    @Test
    public void eachRoleKeepsItsLimitOnTheCountersAndTheRows() {
        ActivityTeam team = Nav.start(ActivityTeam.class);
        AddPlayer add = team.tpi.getAddPlayer();
        // isAddable takes the current count and a role index. These pairs pin the caps: 1 keeper,
        // 5 batsmen, 3 all-rounders, 5 bowlers. Role index 4 is refused even at count 0.
        assertTrue(add.isAddable(0, 0));
        assertFalse(add.isAddable(1, 0));
        assertTrue(add.isAddable(4, 1));
        assertFalse(add.isAddable(5, 1));
        assertTrue(add.isAddable(2, 2));
        assertFalse(add.isAddable(3, 2));
        assertTrue(add.isAddable(4, 3));
        assertFalse(add.isAddable(5, 3));
        assertFalse(add.isAddable(0, 4));

        // As these assertions show, the first argument becomes the stored count when it is within
        // the cap. For example (3, 2) gives 3, (4, 2) exceeds the all-rounder cap and leaves 3,
        // (6, 1) leaves batsmen at 5, and removePlayer(4, 1) sets 4.
        add.addNewPlayer(0, 0);
        add.addNewPlayer(3, 2);
        assertEquals(0, add.getPlayerCount(0));
        assertEquals(3, add.getPlayerCount(2));
        add.addNewPlayer(4, 2);
        assertEquals(3, add.getPlayerCount(2));
        add.addNewPlayer(5, 1);
        add.addNewPlayer(6, 1);
        assertEquals(5, add.getPlayerCount(1));
        add.removePlayer(4, 1);
        assertEquals(4, add.getPlayerCount(1));

        // The fifth batsman still fits, the sixth is refused and its row stays addable.
        team.findViewById(R.id.batPlayerView).performClick();
        settle(team.viewpagerTeam);
        // The batsman count is 4 here, so this click reaches the cap of 5.
        TextView fifth = row(team, 1, 0);
        fifth.performClick();
        assertEquals(5, add.getPlayerCount(1));
        TextView sixth = row(team, 1, 1);
        sixth.performClick();
        assertEquals("Addable :-false", ShadowToast.getTextOfLatestToast());
        assertEquals(5, add.getPlayerCount(1));
        assertEquals("+", sixth.getText().toString());
        fifth.performClick();
        assertEquals(4, add.getPlayerCount(1));
    }

    @Test
    public void theCountersShowTheirRoles() {
        ActivityTeam team = Nav.start(ActivityTeam.class);
        String[] roles = {"WK", "BAT", "AR", "BOWL"};
        for (int i = 0; i < 4; i++) {
            View counter = team.findViewById(COUNTERS[i]);
            assertEquals(roles[i], ((TextView) counter.findViewById(R.id.roleOfPlay)).getText().toString());
        }
        counter(team, 0).setRole("KEEPER");
        assertEquals("KEEPER", counter(team, 0).getRole());
    }

    @Test
    public void thePagesStillAddPlayersAfterTheScreenIsRecreated() {
        // setup() runs the activity up to resumed, and recreate() destroys it and builds a new
        // one. Idling the main looper then runs the posted work that attaches the restored
        // fragments.
        ActivityController<ActivityTeam> screen = Robolectric.buildActivity(ActivityTeam.class).setup();
        screen.recreate();
        ActivityTeam team = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Looks up the page the fragment manager restored, by the "android:switcher:<pager
        // id>:<position>" tag that FragmentPagerAdapter gives its pages.
        View page = team.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.mainViewPager + ":0").getView();
        ((RecyclerView) page.findViewById(R.id.playerList)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.addPlayer).performClick();
        // The count reaching 1 shows the restored page's click is wired to the new activity's
        // state.
        assertEquals(1, team.tpi.getPlayerCount(0));
    }

    @Test
    public void aSwipeDoesNotPageWhilePagingIsOff() {
        ActivityTeam team = Nav.start(ActivityTeam.class);
        // With paging off, the same swipe that changes pages elsewhere must leave the pager on
        // page 0.
        team.viewpagerTeam.setPagingEnabled(false);
        swipeLeft(team.viewpagerTeam);
        assertOnPage(team, 0, "Pick 1 Wicket-Keeper");
    }

    private static void assertOnPage(ActivityTeam team, int page, String hint) {
        // Settles first, because a click or swipe only starts the scroll.
        settle(team.viewpagerTeam);
        assertEquals(page, team.viewpagerTeam.getCurrentItem());
        assertEquals(page, team.step_indicator.getCurrentPage());
        assertEquals(hint, Nav.text(team, R.id.pickText));
        for (int i = 0; i < 4; i++) {
            // Only the counter for the current page is selected.
            assertEquals(i == page, counter(team, i).isSelect());
        }
    }

    private static TeamPlayerView counter(ActivityTeam team, int role) {
        return (TeamPlayerView) team.findViewById(COUNTERS[role]);
    }

    private static RecyclerView rows(ActivityTeam team, int page) {
        ActivityTeam.SectionsPagerAdapter pages = (ActivityTeam.SectionsPagerAdapter) team.viewpagerTeam.getAdapter();
        return (RecyclerView) pages.getItem(page).getView().findViewById(R.id.playerList);
    }

    /** The "+" button of a row. */
    private static TextView row(ActivityTeam team, int page, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // must ask only for visible rows.
        return (TextView) rows(team, page).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.addPlayer);
    }

    private static int rowColour(ActivityTeam team, int page, int position) {
        View item = rows(team, page).findViewHolderForAdapterPosition(position).itemView;
        // Depends on the row background being a plain ColorDrawable.
        return ((ColorDrawable) item.getBackground()).getColor();
    }

    private static void swipeLeft(View pager) {
        // The drag starts at 90% of the width and mid-height. It then makes eight moves of 10%
        // each, 10 ms apart, and lifts at 90 ms. With a 1000 px pager, x goes from 900 to 100, a
        // fast 800 px drag to the left.
        float y = pager.getHeight() / 2f;
        float x = pager.getWidth() * 0.9f;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 8; step++) {
            x -= pager.getWidth() * 0.1f;
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 90, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the pager's scroll to its end frame by frame, as drawing the screen would. */
    private static void settle(View pager) {
        // Sixty 16 ms frames give about 960 ms of simulated time. Each computeScroll call advances
        // the pager's scroller to the clock.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
    }
}
