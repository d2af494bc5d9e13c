/*
 * Shows a team-building screen with four vertical lists of player names, one list per role group,
 * each filled from a fixed string array through its own adapter. onCreate inflates the layout,
 * finds the four RecyclerViews, gives each a LinearLayoutManager and a default item animator, then
 * attaches an adapter built from the matching array. All four adapter classes have the same shape:
 * each inflates the players row layout and writes one name per row. A save button opens YourTeam,
 * and a back image hands off to the normal back handling.
 */
package game.proleag.com.proleag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class TeamActivity extends AppCompatActivity {

    /**
     * Row lists for the four role groups; onCreate binds each one to the adapter over the array
     * with the same suffix.
     */
    RecyclerView listall,listwkt,listbat,listbow;
    /**
     * Names shown in listwkt, one row per entry; adapters index these arrays directly, so repeated
     * names such as those in bow and all show as separate rows.
     */
    String[] wkt={"M.S.Dhoni"};
    String[] bow={"Suranga Lakmal","Suranga Lakmal"};
    String[] bat={"Dinesh Chandimal","Suranga Lakmal"};
    String []all={"Amilo Aponso","Suranga Lakmal","Amilo Aponso"};

    /**
     * Each adapter keeps the array reference it was built with and reads it on every bind, so an
     * edited element shows only after that adapter is told of the change.
     */
    WKTAdapter wktAdapter;
    BOWAdapter bowAdapter;
    BATAdapter batAdapter;
    ALLAdapter allAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which find nothing until a content view
        // is set.
        setContentView(R.layout.team_activity);

        listall = findViewById(R.id.listall);
        listwkt=findViewById(R.id.listwkt);
        listbat=findViewById(R.id.listBat);
        listbow=findViewById(R.id.listbow);

        findViewById(R.id.saveTeam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens YourTeam on top of this screen; this activity is not finished, so it stays
                // on the back stack.
                startActivity(new Intent(TeamActivity.this,YourTeam.class));
            }
        });

        ImageView backButton = findViewById(R.id.back_bt);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

            // A fixed size lets the RecyclerView skip re-measuring itself when adapter contents
            // change; the same setup is repeated for each of the four lists.
            listall.setHasFixedSize(true);
            RecyclerView.LayoutManager alllayout = new LinearLayoutManager(this);
            listall.setLayoutManager(alllayout);
            listall.setItemAnimator(new DefaultItemAnimator());

        listwkt.setHasFixedSize(true);
        RecyclerView.LayoutManager wktlayout = new LinearLayoutManager(this);
        listwkt.setLayoutManager(wktlayout);
        listwkt.setItemAnimator(new DefaultItemAnimator());

        listbat.setHasFixedSize(true);
        RecyclerView.LayoutManager batlayout = new LinearLayoutManager(this);
        listbat.setLayoutManager(batlayout);
        listbat.setItemAnimator(new DefaultItemAnimator());

        listbow.setHasFixedSize(true);
        RecyclerView.LayoutManager bowlayout = new LinearLayoutManager(this);
        listbow.setLayoutManager(bowlayout);
        listbow.setItemAnimator(new DefaultItemAnimator());

            // Each adapter gets the application context, which it uses only to obtain the
            // LayoutInflater for its rows.
            wktAdapter = new WKTAdapter(getApplicationContext(), wkt);
        listwkt.setAdapter(wktAdapter);

        bowAdapter = new BOWAdapter(getApplicationContext(), bow);
        listbow.setAdapter(bowAdapter);

        batAdapter = new BATAdapter(getApplicationContext(),bat);
        listbat.setAdapter(batAdapter);

        allAdapter= new ALLAdapter(getApplicationContext(),all);
        listall.setAdapter(allAdapter);
    }

    /**
     * Binds each entry of names to one row of the players layout; getItemCount is the array
     * length, so an empty array shows no rows.
     */
    private class WKTAdapter extends RecyclerView.Adapter<WKTAdapter.ViewHolder> {

        Context context;

        LayoutInflater inflater = null;

        String[] names;

        public WKTAdapter(Context context, String[] names) {
            this.context = context;
            this.names = names;

            // Created once here and reused by every onCreateViewHolder call.
            inflater = LayoutInflater.from(this.context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false gives the row layout params from the
            // RecyclerView while leaving attachment to the RecyclerView itself.
            View view = inflater.inflate(R.layout.players, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {


            // position runs from 0 to getItemCount minus one, so it always falls inside names.
            holder.playername.setText(names[position]);
        }

        @Override
        public int getItemCount() {
            return names.length;
        }

        /**
         * Holds the row's name and image views so binding does not repeat findViewById;
         * onBindViewHolder writes only playername.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView playername;
            ImageView image;

            public ViewHolder(View view) {
                super(view);
                playername = view.findViewById(R.id.playername);
                image = view.findViewById(R.id.images);
            }
        }
    }

    /**
     * Same structure as WKTAdapter, filled from bow into listbow.
     */
    private class BOWAdapter extends RecyclerView.Adapter<BOWAdapter.ViewHolder> {

        Context context;

        LayoutInflater inflater = null;

        String[] names;

        public BOWAdapter(Context context, String[] names) {
            this.context = context;
            this.names = names;

            inflater = LayoutInflater.from(this.context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.players, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {


            holder.playername.setText(names[position]);
        }

        @Override
        public int getItemCount() {
            return names.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView playername;
            ImageView image;

            public ViewHolder(View view) {
                super(view);
                playername = view.findViewById(R.id.playername);
                image = view.findViewById(R.id.images);
            }
        }
    }

    /**
     * Same structure as WKTAdapter, filled from bat into listbat.
     */
    private class BATAdapter extends RecyclerView.Adapter<BATAdapter.ViewHolder> {

        Context context;

        LayoutInflater inflater = null;

        String[] names;

        public BATAdapter(Context context, String[] names) {
            this.context = context;
            this.names = names;

            inflater = LayoutInflater.from(this.context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.players, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {


            holder.playername.setText(names[position]);
        }

        @Override
        public int getItemCount() {
            return names.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView playername;
            ImageView image;

            public ViewHolder(View view) {
                super(view);
                playername = view.findViewById(R.id.playername);
                image = view.findViewById(R.id.images);
            }
        }
    }

    /**
     * Same structure as WKTAdapter, filled from all into listall.
     */
    private class ALLAdapter extends RecyclerView.Adapter<ALLAdapter.ViewHolder> {

        Context context;

        LayoutInflater inflater = null;

        String[] names;

        public ALLAdapter(Context context, String[] names) {
            this.context = context;
            this.names = names;

            inflater = LayoutInflater.from(this.context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.players, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {


            holder.playername.setText(names[position]);
        }

        @Override
        public int getItemCount() {
            return names.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView playername;
            ImageView image;

            public ViewHolder(View view) {
                super(view);
                playername = view.findViewById(R.id.playername);
                image = view.findViewById(R.id.images);
            }
        }
    }
}
