/*
 * Shows the coverage text of the selected pension offer by reading it from the detail view model
 * and handing it to the layout's data binding when the model is bound.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.coverage

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOfferCoverageBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.PensionOfferDetailViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.Lazy

class PensionOfferCoverageFragment : BaseFragment<PensionOfferDetailViewModel, FragmentOfferCoverageBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_offer_coverage

    /**
     * Obtained from the hosting activity, so this fragment reads the same view model instance and
     * offer as the description and FAQ fragments.
     */
    override val viewModel: Lazy<PensionOfferDetailViewModel> get() = activityViewModel()

    override fun bindViewModel(model: PensionOfferDetailViewModel, dataBinding: FragmentOfferCoverageBinding) {
        dataBinding.coverage = model.paymentDomain.pensionOffer.coverage
    }
}
