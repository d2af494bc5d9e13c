/*
 * Shows practice_fragment as a page; newInstance returns a new fragment whose arguments carry the
 * page number.
 */
package game.proleag.com.proleag.fragments

import game.proleag.com.proleag.R

class PracticeFragment : PageFragment(R.layout.practice_fragment) {

    companion object {
        fun newInstance(page: Int): PracticeFragment {
            return PracticeFragment().withPage(page)
        }
    }
}
