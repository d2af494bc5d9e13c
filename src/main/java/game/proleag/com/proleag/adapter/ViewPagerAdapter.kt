package game.proleag.com.proleag.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.widget.TabHost

import game.proleag.com.proleag.fragments.BonusFragment
import game.proleag.com.proleag.fragments.PracticeFragment
import game.proleag.com.proleag.fragments.RealCashFragment

class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm), TabHost.OnTabChangeListener {

    private val tabNames = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    fun add(fragment: Fragment, title: String) {
        tabNames.add(title)
        fragments.add(fragment)
    }

    /**
     * Page count follows the number of add calls, but getItem builds pages by position alone.
     */
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Only positions 0 to 2 produce a fragment; any later position yields null.
     */
    override fun getItem(position: Int): Fragment? {
        return when (position) {
            0 -> RealCashFragment()
            1 -> BonusFragment()
            2 -> PracticeFragment()
            else -> {
                return null
            }
        }
    }

    /**
     * Titles are read in add order, so position must stay below the number of add calls.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return tabNames[position]
    }

    override fun onTabChanged(tabId: String?) {

    }
}
