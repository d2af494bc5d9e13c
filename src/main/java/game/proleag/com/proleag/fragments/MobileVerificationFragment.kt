/*
 * Shows the mobile_verification_fragment layout as a page; newInstance stores a page number in its
 * arguments.
 */
package game.proleag.com.proleag.fragments

import game.proleag.com.proleag.R

class MobileVerificationFragment : PageFragment(R.layout.mobile_verification_fragment) {

    companion object {
        fun newInstance(page: Int): MobileVerificationFragment {
            return MobileVerificationFragment().withPage(page)
        }
    }
}
