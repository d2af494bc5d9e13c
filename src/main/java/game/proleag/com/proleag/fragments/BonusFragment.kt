/*
 * Shows bonus_fragment as a page; newInstance stores the page number under PAGE_NUM in its
 * arguments.
 */
package game.proleag.com.proleag.fragments

import game.proleag.com.proleag.R

class BonusFragment : PageFragment(R.layout.bonus_fragment) {

    companion object {
        fun newInstance(page: Int): BonusFragment {
            return BonusFragment().withPage(page)
        }
    }
}
