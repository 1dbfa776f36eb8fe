/*
 * Provides the two calculator pages for the pager: the loan calculator at position 0 and the
 * deposit calculator after it.
 */
package al.com.bkt.mobile.ui.prelogin.calculator

import al.com.bkt.mobile.ui.prelogin.calculator.deposit.DepositCalculatorFragment
import al.com.bkt.mobile.ui.prelogin.calculator.loan.LoanCalculatorFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CalculatorPagerAdapter(
    fragmentActivity: FragmentActivity,
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * The count is fixed at 2, which matches the two branches in createFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> LoanCalculatorFragment()
            else -> DepositCalculatorFragment()
        }
    }
}
