/*
 * Shows the account verification screen as three swipeable tabs, mobile and email, PAN, and bank,
 * each a fragment built with its position index. initView fills ViewPagerAdapterJoin with fragment
 * and title pairs, attaches it to the ViewPager, then links the TabLayout, which makes one tab per
 * page and takes its label from getPageTitle. The header's back button acts as Back, and its bell
 * opens NotificationActivity.
 */
package game.proleag.com.proleag

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView

import game.proleag.com.proleag.fragments.BankVerificationFragment
import game.proleag.com.proleag.fragments.MobileVerificationFragment
import game.proleag.com.proleag.fragments.PanVerificationFragment

class VerifyAccountActivity : AppCompatActivity(), View.OnClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.verify_your_account)
        initView()

    }

    private fun initView() {
        findViewById<TextView>(R.id.text).text = getString(R.string.verify_your_account)
        findViewById<ImageView>(R.id.back_bt).setOnClickListener(this)
        findViewById<ImageView>(R.id.ball_bt).setOnClickListener(this)
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        val viewpager = findViewById<ViewPager>(R.id.viewpager)
        val viewPagerAdapterJoin = ViewPagerAdapterJoin(supportFragmentManager)
        // The order of the add calls fixes tab order: 0 mobile & email, 1 PAN, 2 bank.
        viewPagerAdapterJoin.add(MobileVerificationFragment.newInstance(0), "MOBILE & EMAIL")
        viewPagerAdapterJoin.add(PanVerificationFragment.newInstance(1), "PAN")
        viewPagerAdapterJoin.add(BankVerificationFragment.newInstance(2), "BANK")
        viewpager.adapter = viewPagerAdapterJoin
        // Runs after the adapter is set, since the TabLayout builds its tabs from the adapter's
        // pages and titles.
        tabLayout.setupWithViewPager(viewpager)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_bt -> onBackPressed()
            R.id.ball_bt -> startActivity(Intent(this, NotificationActivity::class.java))
        }
    }

    /**
     * Keeps titles and fragments in two parallel lists; add appends to both, so index i in one
     * list matches index i in the other.
     */
    class ViewPagerAdapterJoin(fm: FragmentManager) :
        FragmentPagerAdapter(fm), TabHost.OnTabChangeListener {
        override fun onTabChanged(tabId: String?) {
        }

        private val tabNames = ArrayList<String>()
        private val fragments = ArrayList<Fragment>()
        fun add(fragment: Fragment, title: String) {
            tabNames.add(title)
            fragments.add(fragment)
        }

        /**
         * Counts fragments, which equals the title count because add always grows both lists
         * together.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Hands back the fragment added for a position, with its arguments.
         */
        override fun getItem(position: Int): Fragment? {
            // A position at or past getCount throws IndexOutOfBoundsException; the pager only asks
            // for positions below the count.
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabNames[position]
        }
    }
}
