/*
 * Builds the detail pager's pages: positions 0, 1 and 2 become the conditions, interest and FAQ
 * fragments.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing.detail

import al.com.bkt.mobile.ui.overdraft.application.landing.detail.conditions.OverdraftApplicationConditionsFragment
import al.com.bkt.mobile.ui.overdraft.application.landing.detail.faq.OverdraftApplicationFAQFragment
import al.com.bkt.mobile.ui.overdraft.application.landing.detail.interest.OverdraftApplicationInterestFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OverdraftApplicationLandingDetailPagerAdapter(
    parentFragment: Fragment,
) : FragmentStateAdapter(parentFragment) {
    /**
     * The adapter asks only for positions below the item count, so the else branch is reached only
     * if the count and these branches diverge.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OverdraftApplicationConditionsFragment()
        1 -> OverdraftApplicationInterestFragment()
        2 -> OverdraftApplicationFAQFragment()
        else -> throw IllegalStateException()
    }

    override fun getItemCount(): Int = 3
}
