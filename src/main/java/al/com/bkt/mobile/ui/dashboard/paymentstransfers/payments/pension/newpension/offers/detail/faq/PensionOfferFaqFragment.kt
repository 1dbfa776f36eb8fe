/*
 * Loads and shows the FAQ for the selected pension offer. On bind it gives the layout the view
 * model's loading state, requests the FAQ by the offer's company and offer ids, and attaches an
 * adapter. Results come back through two LiveData streams: items go to the adapter and errors go
 * to the binding's error view state, whose action link repeats the same request.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.faq

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOfferFaqBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.common.FAQAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.PensionOfferDetailViewModel
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class PensionOfferFaqFragment :
    BaseFragment<PensionOfferDetailViewModel, FragmentOfferFaqBinding>() {

    /**
     * Both the first load and the retry go through here, so both request the same offer.
     */
    private fun loadFaq(companyId: String, planId: String) {
        vModel().getFaq(companyId, planId)
    }

    /**
     * The adapter is taken from the fragment's Koin scope on the first read of faqAdapter, not
     * when the fragment is constructed.
     */
    private val faqAdapterDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<FAQAdapter>()
    }

    private val faqAdapter by faqAdapterDelegate

    override fun getLayoutId(): Int = R.layout.fragment_offer_faq
    override val viewModel: Lazy<PensionOfferDetailViewModel> get() = activityViewModel()

    override fun bindViewModel(model: PensionOfferDetailViewModel, dataBinding: FragmentOfferFaqBinding) {
        dataBinding.faqLoadingState = model.loadingState
        // The offer's offerId is passed as the plan id argument of getFaq.
        loadFaq(model.paymentDomain.pensionOffer.companyId, model.paymentDomain.pensionOffer.offerId)
        dataBinding.apply {
            rvFaq.adapter = this@PensionOfferFaqFragment.faqAdapter

            // Retry loading the FAQ from the error view's action
            layoutErrorFaq.getTextViewErrorAction()?.click {
                loadFaq(
                    model.paymentDomain.pensionOffer.companyId,
                    model.paymentDomain.pensionOffer.offerId
                )
            }
        }

        observe(model.faqLiveData) {
            faqAdapter.setItems(it)
        }

        observe(model.faqErrorLiveData) {
            dataBinding.faqErrorViewState = it
        }
    }
}
