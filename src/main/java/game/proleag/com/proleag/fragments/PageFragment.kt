package game.proleag.com.proleag.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A plain page that shows its own layout.
 */
abstract class PageFragment(private val layout: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layout, container, false)
    }
}

/**
 * Stores the page number under PAGE_NUM in the arguments, as RealCashFragment.newInstance does.
 */
fun <T : Fragment> T.withPage(page: Int): T {
    val b = Bundle()
    b.putInt(RealCashFragment.PAGE_NUM, page)
    arguments = b
    return this
}
