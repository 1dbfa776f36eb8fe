/*
 * Builds the super loan landing detail screen: a two-page pager kept in step with a two-item tab
 * view, and an apply button that opens the loan information screen. Swipes select tabs and tab
 * taps move the pager, so positions in both must line up.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.landing.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.digitalapplications.R
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanLandingDetailBinding
import al.com.bkt.mobile.digitalapplications.superloan.ui.landing.SuperLoanLandingViewModel
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.uicomponents.AppButton
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SuperLoanLandingDetailFragment : BaseFragment<SuperLoanLandingViewModel, FragmentSuperLoanLandingDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_super_loan_landing_detail
    /**
     * Scoped to the host activity through Koin, so this fragment and its description page get the
     * same SuperLoanLandingViewModel instance.
     */
    override val viewModel: Lazy<SuperLoanLandingViewModel> get() = activityViewModel()


    override fun bindViewModel(model: SuperLoanLandingViewModel, dataBinding: FragmentSuperLoanLandingDetailBinding) {
        with(dataBinding) {
            // Passing the fragment makes the pages child fragments tied to this fragment's
            // lifecycle.
            val adapter = SuperLoanLandingDetailPagerAdapter(this@SuperLoanLandingDetailFragment)

            // Tab order must match adapter positions: index 0 is the description page and index 1
            // is the FAQ page.
            gaussianTabView.items = listOf(
                localizedText(al.com.bkt.localization.R.string.super_loan_landing_detail_tab_1),
                localizedText(al.com.bkt.localization.R.string.super_loan_landing_detail_tab_2)
            )


            vpOverdraftApplication.apply {
                this.adapter = adapter

                // Keeps the tab selection in sync with swipes between pages.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        gaussianTabView.select(position)
                    }
                })
            }

            // Tapping tab 1 calls setCurrentItem(1, true), which smoothly scrolls the pager to the
            // FAQ page.
            gaussianTabView.selectedListener = { selectOverdraftPage(dataBinding, it) }
            btnApplyNow.click { openLoanInformation(it) }
        }
    }

    companion object {
        private fun selectOverdraftPage(binding: FragmentSuperLoanLandingDetailBinding, position: Int) {
            with(binding) {
                vpOverdraftApplication.setCurrentItem(position, true)
            }
        }
        /**
         * This is an extension on the fragment so that findNavController resolves from it, and the
         * action carries no arguments.
         */
        private fun SuperLoanLandingDetailFragment.openLoanInformation(button: AppButton) {
            val action = SuperLoanLandingDetailFragmentDirections.actionSuperLoanLandingDetailFragmentToLoanInformationFragment()
            this.findNavController().navigate(action)
        }
    }
}
