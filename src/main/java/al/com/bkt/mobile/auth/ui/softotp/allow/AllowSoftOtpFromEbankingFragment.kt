/*
 * Shows a screen where the user approves or rejects an e-banking login with a soft OTP, using
 * notification data passed in the arguments. Each button stores an action and clears the stored
 * tokens. The action then runs at once if a handshake already exists; otherwise the view model is
 * asked for one, and the handshake observer runs the action and clears it. The action reads a
 * stored PIN, generates an OTP and sends the decision, or opens PIN entry when no PIN is stored. A
 * login result finishes the activity.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentAllowSoftOtpBinding
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import al.com.bkt.mobile.data.model.pushnotification.isForRetail
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe

import android.os.Build
import android.os.Parcelable
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.Lazy

class AllowSoftOtpFromEbankingFragment :
    BaseFragment<AllowSoftOtpFromEbankingViewModel, FragmentAllowSoftOtpBinding>() {

    override fun getLayoutId() = al.com.bkt.mobile.auth.R.layout.fragment_allow_soft_otp

    override val viewModel: Lazy<AllowSoftOtpFromEbankingViewModel> get() =
        viewModel<AllowSoftOtpFromEbankingViewModel>()

    private val tokenProvider: TokenProvider by inject()

    /**
     * Only one action is kept, so tapping another button while the handshake is pending replaces
     * the earlier choice.
     */
    private var pendingAction: (() -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        // Passing null only clears the waiting action; token clearing and the handshake request
        // happen only for a non-null value.
        setPendingAction(null)
    }

    override fun bindViewModel(
        model: AllowSoftOtpFromEbankingViewModel,
        dataBinding: FragmentAllowSoftOtpBinding
    ) {
        retrievePushNotificationData()

        with(dataBinding) {
            tvHeader.text = localizedText(R.string.ebanking_access)
            tvTitle.text = localizedText(R.string.allow_access_ebanking)
            tvDescription.text = localizedText(R.string.allow_access_ebanking_info)

            btnApprove.click {
                setPendingAction(::approveAfterHandshake)
            }
            btnReject.click {
                setPendingAction(::rejectAfterHandshake)
            }
            btnClose.click {
                setPendingAction(::closeAfterHandshake)
            }
        }

        observe(model.approveLoginLiveData) {
            requireActivity().finish()
        }
        // Only a true value runs the waiting action, and it is cleared afterwards so a repeated
        // emission does not send the decision twice.
        observe(model.handShakeLiveData) { isCompleted ->
            if (isCompleted) {
                pendingAction?.invoke()
                setPendingAction(null)
            }
        }
    }

    // Get push notification data from arguments with proper platform API check
    private fun retrievePushNotificationData() {
        arguments?.let { safeArgs ->
                val pushNotificationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    safeArgs.getParcelable(ARG_PUSH_CUSTOM_DATA, PushNotificationData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    safeArgs.getParcelable<Parcelable>(ARG_PUSH_CUSTOM_DATA) as? PushNotificationData
                }

                // Missing arguments or data of the wrong type leave the view model's current value
                // unchanged.
                if (pushNotificationData != null) {
                    vModel().pushNotificationData = pushNotificationData
                }
            }
    }

    private fun approveAfterHandshake() {
        sendDecision(true)
    }

    private fun rejectAfterHandshake() {
        sendDecision(false)
    }

    private fun closeAfterHandshake() {
        // Closing sends the same false decision as rejecting.
        sendDecision(false)
    }

    private fun sendDecision(decision: Boolean) {
        val storedSoftOtpPin = vModel().run {
            // With no notification data, the retail PIN is looked up.
            getStoredSoftOtpPin(pushNotificationData?.isForRetail() ?: true)
        }

        if (storedSoftOtpPin.isNotEmpty()) {
            val generatedSoftOtp = vModel().generateSoftOtp(
                pin = storedSoftOtpPin
            )
            // An empty OTP counts as a failure: the user sees an error toast, soft OTP is
            // deactivated and no decision is sent.
            if (generatedSoftOtp.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    localizedText(R.string.soft_pin_deactivate_general_error_text),
                    Toast.LENGTH_SHORT
                ).show()
                vModel().deactivateSoftOtp()
            } else {
                vModel().sendLoginConfirmation(generatedSoftOtp, decision)
            }
        } else {
            // With no stored PIN, the decision and notification data go to the PIN screen, which
            // takes over sending.
            findNavController().navigate(
                AllowSoftOtpFromEbankingFragmentDirections
                    .actionFragmentAllowSoftOtpFromEbankingToSoftOtpPinFragment(decision, vModel().pushNotificationData)
            )
        }
    }

    private fun setPendingAction(value: (() -> Unit)?) {
        pendingAction = value
        if (value != null) {
            // Tokens are cleared on every non-null call, before the action runs or the handshake
            // starts.
            tokenProvider.run {
                // Clear tokens before executing the pending action
                putAccessToken(null)
                removeRefreshToken()
            }
            // With no handshake yet, the action waits for handShakeLiveData to report completion
            // in bindViewModel.
            if (vModel().isHandshakeMade()) {
                pendingAction?.invoke()
                pendingAction = null
            } else {
                vModel().makeHandshake()
            }
        }
    }

    companion object {
        const val ARG_PUSH_CUSTOM_DATA = "custom_data"
    }
}
