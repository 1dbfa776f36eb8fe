/*
 * Supplies the three pages of the detail pager: bonus at position 0, interest at 1 and conditions
 * at 2. Because the adapter is tied to the parent fragment, the page fragments are its children
 * and follow its lifecycle.
 */
package al.com.bkt.mobile.cards.credit.ui.application.landing.detail

import al.com.bkt.mobile.cards.credit.ui.application.landing.detail.bonus.CardApplicationBonusFragment
import al.com.bkt.mobile.cards.credit.ui.application.landing.detail.conditions.CardApplicationConditionsFragment
import al.com.bkt.mobile.cards.credit.ui.application.landing.detail.interest.CardApplicationInterestFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CardApplicationPagerAdapter(
    parentFragment: Fragment
) : FragmentStateAdapter(parentFragment) {

    override fun createFragment(position: Int) = when (position) {
        0 -> CardApplicationBonusFragment()
        1 -> CardApplicationInterestFragment()
        2 -> CardApplicationConditionsFragment()
        else -> throw IllegalStateException()
    }

    /**
     * Must equal the number of when branches above. A larger count would reach the else branch and
     * throw.
     */
    override fun getItemCount() = 3

}
