/*
 * Lets the user set a new soft OTP PIN. The Next button is enabled once the PIN field reports it
 * is filled, and a label toggles whether the PIN is shown. Pressing Next asks SoftOtpViewModel to
 * change the PIN from the one passed in the navigation args to the one typed in. Only if that
 * change succeeds does the code store or clear the remembered PIN, based on the checkbox, and then
 * navigate to a success screen with localized texts.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentSoftOtpChangePinBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpChangePinFragment :
  BaseFragment<SoftOtpViewModel, FragmentSoftOtpChangePinBinding>() {

  override val viewModel: Lazy<SoftOtpViewModel>
    get() = viewModel<SoftOtpViewModel>()
  override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_soft_otp_change_pin
  private val navArgs by navArgs<SoftOtpChangePinFragmentArgs>()

  override fun bindViewModel(model: SoftOtpViewModel, dataBinding: FragmentSoftOtpChangePinBinding) {

    // The Next button is enabled only from the PIN field's filled callback.
    dataBinding.etPin.setOnFilledListener { enableNextButton(dataBinding, it) }

    // The label is set at bind time to match the field's starting mask state.
    dataBinding.tvTogglePin.text = toggleLabel

    dataBinding.tvTogglePin.click {
      dataBinding.etPin.togglePassword()
      // The label is read again after togglePassword, so it now names the action that undoes the
      // new state.
      dataBinding.tvTogglePin.text = toggleLabel
    }

    dataBinding.btnNext.click {
      // navArgs.pin is the current PIN passed in from the earlier screen. If changeSoftOtpPin
      // returns false, nothing is stored and the screen stays put.
      if (model.changeSoftOtpPin(navArgs.pin, dataBinding.etPin.text.toString())) {
        // A checked box keeps the new PIN. An unchecked box clears any stored PIN, so an old
        // remembered value cannot remain after a change.
        if (dataBinding.cbRememberPin.isChecked) {
          model.storeSoftOtpPin(dataBinding.etPin.text.toString())
        } else {
          model.removeSoftOtpPin()
        }
        findNavController().navigate(
          SoftOtpChangePinFragmentDirections.actionToSoftOtpPinChangedSuccess(
            SuccessArgs(
              localizedText(R.string.success),
              localizedText(R.string.soft_otp_pin_changed_success_info),
              Animation.SUCCESS,
              localizedText(R.string.go_to_my_finance),
              localizedText(R.string.return_profile_settings),
            ),
          ),
        )
      }
    }
  }

  private fun enableNextButton(binding: FragmentSoftOtpChangePinBinding, otp: CharSequence) {
    binding.btnNext.isEnabled = true
  }

  /**
   * The label is computed from binding on every read, so it can be used only while the view
   * binding exists.
   */
  private val toggleLabel: String
    get() = localizedText(if (binding.etPin.isPassword()) R.string.show_pin else R.string.hide_pin)
}
