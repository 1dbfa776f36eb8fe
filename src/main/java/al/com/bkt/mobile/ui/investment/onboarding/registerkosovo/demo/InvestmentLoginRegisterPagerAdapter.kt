/*
 * Supplies the two pages of a ViewPager2 owned by a parent fragment: the demo registration form at
 * position 0 and the demo login page at position 1.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo

import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.login.InvestmentLoginFragment
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.register.InvestmentRegisterDemoFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class InvestmentLoginRegisterPagerAdapter(parentFragment: Fragment) : FragmentStateAdapter(parentFragment) {
    /**
     * Any position other than 0 or 1 falls back to the registration page, but getItemCount keeps
     * positions at 0 and 1.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> InvestmentRegisterDemoFragment()
        1 -> InvestmentLoginFragment()
        else -> InvestmentRegisterDemoFragment()
    }

    override fun getItemCount(): Int = 2
}
