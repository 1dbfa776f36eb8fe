/*
 * Shows the selected quote's coverage text as HTML. It reads the activity-scoped view model so it
 * sees the quote that setPaymentData stored, and it redraws on each state emission.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentPublicOfferCoverageBinding
import al.com.bkt.mobile.extensions.setHtmlText
import al.com.bkt.threedpay.utils.collectState
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PublicOfferCoverageFragment : NavigationFragment<PublicInsuranceOfferDetailViewModel, FragmentPublicOfferCoverageBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_public_offer_coverage
    /**
     * Scoping to the activity shares one view model instance across all three pager pages.
     */
    override val viewModel: Lazy<PublicInsuranceOfferDetailViewModel>
        get() = activityViewModel<PublicInsuranceOfferDetailViewModel>()

    override fun bindViewModel(model: PublicInsuranceOfferDetailViewModel, dataBinding: FragmentPublicOfferCoverageBinding) {
        collectState(model.uiState, ::renderView)
    }

    private fun renderView(uiState: PublicInsuranceOfferDetailUiState) {
        // When there is no quote or no coverage, the view shows blank text instead of keeping
        // older content.
        binding.tvCoverage.setHtmlText(uiState.selectedQuote?.coverage ?: "")
    }
}
