/*
 * Shows the long description of the selected insurance quote as HTML text, taken from the
 * activity-scoped offer detail view model, which it shares with the FAQ fragment; each UI state
 * the fragment collects redraws the text.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentPublicOfferDescriptionBinding
import al.com.bkt.mobile.extensions.setHtmlText
import al.com.bkt.threedpay.utils.collectState
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PublicOfferDescriptionFragment :
    NavigationFragment<PublicInsuranceOfferDetailViewModel, FragmentPublicOfferDescriptionBinding>() {

    override val viewModel = activityViewModel<PublicInsuranceOfferDetailViewModel>()

    override fun bindViewModel(
        model: PublicInsuranceOfferDetailViewModel,
        dataBinding: FragmentPublicOfferDescriptionBinding
    ) = with(model) {
        collectState(stateFlow = uiState, action = ::renderView)
    }

    private fun renderView(uiState: PublicInsuranceOfferDetailUiState) {
        // A missing quote or a missing description falls back to an empty string, so the view is
        // cleared rather than left showing the previous quote's text.
        binding.tvDescription.setHtmlText(uiState.selectedQuote?.longDescription ?: "")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_public_offer_description
    }
}
