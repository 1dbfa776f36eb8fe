/*
 * Runs the Visa Plus landing screen, where the user can start setup or open a new transfer.
 * Tapping apply asks the view model to validate product activation, and the view model answers
 * through two observed streams. A document to show opens the document viewer, and an activation
 * event opens the add-card screen. Both screens are started through launchers whose callbacks
 * handle the result: an approved document is reported back to the view model, and a successful
 * add-card result moves on to the setup success screen.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.setup.landing

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.transfers.databinding.FragmentVisaPlusLandingBinding
import al.com.bkt.mobile.feature.transfers.visaplus.ui.addcard.VisaPlusAddCardActivity
import al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.VisaPlusTransferActivity
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class VisaPlusLandingFragment : BaseFragment<VisaPlusLandingViewModel, FragmentVisaPlusLandingBinding>() {

    override val viewModel: Lazy<VisaPlusLandingViewModel>
        get() = viewModel<VisaPlusLandingViewModel>()

    /**
     * Result launchers must be registered before the fragment is created, so both are set up as
     * property initialisers rather than inside click handlers or observers.
     */
    private val documentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> result.onDocumentResult() }

    private val addCardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> result.navigateToSetupSuccess() }

    override fun getLayoutId() = al.com.bkt.mobile.feature.transfers.R.layout.fragment_visa_plus_landing

    override fun bindViewModel(model: VisaPlusLandingViewModel, dataBinding: FragmentVisaPlusLandingBinding) {
        // Apply does not navigate directly; it only asks the view model to validate, and any
        // follow-up arrives through the observers below.
        dataBinding.btnApply.click {
            model.validateProductActivation()
        }
        dataBinding.btnNewTransfer.click {
            navigate(VisaPlusTransferActivity.callingIntent(requireContext()))
        }

        // Each value emitted here opens the document viewer, and its result comes back through
        // documentLauncher.
        observe(model.documentLiveData) {
            openDocument(it)
        }

        // The event's payload is ignored; any emission starts the add-card flow.
        observe(model.productActivatedEvent) {
            openAddCard()
        }
    }

    private fun ActivityResult.navigateToSetupSuccess() {
        // Only RESULT_OK is handled, so a cancelled or failed add-card flow leaves the user on the
        // landing screen.
        when (this.resultCode) {
            Activity.RESULT_OK -> {
                findNavController().navigate(
                    VisaPlusLandingFragmentDirections.actionVisaPlusLandingFragmentToVisaPlusSetupSuccessFragment(
                        SuccessArgs(
                            localizedText(R.string.success),
                            localizedText(R.string.visa_plus_setup_success_message),
                            Animation.SUCCESS,
                            localizedText(R.string.visa_plus_go_to_visa_transfer),
                            localizedText(R.string.return_to_payments_and_transfers)
                        )
                    )
                )
            }
        }
    }

    private fun openDocument(documentViewerData: DocumentViewerData) {
        val intent = DocumentViewerActivity.callingIntent(requireContext(), documentViewerData)
        documentLauncher.launch(intent)
    }

    private fun openAddCard() {
        val intent = VisaPlusAddCardActivity.callingIntent(requireContext())
        addCardLauncher.launch(intent)
    }

    private fun ActivityResult.onDocumentResult() {
        // getBooleanExtra falls back to false when the extra is absent, so only an explicit true
        // under this key leads to approval.
        if (data?.getBooleanExtra("KEY_APPROVED", false).isTrue()) {
            vModel().approveDocument()
        }
    }
}
