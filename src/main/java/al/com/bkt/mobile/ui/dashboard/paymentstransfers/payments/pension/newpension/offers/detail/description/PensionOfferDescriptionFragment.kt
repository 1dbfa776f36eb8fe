/*
 * Shows the long description of the selected pension offer, taken from the activity-scoped detail
 * view model. Each bind also asks that model to send its plan-details event.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.description

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOfferDescriptionBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.PensionOfferDetailViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.Lazy

class PensionOfferDescriptionFragment : BaseFragment<PensionOfferDetailViewModel, FragmentOfferDescriptionBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_offer_description

    override val viewModel: Lazy<PensionOfferDetailViewModel> get() = activityViewModel()

    override fun bindViewModel(model: PensionOfferDetailViewModel, dataBinding: FragmentOfferDescriptionBinding) {
        dataBinding.description = model.paymentDomain.pensionOffer.offerLongDescription

        // This runs every time bindViewModel runs, so how often the event is sent depends on how
        // often the base fragment binds.
        model.sendPensionPlanDetailsEvent()
    }
}
