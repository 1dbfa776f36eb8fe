/*
 * Shows the long description of the selected insurance quote from a view model shared with the
 * host activity, and reports a description event each time it binds.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentOfferDescriptionBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OfferDescriptionFragment : NavigationFragment<InsuranceOfferDetailViewModel, FragmentOfferDescriptionBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_offer_description
    }

    /**
     * Scoped to the host activity, so this fragment reads the same view model instance, and its
     * selected quote, as other fragments in that activity.
     */
    override val viewModel: Lazy<InsuranceOfferDetailViewModel>
        get() = activityViewModel()

    override fun bindViewModel(model: InsuranceOfferDetailViewModel, dataBinding: FragmentOfferDescriptionBinding) {
        // If no quote is selected, the description is an empty string.
        dataBinding.description = model.selectedQuote?.longDescription ?: ""

        model.sendInsuranceOfferDescriptionEvent()
    }

}
