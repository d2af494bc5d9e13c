/*
 * Builds a team across four swipeable pages of player lists, one each for the wk, bat, ar and bowl
 * types, with a step indicator and a team-player indicator following the pager. init wires the
 * back and preview buttons and builds the pager. It then attaches the circle indicator to the
 * pager and links it both ways with tpi. Every page is a CreateTeamPlayerFragment holding what
 * tpi.getAddPlayer() returned, and its row taps add or remove players through it. The abstract
 * page builds the list, and each subclass only supplies its own Player rows.
 */
package game.proleag.com.proleag;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import game.proleag.com.proleag.customView.AddPlayer;
import game.proleag.com.proleag.customView.ClickListener;
import game.proleag.com.proleag.customView.CustomButton;
import game.proleag.com.proleag.customView.CustomViewPager;
import game.proleag.com.proleag.customView.OnCompleteStepListener;
import game.proleag.com.proleag.customView.TeamPlayerIndicator;
import game.proleag.com.proleag.indicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the pager's page-change listener and as an OnCompleteStepListener, so a finished step
 * can move the pager to the page with that index.
 */
public class ActivityTeam extends AppCompatActivity implements OnCompleteStepListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.contentTeam)
    LinearLayout content;
    @BindView(R.id.layoutTeamIndicator)
    LinearLayout layoutTI;
    /**
     * True from the moment a drag turns into a settle until that settle reaches idle; it is set
     * only in onPageScrollStateChanged.
     */
    private boolean userScrollChange;
    /**
     * Last state passed to onPageScrollStateChanged, starting at 0, which is
     * ViewPager.SCROLL_STATE_IDLE.
     */
    private int previousState;
    @BindView(R.id.mainViewPager)
    CustomViewPager viewpagerTeam;
    @BindView(R.id.banner_indicator)
    CirclePageIndicator step_indicator;
    @BindView(R.id.tpi)
    TeamPlayerIndicator tpi;
    /**
     * When true, back pops the fragment back stack and empties content instead of leaving the
     * screen, and the flag is reset on that press.
     */
    private boolean isOnCreateTeam = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        // Binding must come after setContentView so the ids resolve in the inflated layout, and
        // init reads these fields right after.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        findViewById(R.id.back_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.teamPreview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityTeam.this, TeamActivity.class));
            }
        });
        // The pager gets its adapter and four pages before the circle indicator is attached to it.
        setupViewPager();
        step_indicator.setViewPager(viewpagerTeam);
        // step_indicator passes its page changes on to tpi, and tpi is handed step_indicator in
        // return.
        step_indicator.setOnPageChangeListener(tpi);
        tpi.setPageIndicator(step_indicator);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Moves the pager to the page just reported as selected, and any exception from that call
        // is dropped so the page change goes on.
        try {
            viewpagerTeam.setCurrentItem(position);
        } catch (Exception e) {
        }
    }

    // Tracks whether the current page change was started by a user swipe
    @Override
    public void onPageScrollStateChanged(int state) {
        // A swipe reports DRAGGING then SETTLING, which sets the flag, and the later SETTLING to
        // IDLE clears it. A setCurrentItem call settles without a DRAGGING first, so it leaves the
        // flag false.
        if ((previousState == ViewPager.SCROLL_STATE_DRAGGING) && (state == ViewPager.SCROLL_STATE_SETTLING)) {
            userScrollChange = true;
        } else if ((previousState == ViewPager.SCROLL_STATE_SETTLING) && (state == ViewPager.SCROLL_STATE_IDLE)) {
            userScrollChange = false;
        }
        // Stored after the checks so the next call compares against this state.
        previousState = state;
    }

    public void setupViewPager() {
        // The order of addFrag calls fixes page order, matching section numbers 0 to 3 and the
        // type codes getTypeValue shows as wk, bat, ar and bowl. Each page gets whatever
        // tpi.getAddPlayer() returns at this point.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(WkPlayerFragment.newInstance(0, tpi.getAddPlayer()), "ONE");
        adapter.addFrag(BatPlayerFragment.newInstance(1, tpi.getAddPlayer()), "TWO");
        adapter.addFrag(ArPlayerFragment.newInstance(2, tpi.getAddPlayer()), "THREE");
        adapter.addFrag(BowlPlayerFragment.newInstance(3, tpi.getAddPlayer()), "FOUR");
        viewpagerTeam.setAdapter(adapter);
        viewpagerTeam.setPagingEnabled(true);
        // Opens on the first page, the wk list.
        viewpagerTeam.setCurrentItem(0);
        viewpagerTeam.setOnPageChangeListener(this);
    }

    @Override
    public void onCompleteStep(int step) {
        // step is used directly as the page index, 0 for the wk list through 3 for the bowl list.
        viewpagerTeam.setCurrentItem(step);
    }

    /**
     * Keeps fragments and titles in two parallel lists filled only by addFrag, so index i matches
     * in both. getItem and getPageTitle throw for any index outside 0 to getCount() - 1.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        SectionsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance stored by addFrag. FragmentPagerAdapter asks for it only when
            // the manager has no fragment for that position yet.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


    @Override
    public void onBackPressed() {
        // The back stack is popped and content emptied only while the flag is set; otherwise the
        // default back action runs.
        if (isOnCreateTeam) {
            isOnCreateTeam = false;
            getSupportFragmentManager().popBackStack();
            content.removeAllViews();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shared page body. It inflates one list layout, fills its RecyclerView from the player list a
     * subclass supplies, and passes addPlayer to every row so taps change the per-type counts.
     */
    public static abstract class CreateTeamPlayerFragment extends Fragment {
        private View rootView;
        private RecyclerView playerList;
        /**
         * Null until initializeData runs, and each subclass shown creates and fills it there.
         */
        protected List<Player> player;
        private PlayerAdapter adapter;
        /**
         * Null when the page was made through a subclass's no-argument constructor, until
         * onCreateView fetches it from the host.
         */
        private AddPlayer addPlayer;

        CreateTeamPlayerFragment(AddPlayer player) {
            addPlayer = player;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A page that the fragment manager brings back after a recreate takes the screen's
            // counters.
            if (addPlayer == null) {
                addPlayer = ((ActivityTeam) getActivity()).tpi.getAddPlayer();
            }
            // attachToRoot is false because the pager adds the returned view itself.
            rootView = inflater.inflate(R.layout.fragment_create_team_step_two, container, false);
            playerList = rootView.findViewById(R.id.playerList);
            setupList();
            return rootView;
        }

        private void setupList() {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            // The list's own size does not follow its contents, so RecyclerView can skip a full
            // relayout when rows change.
            playerList.setHasFixedSize(true);
            playerList.setLayoutManager(manager);
            // Called from onCreateView. The rows are built once, so a recreated view keeps every
            // isAdd flag.
            if (player == null) {
                initializeData();
            } else {
                notifyData();
            }
        }

        /**
         * Each implementation shown assigns player and then calls notifyData, which is what
         * attaches the adapter on a first build.
         */
        protected abstract void initializeData();

        protected void notifyData() {
            // A new adapter is built on every call, bound to the current list and addPlayer, so
            // rows are drawn from the stored isAdd flags.
            adapter = new PlayerAdapter(player, addPlayer);
            playerList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        /**
         * One row per Player. It keeps the same list object, so isAdd changes made by taps are
         * seen by later binds.
         */
        public static class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder> {
            List<Player> players;
            AddPlayer add;

            PlayerAdapter(List<Player> players, AddPlayer add) {
                this.players = players;
                this.add = add;
            }

            @Override
            public int getItemCount() {
                return players.size();
            }

            @Override
            public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team_player, parent, false);
                return new PlayerViewHolder(view);
            }

            @Override
            public void onBindViewHolder(PlayerViewHolder holder, int position) {
                holder.teamName.setText(players.get(position).team);
                holder.playerName.setText(players.get(position).player);
                holder.typeOfPlayer.setText(getTypeValue(players.get(position).type));
                // Rows are recycled, so the add or remove look is reset from isAdd on each bind;
                // without this a reused row would keep the previous player's look.
                holder.showAdded(players.get(position).isAdd);
                // onClick reads the list at this bind-time index.
                holder.setPosition(position);
            }

            class PlayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
                ClickListener clickListener;
                TextView teamName, playerName, typeOfPlayer;
                CustomButton addPlayer;
                /**
                 * Index into players set on each bind; it is 0 until the first bind.
                 */
                int position;

                PlayerViewHolder(View view) {
                    super(view);
                    teamName = view.findViewById(R.id.teamName);
                    playerName = view.findViewById(R.id.playerName);
                    typeOfPlayer = view.findViewById(R.id.typeText);
                    addPlayer = view.findViewById(R.id.addPlayer);
                    addPlayer.setOnClickListener(this);
                }

                void setPosition(int position) {
                    this.position = position;
                }

                void setClickListener(ClickListener clickListener) {
                    this.clickListener = clickListener;
                }

                /** Shows the row as added, with "X", or as addable, with "+". */
                void showAdded(boolean added) {
                    addPlayer.setBackgroundDrawable(ContextCompat.getDrawable(itemView.getContext(),
                            added ? R.drawable.remove_button_bg : R.drawable.add_button_bg));
                    addPlayer.setText(added ? "X" : "+");
                    itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                            added ? R.color.row_bg : R.color.color_row_team_player_bg));
                }

                @Override
                public void onClick(View v) {
                    // Example: with a type count of 2 and an unadded row that isAddable(2, type)
                    // accepts, addNewPlayer gets 3 and the row turns to X. A later tap reads the
                    // count again and passes one less to removePlayer, so a count of 3 gives 2.
                    int type = players.get(position).type;
                    int playerCount = add.getPlayerCount(type);
                    if (!players.get(position).isAdd) {
                        if (add.isAddable(playerCount, type)) {
                            playerCount++;
                            add.addNewPlayer(playerCount, type);
                            showAdded(true);
                            // isAdd decides whether the next tap on this row adds or removes.
                            players.get(position).setAdd(true);
                            itemView.invalidate();
                        } else {
                            // When adding is refused, the row keeps its + look, isAdd stays false,
                            // and a toast shows the isAddable result.
                            Toast.makeText(v.getContext(), "Addable :-"+add.isAddable(playerCount, type), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.e("count", "count :- " + playerCount + "\n position :- " + position + "--count " + (playerCount));
                        // Removal runs without a check, so an added row can always be taken out.
                        add.removePlayer(playerCount - 1, players.get(position).type);
                        showAdded(false);
                        players.get(position).setAdd(false);
                    }
                }
            }
        }

        /**
         * Labels the type codes used by Player: 0 wk, 1 bat, 2 ar, 3 bowl, and an empty label for
         * any other value.
         */
        private static String getTypeValue(int type) {
            switch (type) {
                case 0:
                    return "wk";
                case 1:
                    return "bat";
                case 2:
                    return "ar";
                case 3:
                    return "bowl";
                default:
                    return "";
            }
        }

        /**
         * isAdd starts false, so every row first shows as addable with +.
         */
        class Player {
            String team;
            String player;
            int type;
            boolean isAdd;

            Player(String team, String player, int type) {
                this.team = team;
                this.player = player;
                this.type = type;
            }

            void setAdd(boolean isAdd) {
                this.isAdd = isAdd;
            }

            boolean isAdd() {
                return isAdd;
            }
        }
    }

    /**
     * The lint suppression covers the extra non-default constructor. The public no-argument one
     * passes null, so a page the system rebuilds fetches AddPlayer in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public static class WkPlayerFragment extends CreateTeamPlayerFragment {
        /**
         * Arguments key for the section number set in newInstance.
         */
        private static final String ARG_SECTION_WK = "section_wk";

        public WkPlayerFragment() {
            this(null);
        }

        WkPlayerFragment(AddPlayer player) {
            super(player);
        }

        /**
         * Hands the counter object to the constructor and puts the section number in the
         * arguments. The arguments survive recreation; the AddPlayer reference does not.
         */
        public static WkPlayerFragment newInstance(int sectionNumber, AddPlayer addPlayer) {
            WkPlayerFragment fragment = new WkPlayerFragment(addPlayer);
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_WK, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected void initializeData() {
            // A fresh list on each call, so a rebuild starts with every isAdd false. All rows use
            // type 0, wk.
            player = new ArrayList<>();
            player.clear();
            player.add(new Player("KKR", "Dhoni", 0));
            player.add(new Player("SRE", "Rena", 0));
            player.add(new Player("SKL", "Kumar", 0));
            player.add(new Player("BT", "Rahane", 0));
            notifyData();
        }
    }

    @SuppressLint("ValidFragment")
    public static class BatPlayerFragment extends CreateTeamPlayerFragment {
        private static final String ARG_SECTION_BAT = "section_bat";

        public BatPlayerFragment() {
            this(null);
        }

        BatPlayerFragment(AddPlayer addPlayer) {
            super(addPlayer);
        }

        public static BatPlayerFragment newInstance(int sectionNumber, AddPlayer addPlayer) {
            BatPlayerFragment fragment = new BatPlayerFragment(addPlayer);
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_BAT, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected void initializeData() {
            // All eight rows use type 1, bat.
            player = new ArrayList<>();
            player.clear();
            player.add(new Player("KXIP", "Yuvraj", 1));
            player.add(new Player("AUS", "Pointing", 1));
            player.add(new Player("IND", "Sachin", 1));
            player.add(new Player("IND", "Ganguly", 1));
            player.add(new Player("IND", "Rahul", 1));
            player.add(new Player("IND", "Laxman", 1));
            player.add(new Player("IND", "Gilchrist", 1));
            player.add(new Player("IND", "Hyden", 1));
            notifyData();
        }
    }

    @SuppressLint("ValidFragment")
    public static class ArPlayerFragment extends CreateTeamPlayerFragment {
        private static final String ARG_SECTION_AR = "section_ar";

        public ArPlayerFragment() {
            this(null);
        }

        ArPlayerFragment(AddPlayer addPlayer) {
            super(addPlayer);
        }

        public static ArPlayerFragment newInstance(int sectionNumber, AddPlayer addPlayer) {
            ArPlayerFragment fragment = new ArPlayerFragment(addPlayer);
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_AR, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected void initializeData() {
            // One row of type 2, ar.
            player = new ArrayList<>();
            player.clear();
            player.add(new Player("SA", "Jonty Roads", 2));
            notifyData();
        }
    }

    @SuppressLint("ValidFragment")
    public static class BowlPlayerFragment extends CreateTeamPlayerFragment {
        private static final String ARG_SECTION_BOWL = "section_bowl";

        public BowlPlayerFragment() {
            this(null);
        }

        BowlPlayerFragment(AddPlayer addPlayer) {
            super(addPlayer);
        }

        public static BowlPlayerFragment newInstance(int sectionNumber, AddPlayer addPlayer) {
            BowlPlayerFragment fragment = new BowlPlayerFragment(addPlayer);
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_BOWL, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected void initializeData() {
            // One row of type 3, bowl.
            player = new ArrayList<>();
            player.clear();
            player.add(new Player("KKR", "Dhoni", 3));
            notifyData();
        }
    }
}
