/*
 * A fragment page with two tappable sections that open YourTeam and JoinContestsActivity.
 * newInstance stores a page number in the fragment's arguments under PAGE_NUM, and onCreateView
 * does not read it.
 */
package game.proleag.com.proleag.fragments

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import game.proleag.com.proleag.JoinContestsActivity
import game.proleag.com.proleag.YourTeam
import game.proleag.com.proleag.R

class RealCashFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both lookups below throw if the layout lacks myTeam or contest_join.
        val view = inflater.inflate(R.layout.real_cash_fragment, container, false)

        view.findViewById<LinearLayout>(R.id.myTeam).setOnClickListener {
            startActivity(Intent(activity,YourTeam::class.java))
        }

        view.findViewById<LinearLayout>(R.id.contest_join).setOnClickListener {
            startActivity(Intent(activity, JoinContestsActivity::class.java))
        }

        return view
    }

    companion object {

        /**
         * The key under which newInstance stores the page number in the arguments Bundle.
         */
        val PAGE_NUM: String = "PAGE_NUM"

        /**
         * For example, newInstance(2) returns a fragment whose arguments hold PAGE_NUM = 2. The
         * framework keeps the arguments when it recreates the fragment, which it does not do for
         * constructor parameters.
         */
        fun newInstance(page: Int): RealCashFragment {
            val f = RealCashFragment()
            val b = Bundle()
            b.putInt(PAGE_NUM, page)
            f.arguments = b
            return f
        }
    }

}
