/*
 * Supplies the login pager's pages as child fragments of the host fragment and shows only the
 * retail page when business login is turned off.
 */
package al.com.bkt.mobile.auth.ui.userlogin

import al.com.bkt.mobile.auth.ui.userlogin.business.BusinessLoginFragment
import al.com.bkt.mobile.auth.ui.userlogin.customerid.CustomerIdFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class UserLoginPagerAdapter(
    parentFragment: Fragment,
    private val isBusinessLoginActive: Boolean = true
) : FragmentStateAdapter(
    parentFragment.childFragmentManager,
    parentFragment.lifecycle
) {

    // Position 0 is the retail tab, position 1 the business tab
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CustomerIdFragment()
            1 -> BusinessLoginFragment()
            else -> CustomerIdFragment()
        }
    }

    override fun getItemCount(): Int {
        // With a count of one, the pager does not ask for position 1, so the business page is
        // never built.
        return if (isBusinessLoginActive) 2 else 1
    }
}
