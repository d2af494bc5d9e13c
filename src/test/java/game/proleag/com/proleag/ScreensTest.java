/*
 * Robolectric tests along the play path: the main screen with the game picker, the match list, the
 * team preview, your team and the contests. Each test starts a screen and checks what it shows,
 * such as list sizes, row text and tab titles. It then clicks onward, and each started intent must
 * name the expected activity.
 */
package game.proleag.com.proleag;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the main screen to the contests. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void mainShowsTheGamesAndItsMenuOpensMore() {
        MainActivity main = Nav.start(MainActivity.class);
        // SelectGame is a framework Fragment, so it is looked up through getFragmentManager, not
        // the support manager.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment_layout) instanceof SelectGame);
        ImageView menu = (ImageView) main.findViewById(R.id.ball_bt);
        // On this screen ball_bt carries the menu icon, checked by its drawable's resource id, and
        // opens More.
        assertEquals(R.drawable.ic_menu_black_24dp, shadowOf(menu.getDrawable()).getCreatedFromResId());
        Nav.click(main, R.id.ball_bt, MoreActivity.class);
        // cricket_card is in SelectGame's layout, yet the activity's findViewById reaches it
        // because the fragment's view is in the activity's tree.
        Nav.click(main, R.id.cricket_card, SelectAMatch.class);
        Nav.assertBackCloses(main);
    }

    @Test
    public void aMatchRowOpensCreateTeam() {
        SelectAMatch matches = Nav.start(SelectAMatch.class);
        RecyclerView list = (RecyclerView) matches.findViewById(R.id.list_of_team);
        // The match list must hold 15 rows, the first showing YSR as its first team.
        assertEquals(15, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("YSR", ((TextView) row.findViewById(R.id.teamfirst)).getText().toString());
        // The click is made on a row view, so the intent is checked with Nav.next instead of
        // Nav.click.
        row.findViewById(R.id.about_view).performClick();
        Nav.next(CreateTeamActivity.class);
        Nav.assertBackCloses(matches);
    }

    @Test
    public void thePreviewListsTheTeamAndSavesIt() {
        TeamActivity preview = Nav.start(TeamActivity.class);
        int[] lists = {R.id.listwkt, R.id.listBat, R.id.listall, R.id.listbow};
        // Rows expected in listwkt, listBat, listall and listbow: 1, 2, 3 and 2, eight in all.
        int[] sizes = {1, 2, 3, 2};
        for (int i = 0; i < lists.length; i++) {
            assertEquals(sizes[i], ((RecyclerView) preview.findViewById(lists[i])).getAdapter().getItemCount());
        }
        // The single row of listwkt must show the expected player name.
        View keeper = ((RecyclerView) preview.findViewById(R.id.listwkt)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("M.S.Dhoni", ((TextView) keeper.findViewById(R.id.playername)).getText().toString());
        Nav.click(preview, R.id.saveTeam, YourTeam.class);
        Nav.assertBackCloses(preview);
    }

    @Test
    public void yourTeamJoinsTheContests() {
        YourTeam team = Nav.start(YourTeam.class);
        Nav.click(team, R.id.join_content, ContestsActivity.class);
        Nav.assertBackCloses(team);
    }

    @Test
    public void contestsHaveThreeTabsAndTheWalletOpensAddCash() {
        ContestsActivity contests = Nav.start(ContestsActivity.class);
        // Tab titles are compared as displayed, in upper case.
        assertEquals(asList("REAL CASH", "BONUS", "PRACTICE"), Nav.tabs(contests));
        Nav.click(contests, R.id.wallet_bt, AddCashActivity.class);
        Nav.assertBackCloses(contests);
    }

    @Test
    public void theRealCashPageOpensYourTeamAndMyContests() {
        ContestsActivity contests = Nav.start(ContestsActivity.class);
        // myTeam and contest_join are found through the activity, so views inside its pages are
        // reachable this way.
        Nav.click(contests, R.id.myTeam, YourTeam.class);
        Nav.click(contests, R.id.contest_join, JoinContestsActivity.class);
    }
}
