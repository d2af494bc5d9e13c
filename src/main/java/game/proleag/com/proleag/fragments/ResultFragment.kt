/*
 * Shows result_fragment as a page.
 */
package game.proleag.com.proleag.fragments

import game.proleag.com.proleag.R

class ResultFragment : PageFragment(R.layout.result_fragment) {

    companion object {
        /**
         * Each call returns a new fragment whose arguments hold the page under PAGE_NUM.
         */
        fun newInstance(page: Int): ResultFragment {
            return ResultFragment().withPage(page)
        }
    }
}
