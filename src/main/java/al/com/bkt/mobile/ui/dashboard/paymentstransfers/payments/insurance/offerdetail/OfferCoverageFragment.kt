/*
 * Shows the selected quote's coverage text and records a coverage analytics event each time it
 * binds. The view model is scoped to the activity, so it shares selectedQuote and paymentData with
 * the other offer pages.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentOfferCoverageBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OfferCoverageFragment :
        NavigationFragment<InsuranceOfferDetailViewModel, FragmentOfferCoverageBinding>() {

    override fun bindViewModel(
        model: InsuranceOfferDetailViewModel,
        dataBinding: FragmentOfferCoverageBinding
    ) {
        // Read once at bind time; a missing quote or coverage shows an empty string, and later
        // quote changes are not reflected.
        dataBinding.coverage = model.selectedQuote?.coverage ?: ""
        model.sendOfferCoverageEvent()
    }

    override fun getLayoutId(): Int = R.layout.fragment_offer_coverage

    override val viewModel: Lazy<InsuranceOfferDetailViewModel> get() =
            activityViewModel()
}
