/*
 * Turns a PIN typed by the user into a soft OTP through the view model and submits it to elevate
 * the session token with type SOFT_OTP. Two paths reach submitOtp: the PIN field's filled
 * callback, which fires as the user types, and the next button, which submits whatever is in the
 * field. When validatedLiveData emits true, the host activity gets RESULT_OK and finishes. The
 * activity-scoped TokenElevationViewModel is shared with the host and re-queried when the soft OTP
 * manager's maximum-wrong-PIN listener fires.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation.softotp

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBinding
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationType
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import androidx.fragment.app.activityViewModels
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpValidationFragment : BaseFragment<SoftOtpValidationViewModel, FragmentSoftOtpPinBinding>() {

    private val tokenElevationViewModel by activityViewModels<TokenElevationViewModel>()
    private val softOtpManager: SoftOtpManager by inject()

    override fun getLayoutId() = al.com.bkt.mobile.auth.R.layout.fragment_soft_otp_pin

    override val viewModel: Lazy<SoftOtpValidationViewModel> get() = viewModel()

    override fun bindViewModel(
        model: SoftOtpValidationViewModel,
        dataBinding: FragmentSoftOtpPinBinding
    ) {
        with(dataBinding) {
            cbRememberPin.gone()
            // Sets the toggle label from the field's initial masking state before any tap.
            updateToggleText()
            tvTopInfo.setText(localizedText(R.string.enter_soft_otp_pin))
            tvTogglePin.setOnClickListener {
                etPin.togglePassword()
                // Refreshes the label after toggling so it always offers the opposite of the
                // current masking state.
                updateToggleText()
            }

            etPin.setOnFilledListener { charSequence ->
                val pin = charSequence.toString()
                // Auto-submit happens only at exactly four characters, but the button path below
                // has no length check, so shorter PINs can still reach generateSoftOtp.
                if (model.isPinFilled(pin)) {
                    submitOtp(model.generateSoftOtp(pin))
                }
            }
            btnNext.setOnClickListener {
                submitOtp(model.generateSoftOtp(etPin.text.toString()))
            }
            // Too many wrong PINs: re-query the elevation status.
            softOtpManager.setMaximumWrongPinListener {
                tokenElevationViewModel.getTokenElevationStatus()
            }
            observeValidation(model)
        }
    }

    private fun submitOtp(otp: String) {
        // isOtpValid only rejects an empty OTP; for example, "" shows wrong_pin and clears the
        // field so the user can type the PIN again.
        if (vModel().isOtpValid(otp)) {
            vModel().elevateToken(otp, TokenElevationType.SOFT_OTP)
        } else {
            information(R.string.wrong_pin)
            binding.etPin.clear()
        }
    }

    /**
     * Takes the base type, so the SoftOtpValidationViewModel passed from bindViewModel is observed
     * here as a TokenElevationViewModel.
     */
    private fun observeValidation(vModel: TokenElevationViewModel) {
        observe(vModel.validatedLiveData) {
            if (it) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    private fun updateToggleText() {
        binding.tvTogglePin.setText(if (binding.etPin.isPassword()) localizedText(R.string.show_pin) else localizedText(R.string.hide_pin))
    }
}
