/*
 * Shows the e-invoice success screen by filling the shared success layout from the single
 * SuccessArgs navigation argument, and on the primary button closes the hosting activity and opens
 * the dashboard. The Koin-provided EmptyViewModel holds no state, so every title, description,
 * animation, info text, button label and reference number shown comes from navArgs when
 * bindViewModel runs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EInvoiceSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    /**
     * The navArgs delegate builds the args from the fragment's arguments on first access, so a
     * missing or null successArgs throws there rather than at creation.
     */
    private val navArgs: EInvoiceSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<EmptyViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setAnimationView(
            navArgs.successArgs.title,
            navArgs.successArgs.description,
            navArgs.successArgs.animationAsset.asset
        )

        setInfoTextAppearance(R.style.MediumTextAppearanceBold)
        setInfoText(navArgs.successArgs.infoText)

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigateToDashboard()
        }

        setReferenceNumber(navArgs.successArgs.referenceNumber)
    }

    private fun navigateToDashboard() {
        // The current activity is finished before the dashboard is started, so it is not left on
        // the back stack beneath the dashboard.
        requireActivity().finish()
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
    }
}
