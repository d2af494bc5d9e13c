/*
 * Runs the joined-contests screen, with a two-page fixtures/results pager and a bottom bar.
 * onCreate stores the activity in ctx before initView, and every intent in onClick is built from
 * ctx. initView attaches a ViewPagerAdapterJoin with empty titles and then gives each tab a
 * TextView taken from an inflated custom layout. onClick routes back, notification, me, more and
 * home taps; only home finishes this screen.
 */
package game.proleag.com.proleag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import android.support.v4.view.ViewPager
import android.widget.ImageView

import game.proleag.com.proleag.fragments.FixturesFragment
import game.proleag.com.proleag.fragments.ResultFragment

import java.util.ArrayList

class JoinContestsActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.join_contests_activity)
        // ctx is lateinit, so any read before this assignment throws
        // UninitializedPropertyAccessException.
        ctx = this
        initView()
    }

    private fun initView() {
        val backBt = findViewById<ImageView>(R.id.back_bt)
        backBt.setOnClickListener(this)

        val notification_bt = findViewById(R.id.notification_bt) as ImageView
        notification_bt.setOnClickListener(this)

        val tabLayout = findViewById(R.id.tab_layout) as TabLayout
        val viewPager = findViewById(R.id.viewpager) as ViewPager

        // Inflated with no parent. Only its two child TextViews, tvtab1 and tvtab2, are used
        // below.
        val linflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewTabJoinPage = linflater.inflate(R.layout.join_custom_tab, null, false)

        val adapter = ViewPagerAdapterJoin(supportFragmentManager)
        // Titles are left empty because each tab gets a custom view further down.
        adapter.add(FixturesFragment.newInstance(0), "")
        adapter.add(ResultFragment.newInstance(1), "")

        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)

        val tabOne = viewTabJoinPage.findViewById(R.id.tvtab1) as TextView
        val tabTwo = viewTabJoinPage.findViewById(R.id.tvtab2) as TextView
        // Must come after setupWithViewPager, since the tabs only exist from then on. getTabAt
        // returns null for an index with no tab, and ?. then skips the call.
        tabLayout.getTabAt(0)?.setCustomView(tabOne)
        tabLayout.getTabAt(1)?.setCustomView(tabTwo)

        val myContests = findViewById<TextView>(R.id.myContests)
        // Colours the myContests label with colorPrimary; the other bar items keep their layout
        // colours.
        myContests.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        val me_view = findViewById(R.id.me_view) as LinearLayout
        me_view.setOnClickListener(this)
        val more_view = findViewById(R.id.more_view) as LinearLayout
        more_view.setOnClickListener(this)
        val homeView = findViewById(R.id.homeView) as LinearLayout
        homeView.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_bt -> {
                onBackPressed()
            }
            R.id.me_view -> {
                // ProfileActivity opens on top, and this screen stays underneath.
                val intent = Intent(ctx, ProfileActivity::class.java)
                startActivity(intent)
            }
            R.id.homeView -> {
                homeViewFun()
            }
            R.id.more_view -> {
                startActivity(Intent(ctx, MoreActivity::class.java))
            }
            R.id.notification_bt -> {
                val intent = Intent(ctx, NotificationActivity::class.java)
                startActivity(intent)
            }

        }
    }

    private fun homeViewFun() {
        // Starts MainActivity and then finishes this activity, so back from the main screen does
        // not return here.
        startActivity(Intent(ctx, MainActivity::class.java))
        finish()
    }


    /**
     * Keeps two parallel lists. add appends to both, so index i in tabNames and fragments always
     * refers to the same page. The tab-change callback has an empty body.
     */
    class ViewPagerAdapterJoin(fm: FragmentManager) : FragmentPagerAdapter(fm),
        TabHost.OnTabChangeListener {
        private val tabNames = ArrayList<String>()
        private val fragments = ArrayList<Fragment>()

        fun add(fragment: Fragment, title: String) {
            tabNames.add(title)
            fragments.add(fragment)
        }

        /**
         * The page count comes from fragments alone; it matches tabNames because add is the only
         * writer to either list.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Hands back the fragment added for a position, with its arguments.
         */
        override fun getItem(position: Int): Fragment? {
            // A position outside 0 until count throws IndexOutOfBoundsException.
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabNames[position]
        }

        override fun onTabChanged(tabId: String?) {

        }
    }

    /**
     * Assigned in onCreate to this activity and used by onClick and homeViewFun.
     */
    private lateinit var ctx: Context
}
