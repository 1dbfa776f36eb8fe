/*
 * Lists the selected quote's FAQs and offers a retry when loading them fails. It shares the
 * activity-scoped offer detail view model with the description fragment and sets the injected
 * adapter on the list. It also routes the error view's action to a new FAQ request and, on each UI
 * state, sets the list's visibility, the error view and the list contents.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentPublicOfferFaqBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.threedpay.utils.collectState
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PublicOfferFaqFragment :
    NavigationFragment<PublicInsuranceOfferDetailViewModel, FragmentPublicOfferFaqBinding>() {

    override val viewModel = activityViewModel<PublicInsuranceOfferDetailViewModel>()

    override fun bindViewModel(
        model: PublicInsuranceOfferDetailViewModel,
        dataBinding: FragmentPublicOfferFaqBinding
    ) = with(model) {
        dataBinding.rvFaq.adapter = adapter
        // The safe call adds no retry listener when the error layout yields no action view.
        dataBinding.layoutErrorFaq.getTextViewErrorAction()?.click { onErrorActionClick(model, it) }
        collectState(stateFlow = uiState, action = ::renderView)
    }

    private fun onErrorActionClick(
        model: PublicInsuranceOfferDetailViewModel,
        view: MaterialTextView
    ) {
        model.getQuoteFaqs()
    }

    private val adapter: PublicOfferFaqAdapter by inject()

    private fun renderView(uiState: PublicInsuranceOfferDetailUiState) {
        // The list shows only while faqLoadingState is true; the error layout's state is set
        // separately from faqErrorViewState.
        binding.rvFaq.isVisible = uiState.faqLoadingState
        binding.layoutErrorFaq.setErrorViewState(uiState.faqErrorViewState)
        adapter.submitList(uiState.quoteFaqs)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_public_offer_faq
    }
}
