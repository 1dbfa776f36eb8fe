/*
 * Runs the SMS one-time-code step of token elevation. On binding, it asks the view model to send a
 * code and wires up the code field and the resend and contact buttons. It then observes the view
 * model's live data to size the field, show the masked phone number and the expiry countdown, and
 * toggle the resend button. A filled code goes to the view model. A validated result sets
 * RESULT_OK and finishes the host activity, while a blocked result sets RESULT_CANCELED and offers
 * to dial the call center.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation.smsotp

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentOtpBinding
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationActivity
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationType
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.contactus.ContactUsActivity
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmsOtpValidationFragment :
    BaseFragment<SmsOtpValidationViewModel, FragmentOtpBinding>() {
    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_otp
    private val tokenElevationViewModel: TokenElevationViewModel? =
        (activity as? TokenElevationActivity)?.vModel()
    override val viewModel: Lazy<SmsOtpValidationViewModel> get() = viewModel()

    override fun bindViewModel(
        model: SmsOtpValidationViewModel,
        dataBinding: FragmentOtpBinding
    ) {

        // A code is requested as soon as the view model is bound, so the screen opens with one
        // already sent; resend makes the same call.
        model.sendOTP(false)

        dataBinding.etOtp.requestFocus()
        // The listener fires once every character slot is filled, and the slot count comes from
        // otpLengthLiveData.
        dataBinding.etOtp.setOnFilledListener { elevateWithOtp(model, it) }
        dataBinding.btnResend.click { resendOtp(model, it) }
        dataBinding.btnContact.click {
            openContactUs(it)
        }
        observeViewModel(model)

    }


    /**
     * The type is always SMS_OTP, and the outcome arrives later through validatedLiveData rather
     * than as a return value.
     */
    private fun elevateWithOtp(model: SmsOtpValidationViewModel, text: CharSequence) {
        model.elevateToken(text.toString(), TokenElevationType.SMS_OTP)
    }

    private fun resendOtp(model: SmsOtpValidationViewModel, button: MaterialButton) {
        model.sendOTP(false)
    }

    private fun openContactUs(button: MaterialButton) {
        try {
            startActivity(Intent(requireActivity(), ContactUsActivity::class.java))
        } catch (ex: ClassNotFoundException) {

            ex.printStackTrace()
        }
    }
    private fun observeViewModel(
        viewModel: SmsOtpValidationViewModel
    ) {
        // Each observer forwards one live data value to a single view update or navigation step.
        observe(viewModel.validatedLiveData, ::onOtpValidated)
        observe(viewModel.otpLengthLiveData, ::applyOtpLength)
        observe(viewModel.timeLeftLiveData, ::updateExpireTimer)
        observe(viewModel.maskedNumberLiveData, ::showMaskedNumber)
        observe(viewModel.otpCanBeResent, ::toggleResendOnTimer)
        observe(viewModel.blockedUser, ::showBlockedDialog)

        observe(viewModel.otpCanBeResent, ::toggleResendButton)
    }

    // Reports the block to the caller and offers a call to the call center.
    private fun showBlockedDialog(blocked: Boolean) {
        // False values do nothing. The result is set before the dialog opens, so the caller gets
        // RESULT_CANCELED with ARG_BLOCKED true whether the user dials or closes.
        if (blocked) {
            val resultIntent = Intent()
            resultIntent.putExtra(ARG_BLOCKED, blocked)
            requireActivity().setResult(Activity.RESULT_CANCELED, resultIntent)
            BottomSheetConfirmDialog.newInstance(
                title = localizedText(R.string.blocked_alert_title),
                message = localizedText(R.string.blocked_alert_description),
                buttonText = localizedText(R.string.call_center_button),
                iconId = al.com.bkt.mobile.auth.R.drawable.ic_ill_logout,
                buttonClickListener = { callCallCenter() },
                closeClickListener = { finishActivity() },
                animationAsset = Animation.CONFIRMATION_LOGOUT.asset
            ).show(childFragmentManager, "confirmDialog")

        }
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun callCallCenter() {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        // The number is prefixed with the tel scheme, so a localized number 123 becomes tel:123;
        // ACTION_DIAL opens the dialer without placing the call.
        dialIntent.data = Uri.parse(
            "tel:" + localizedText(R.string.callCenter_phone_number)
        )
        startActivity(dialIntent)
        // Finishing here keeps the blocked cancellation result set earlier.
        requireActivity().finish()
    }


    companion object {
        /**
         * Extra key the caller can read from the cancelled result to tell a blocked user from an
         * ordinary cancel.
         */
        const val ARG_BLOCKED = "ARG_BLOCKED"
    }
    private fun toggleResendButton(show: Boolean) {
        if (show) binding.btnResend.visible() else binding.btnResend.gone()
    }
    private fun onOtpValidated(validated: Boolean) {
        // Only true finishes the activity, with RESULT_OK and no extras; the safe calls do nothing
        // once the fragment is detached.
        if (validated) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    private fun applyOtpLength(length: Int) {
        // The field is sized before it is shown, so it first appears with the server's code
        // length.
        binding.etOtp.setNumberOfChars(length)
        binding.etOtp.visible()
    }

    private fun showMaskedNumber(number: String) {
        // The masked number fills the phoneNumber placeholder of otp_description.
        binding.tvTopInfo.text =
            localizedText(R.string.otp_description, replacementList = listOf("phoneNumber" to number))

    }

    private fun toggleResendOnTimer(show: Boolean) {
        if (show) binding.btnResend.visible() else binding.btnResend.gone()
    }

    private fun setExpireSeconds(time: Int) {
        val duration =
            localizedText(R.string.expire_format, replacementList = listOf("seconds" to time.toString()))
        binding.tvExpireSeconds.text = duration
    }

    private fun updateExpireTimer(time: Int) {
        setExpireSeconds(time)
    }

}
