/*
 * Supplies the receive pager with three pages and builds a new fragment for each index the pager
 * asks for.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.incoming.IncomingFragment
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QRAccountsFragment
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.RequestsFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReceiveMoneyPagerAdapter(
    parentFragment: Fragment,
) : FragmentStateAdapter(parentFragment) {

    override fun getItemCount() = 3

    // Tab order: QR accounts, incoming, requests
    override fun createFragment(position: Int): Fragment =
        when (position) {
            // Any index other than 1 or 2, including 0 and out-of-range values, falls through to
            // the QR accounts page.
            1 -> IncomingFragment()
            2 -> RequestsFragment()
            else -> QRAccountsFragment()
        }
}
