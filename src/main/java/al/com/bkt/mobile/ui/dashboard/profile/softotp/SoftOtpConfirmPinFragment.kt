/*
 * Second step of turning on or resetting the soft OTP: the user re-enters the PIN chosen earlier,
 * and only a match calls the view model's activateSoftOtp with the allocateData passed in. When
 * the activation LiveData reports activated, the PIN is stored if remember is ticked, the active
 * user is stored, and a success screen opens. That screen's message depends on isPinReset.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentSoftOtpPinConfirmBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpConfirmPinFragment : BaseFragment<SoftOtpViewModel, FragmentSoftOtpPinConfirmBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_soft_otp_pin_confirm
    override val viewModel: Lazy<SoftOtpViewModel>
        get() = viewModel<SoftOtpViewModel>()

    private val navArgs by navArgs<SoftOtpConfirmPinFragmentArgs>()

    override fun bindViewModel(
        model: SoftOtpViewModel,
        dataBinding: FragmentSoftOtpPinConfirmBinding
    ) {
        with(dataBinding) {
            etPin.focus()
            // Next is enabled as soon as the field reports it is filled. The entered value is
            // ignored, and nothing here disables the button again.
            etPin.setOnFilledListener { enableNextOnPinFilled(dataBinding, it) }
            btnNext.click {
                // Compares the re-entered text with the PIN from the navigation arguments. A
                // mismatch shows an information message and makes no activation call.
                if (navArgs.pin == dataBinding.etPin.text.toString())
                    model.activateSoftOtp(dataBinding.etPin.text.toString(), navArgs.allocateData)
                else
                    information(R.string.pin_are_not_same)
            }
            tvTogglePin.click {
                etPin.togglePassword()
                // The label is set after toggling, so it offers the opposite action: while the PIN
                // is masked it reads show, otherwise hide.
                tvTogglePin.text =
                    localizedText(if (etPin.isPassword()) R.string.show_pin else R.string.hide_pin)
            }
        }

        observe(model.softOtpActivateLiveData) {
            if (it.activated) {
                // The checkbox and the field are read when the result arrives, not when Next was
                // tapped, so changes made while waiting decide what is stored.
                if (dataBinding.cbRememberPin.isChecked) {
                    model.storeSoftOtpPin(dataBinding.etPin.text.toString())
                }
                model.storeSoftOtpActiveUser()
                navigateToSuccess()
            }
        }
    }

    private fun navigateToSuccess() {
        val successMessage =
            if (navArgs.isPinReset) localizedText(R.string.soft_otp_reset_successfully) else localizedText(R.string.soft_otp_turned_on_success_info)
        val arg = SuccessArgs(
            title = localizedText(R.string.success),
            description = successMessage,
            animationAsset = Animation.SUCCESS,
            txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
            txtTertiaryBtn = localizedText(R.string.return_profile_settings)
        )
        findNavController().navigate(
            SoftOtpConfirmPinFragmentDirections.actionToSoftOtpActivatedSuccess(
                arg
            )
        )
    }

    private fun enableNextOnPinFilled(
        dataBinding: FragmentSoftOtpPinConfirmBinding,
        pin: CharSequence
    ) {
        dataBinding.btnNext.isEnabled = true
    }
}
