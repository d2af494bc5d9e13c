/*
 * Inflates fixtures_fragment through PageFragment.
 */
package game.proleag.com.proleag.fragments

import game.proleag.com.proleag.R

class FixturesFragment : PageFragment(R.layout.fixtures_fragment) {

    companion object {
        /**
         * The page number goes into the arguments through withPage.
         */
        fun newInstance(page: Int): FixturesFragment {
            return FixturesFragment().withPage(page)
        }
    }
}
