/*
 * Shows the super loan long description as HTML in a web view, reading it from the activity-shared
 * landing view model and sending a read-more event when bound.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.landing.detail.description

import al.com.bkt.mobile.digitalapplications.R
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanDescriptionBinding
import al.com.bkt.mobile.digitalapplications.superloan.ui.landing.SuperLoanLandingViewModel
import al.com.bkt.mobile.framework.BaseFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SuperLoanDescriptionFragment : BaseFragment<SuperLoanLandingViewModel, FragmentSuperLoanDescriptionBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_super_loan_description
    override val viewModel: Lazy<SuperLoanLandingViewModel> get() = activityViewModel()

    override fun bindViewModel(model: SuperLoanLandingViewModel, dataBinding: FragmentSuperLoanDescriptionBinding) {
        model.sendSuperLoanReadMoreOpenedEvent()
        with(dataBinding) {
            val content = model.getContent("LONG_DESCRIPTION")

            // The "base64" encoding means the stored content must already be Base64-encoded HTML,
            // and a null item or null content loads an empty page.
            webViewDescription.loadData(content?.content ?: "", "text/html; charset=utf-8", "base64")
        }
    }
}
