package game.proleag.com.proleag.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.widget.TabHost

class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm), TabHost.OnTabChangeListener {

    private val tabNames = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    fun add(fragment: Fragment, title: String) {
        tabNames.add(title)
        fragments.add(fragment)
    }

    /**
     * Page count follows the number of add calls.
     */
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Hands back the fragment added for a position, with its arguments.
     */
    override fun getItem(position: Int): Fragment? {
        return fragments[position]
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
