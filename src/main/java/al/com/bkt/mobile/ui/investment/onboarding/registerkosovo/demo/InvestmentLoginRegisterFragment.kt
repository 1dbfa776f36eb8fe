/*
 * Links a tab strip and a ViewPager2 both ways for the investment login and register pages.
 * Tapping a tab scrolls the pager, and swiping the pager selects the matching tab. Pages come from
 * InvestmentLoginRegisterPagerAdapter, the view model is an empty Koin-provided one, and the back
 * button leaves through goBack.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentInvestmentLoginRegisterBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentLoginRegisterFragment :
    BaseFragment<EmptyViewModel, FragmentInvestmentLoginRegisterBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_investment_login_register
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: FragmentInvestmentLoginRegisterBinding
    ) {
        // The selected value is converted with toInt and used directly as the pager index, so tab
        // positions must match page positions; tab 1 shows page 1.
        dataBinding.gaussianTabView.selectedListener = {
            setCurrentPage(dataBinding, it.toInt())
        }

        with(dataBinding) {
            vpLogin.adapter = InvestmentLoginRegisterPagerAdapter(this@InvestmentLoginRegisterFragment)

            vpLogin.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the tab strip in step when the user swipes, mirroring the tab listener
                    // above.
                    gaussianTabView.select(position)
                }
            })

            // back
            btnBack.setOnClickListener {
                goBack()
            }
        }
    }

    private fun setCurrentPage(binding: FragmentInvestmentLoginRegisterBinding, position: Int) {
        // smoothScroll is true, so a tab tap animates to the page rather than jumping there.
        binding.vpLogin.setCurrentItem(position, true)
    }

}
