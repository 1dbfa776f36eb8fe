/*
 * Shows one-time passwords for a retail and a business profile before login, with a boolean where
 * true selects retail and false selects business throughout. On binding, each section's active
 * flag comes from the view model, and any profile that already has a stored PIN gets its OTP
 * computed and shown at once. Each generate button either reuses the stored PIN or opens
 * QRSoftOtpActivity in OTP_GENERATE mode to obtain one. The PIN returned in that activity's result
 * goes through the same display path.
 */
package al.com.bkt.mobile.ui.prelogin.softotp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSoftOtpPreloginBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp.QRSoftOtpActivity
import al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp.QRSoftOtpFlow
import al.com.bkt.mobile.uicomponents.AppButton
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpPreLoginFragment : BaseFragment<SoftOtpPreLoginFragmentViewModel, FragmentSoftOtpPreloginBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_soft_otp_prelogin

    override val viewModel: Lazy<SoftOtpPreLoginFragmentViewModel>
        get() = viewModel()


    /**
     * The launchers are created as property initializers because AndroidX requires
     * registerForActivityResult before the fragment reaches STARTED; registering later, such as
     * inside a click handler, throws.
     */
    private val retailOtpLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRetailPinResult(it)
        }

    private val businessOtpLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onBusinessPinResult(it)
        }

    override fun bindViewModel(model: SoftOtpPreLoginFragmentViewModel, dataBinding: FragmentSoftOtpPreloginBinding) {
        dataBinding.isRetailActive = model.isSoftOtpActive(true)
        dataBinding.isBusinessActive = model.isSoftOtpActive(false)
        // A stored PIN means no prompt is needed, so the OTP appears as soon as the view binds; a
        // profile without one keeps its text unchanged until the user taps generate.
        if (model.isPinSaved(true)) {
            showOtp(model.getStoredPin(true), true)
        }
        if (model.isPinSaved(false)) {
            showOtp(model.getStoredPin(false), false)
        }
        dataBinding.btnGenerateRetail.click { onGenerateRetailClicked(model, it) }
        dataBinding.btnGenerateBusiness.click { onGenerateBusinessClicked(model, it) }
    }


    private fun showOtp(pin: String, retail: Boolean) {
        vModel().run {
            // The OTP is derived from the profile's active soft OTP token plus the PIN and written
            // to the retail or business text view chosen by the flag.
            val otpValue = generateOtp(getSoftOtpToken(retail), pin)
            if (retail) {
                binding.tvOtpValue.text = otpValue
            } else {
                binding.tvOtpValueBusiness.text = otpValue

            }
        }
    }

    private fun onBusinessPinResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK displays a value; if the pin extra is absent, an empty string is
            // passed on to generation.
            showOtp(result.data?.getStringExtra("pin") ?: "", false)
        }
    }

    private fun onRetailPinResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            showOtp(result.data?.getStringExtra("pin") ?: "", true)
        }
    }

    private fun onGenerateRetailClicked(model: SoftOtpPreLoginFragmentViewModel, view: AppButton) {
        if (model.isPinSaved(true)) {
            showOtp(model.getStoredPin(true), true)
        } else {
            // With no stored PIN, the QR soft OTP screen opens with the retail token and a null
            // third argument, and its result arrives in onRetailPinResult.
            retailOtpLauncher.launch(
                QRSoftOtpActivity.callingIntent(
                    requireContext(),
                    QRSoftOtpFlow.OTP_GENERATE,
                    null,
                    model.getSoftOtpToken(true)
                )
            )
        }
    }

    private fun onGenerateBusinessClicked(model: SoftOtpPreLoginFragmentViewModel, view: AppButton) {
        if (model.isPinSaved(false)) {
            showOtp(model.getStoredPin(false), false)
        } else {
            // Same as the retail branch but with the business token and launcher, so the result
            // lands in onBusinessPinResult.
            businessOtpLauncher.launch(
                QRSoftOtpActivity.callingIntent(
                    requireContext(),
                    QRSoftOtpFlow.OTP_GENERATE,
                    null,
                    model.getSoftOtpToken(false)
                )
            )
        }
    }

}
