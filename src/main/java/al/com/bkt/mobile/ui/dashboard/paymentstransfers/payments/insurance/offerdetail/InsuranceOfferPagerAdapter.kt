/*
 * Supplies the three pages of the offer detail pager: description at position 0, coverage at 1,
 * and FAQ at 2 or any other position. The item count and the when branches must change together.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class InsuranceOfferPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OfferDescriptionFragment()
            1 -> OfferCoverageFragment()
            else -> OfferFaqFragment()
        }
    }
}
