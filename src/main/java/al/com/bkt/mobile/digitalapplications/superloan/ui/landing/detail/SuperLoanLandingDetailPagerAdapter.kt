/*
 * Feeds the landing detail pager its two pages, creating the description fragment at position 0
 * and the FAQ fragment at position 1.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.landing.detail

import al.com.bkt.mobile.digitalapplications.superloan.ui.landing.detail.description.SuperLoanDescriptionFragment
import al.com.bkt.mobile.digitalapplications.superloan.ui.landing.detail.faq.SuperLoanFaqFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SuperLoanLandingDetailPagerAdapter(parentFragment: Fragment) : FragmentStateAdapter(parentFragment) {
    /**
     * Must stay equal to the number of when branches below, since any position outside 0..1 throws
     * IllegalStateException.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SuperLoanDescriptionFragment()
            1 -> SuperLoanFaqFragment()
            else -> throw IllegalStateException()
        }
    }
}
