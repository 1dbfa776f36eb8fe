/*
 * Supplies the fragments for the pager's two pages. Position 0 creates the login fragment, and any
 * other position creates the register fragment.
 */
package al.com.bkt.mobile.ui.prelogin.smartinvest

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SmartInvestAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SmartInvestLoginFragment()
            else -> SmartInvestRegisterFragment()
        }
    }
}
