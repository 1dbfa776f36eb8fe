/*
 * Lists FAQs for the insurance quote through a view model shared with the host activity. On bind
 * it reports an FAQ event, gives the layout the loading state and sets the injected adapter on the
 * list. It then observes two live data streams: FAQ items go to the adapter and the error state
 * goes to the layout. The error view's action text retries the load, and its outcome returns
 * through those same observers.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentOfferFaqBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.common.FAQAdapter
import al.com.bkt.mobile.util.extensions.textViewErrorAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OfferFaqFragment : NavigationFragment<InsuranceOfferDetailViewModel, FragmentOfferFaqBinding>() {
    private val faqAdapter by inject<FAQAdapter>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_offer_faq
    }

    override val viewModel: Lazy<InsuranceOfferDetailViewModel>
        get() = activityViewModel()

    override fun bindViewModel(model: InsuranceOfferDetailViewModel, dataBinding: FragmentOfferFaqBinding) {
        model.sendInsuranceFaqEvent()

        dataBinding.faqLoadingState = model.faqLoadingState

        dataBinding.rvFaq.adapter = faqAdapter

        // If the error layout has no action text view, no retry handler is attached.
        dataBinding.layoutErrorFaq.textViewErrorAction?.click {
            onFaqErrorActionClick(model)
        }

        listenToFaqStateChanges(model, dataBinding)
    }

    private fun listenToFaqStateChanges(model: InsuranceOfferDetailViewModel, dataBinding: FragmentOfferFaqBinding) {
        // quote faqs
        observe(model.quoteFaqsLiveData) {
            faqAdapter.setItems(it)
        }

        // quote faqs error
        observe(model.errorQuoteFaqsLiveData) {
            dataBinding.faqErrorViewState = it
        }
    }

    private fun onFaqErrorActionClick(model: InsuranceOfferDetailViewModel) {
        // The new items or error arrive through the observers set up in listenToFaqStateChanges.
        model.getQuoteFaqs()
    }
}
