/*
 * Shows the failure screen of the NFC validation flow, filling the header and description from the
 * failureData navigation argument and choosing the recovery buttons by its FailureType. Chip and
 * data failures get a retry button that navigates back to NFC reading with the same customer
 * information and reference data. For a blocked user, the alternative recovery button is hidden.
 * The support call and nearest branch buttons go through navigators, while the alternative
 * recovery button cancels and finishes the host activity.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.failed

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.CallBKTSupportNavigator
import al.com.bkt.mobile.bktutil.navigator.NearestBKTNavigator
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.idnfcvalidation.R
import al.com.bkt.mobile.idnfcvalidation.data.FailureType
import al.com.bkt.mobile.idnfcvalidation.databinding.FragmentNfcUnsuccessfulAttemptBinding
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle

import android.app.Activity

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class UnsuccessfulAttemptFragment : BaseFragment<UnsuccessfulAttemptViewModel, FragmentNfcUnsuccessfulAttemptBinding>() {
    private val args: UnsuccessfulAttemptFragmentArgs by navArgs()
    private val stringProvider: StringProvider by inject()

    override fun getLayoutId(): Int = R.layout.fragment_nfc_unsuccessful_attempt

    override val viewModel: Lazy<UnsuccessfulAttemptViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: UnsuccessfulAttemptViewModel,
        dataBinding: FragmentNfcUnsuccessfulAttemptBinding,
    ) {
        dataBinding.apply {
            tvHeader.setText(args.failureData.header)
            tvDescription.setText(args.failureData.description)

            // Retry is offered only for CHIP_FAILURE and DATA_FAILURE; for any other type
            // btnAction keeps whatever visibility the layout gives it and gets no click handler.
            if (args.failureData.type == FailureType.CHIP_FAILURE || args.failureData.type == FailureType.DATA_FAILURE) {
                btnAction.click { navigateToNfcReading(it) }
                btnAction.visible()
            } else if (args.failureData.type == FailureType.BLOCKED_USER) {
                btnAnotherRecovery.gone()
            }
            btnTelephone.click { navigateToSupportCall(it) }
            btnCustomerSupport.click { navigateToNearestBranch(it) }

            // The click handler is attached even for BLOCKED_USER, but the button is gone in that
            // case so it cannot be tapped.
            btnAnotherRecovery.click { cancelAndFinish(it) }
        }
    }

    private fun navigateToNfcReading(
        @Suppress("UNUSED_PARAMETER") button: AppButton,
    ) {
        // Reusing the received customerInformation and referenceData lets the reading screen start
        // again with the same inputs.
        findNavController().navigate(
            UnsuccessfulAttemptFragmentDirections.actionToNfcReadingFragment(args.customerInformation, args.referenceData),
        )
    }

    private fun navigateToSupportCall(
        @Suppress("UNUSED_PARAMETER") button: ButtonsWithTitle,
    ) {
        navigate(
            CallBKTSupportNavigator(stringProvider),
        )
    }

    private fun navigateToNearestBranch(
        @Suppress("UNUSED_PARAMETER") button: ButtonsWithTitle,
    ) {
        navigate(
            NearestBKTNavigator(),
        )
    }

    private fun cancelAndFinish(
        @Suppress("UNUSED_PARAMETER") button: ButtonsWithTitle,
    ) {
        requireActivity().apply {
            // The result is set before finish so the activity's caller gets RESULT_CANCELED for
            // the abandoned flow.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
