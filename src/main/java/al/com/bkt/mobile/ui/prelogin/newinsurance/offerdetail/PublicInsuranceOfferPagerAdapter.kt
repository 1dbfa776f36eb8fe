/*
 * Feeds the offer detail pager with three pages, creating description, coverage and FAQ fragments
 * by position.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PublicInsuranceOfferPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PublicOfferDescriptionFragment()
            1 -> PublicOfferCoverageFragment()
            else -> PublicOfferFaqFragment()
        }
    }
}
