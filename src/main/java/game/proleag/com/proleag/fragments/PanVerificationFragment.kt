/*
 * Shows pan_verification_fragment through PageFragment.
 */
package game.proleag.com.proleag.fragments

import game.proleag.com.proleag.R

class PanVerificationFragment : PageFragment(R.layout.pan_verification_fragment) {

    companion object {
        /**
         * withPage replaces the arguments with a new Bundle that holds only PAGE_NUM.
         */
        fun newInstance(page: Int): PanVerificationFragment {
            return PanVerificationFragment().withPage(page)
        }
    }
}
