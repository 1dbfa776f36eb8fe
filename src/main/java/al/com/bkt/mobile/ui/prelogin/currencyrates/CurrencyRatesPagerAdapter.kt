/*
 * Supplies the fixed set of three pages for the currency rates pager.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.ui.prelogin.currencyrates.calculate.CurrencyRatesCalculateFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CurrencyRatesPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 0 and 1 map to the two rate lists. Position 2, and any other value, gets the
        // calculate page, which the activity blocks while offline.
        return when (position) {
            0 -> CurrencyRatesToALLFragment()
            1 -> CurrencyRatesOtherFragment()
            else -> CurrencyRatesCalculateFragment()
        }
    }
}
