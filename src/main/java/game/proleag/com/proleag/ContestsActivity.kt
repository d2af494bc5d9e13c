/*
 * Builds a three-page contests screen. initView wires the back button to a lambda and sends wallet
 * taps through onClick to addPaymentView. It also fills a ViewPagerAdapter with real-cash, bonus
 * and practice fragments and binds it to the TabLayout. The adapter has to be on the ViewPager
 * before setupWithViewPager runs, so that tabs can be built from its pages.
 */
package game.proleag.com.proleag

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.support.v4.view.ViewPager

import game.proleag.com.proleag.adapter.ViewPagerAdapter
import game.proleag.com.proleag.fragments.BonusFragment
import game.proleag.com.proleag.fragments.PracticeFragment
import game.proleag.com.proleag.fragments.RealCashFragment

class ContestsActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contests_activity)
        initView()
    }

    private fun initView() {
        val backImg = findViewById<ImageView>(R.id.back_bt)
        backImg.setOnClickListener{
            onBackPressed()
        }
        val walletImg = findViewById(R.id.wallet_bt) as ImageView
        walletImg.setOnClickListener(this)

        val tabLayout = findViewById(R.id.tab_layout) as TabLayout
        val viewPager = findViewById(R.id.viewpager) as ViewPager

        // The order of the add calls sets the page order, and the index passed to each newInstance
        // matches that page's position.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.add(RealCashFragment.newInstance(0), "REAL CASH")
        adapter.add(BonusFragment.newInstance(1), "BONUS")
        adapter.add(PracticeFragment.newInstance(2), "PRACTICE")

        viewPager.adapter = adapter
        // Creates one tab per adapter page, each titled from getPageTitle, and keeps tab selection
        // and swiping in step.
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.wallet_bt -> {
                addPaymentView()
            }
        }
    }

    private fun addPaymentView() {
        // Starts AddCashActivity without finishing this one, so back returns here.
        startActivity(Intent(this, AddCashActivity::class.java))
    }
}
