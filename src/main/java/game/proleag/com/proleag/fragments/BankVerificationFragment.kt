/*
 * Shows the bank_verification_fragment layout as a page, inflated through PageFragment.
 */
package game.proleag.com.proleag.fragments

import game.proleag.com.proleag.R

class BankVerificationFragment : PageFragment(R.layout.bank_verification_fragment) {

    companion object {
        /**
         * Stores the page number under PAGE_NUM in the arguments.
         */
        fun newInstance(page: Int): BankVerificationFragment {
            return BankVerificationFragment().withPage(page)
        }
    }
}
