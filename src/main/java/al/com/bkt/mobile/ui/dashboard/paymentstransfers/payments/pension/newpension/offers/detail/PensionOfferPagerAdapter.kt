/*
 * Supplies the three pages of the pension offer detail ViewPager2: description, coverage and FAQ.
 * FragmentStateAdapter creates each page fragment when it is needed.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.coverage.PensionOfferCoverageFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.description.PensionOfferDescriptionFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.faq.PensionOfferFaqFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PensionOfferPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * This count and the positions in createFragment must change together. With a count of 4,
     * position 3 would show a second FAQ page.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Position 2 falls to the else branch, so it shows the FAQ page.
        return when (position) {
            0 -> PensionOfferDescriptionFragment()
            1 -> PensionOfferCoverageFragment()
            else -> PensionOfferFaqFragment()
        }
    }
}
