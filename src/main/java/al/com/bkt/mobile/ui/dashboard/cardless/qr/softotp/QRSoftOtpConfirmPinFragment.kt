/*
 * Lets the user re-enter a PIN and checks it against the `pin` navigation argument. On a match it
 * starts soft OTP activation with that PIN and `allocateData`. `bindViewModel` wires the input
 * listeners and then subscribes to `softOtpActivateLiveData`. When an emission reports
 * `activated`, the fragment saves what was asked for, returns the PIN to the hosting activity as a
 * `RESULT_OK` extra and finishes it.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentSoftOtpPinConfirmBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.navArgs
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRSoftOtpConfirmPinFragment :
    BaseFragment<QRSoftOtpPinViewModel, FragmentSoftOtpPinConfirmBinding>() {

    private val args: QRSoftOtpConfirmPinFragmentArgs by navArgs()

    /**
     * Only emissions with `activated` true do anything here; a false result leaves the screen as
     * it is.
     */
    private fun observeActivation() {
        val viewModel = vModel()
        val binding = this.binding
        observe(viewModel.softOtpActivateLiveData) {
            if (it.activated) {
                // The PIN is kept only if the remember box is ticked, read at emission time, but
                // the active-user flag is always stored.
                if (binding.cbRememberPin.isChecked)
                    viewModel.storeSoftOtpPin(binding.etPin.text.toString())
                viewModel.storeSoftOtpActiveUser()

                // If the fragment is detached, `activity` is null, so no result is set and nothing
                // finishes.
                activity?.let { fragmentActivity ->
                    val intent = Intent()
                    // This is the same text as `args.pin`, because activation starts only after
                    // the two match.
                    intent.putExtra("pin", binding.etPin.text.toString())
                    fragmentActivity.setResult(Activity.RESULT_OK, intent)
                    fragmentActivity.finish()
                }
            }
        }
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_soft_otp_pin_confirm

    override val viewModel: Lazy<QRSoftOtpPinViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: QRSoftOtpPinViewModel,
        dataBinding: FragmentSoftOtpPinConfirmBinding
    ) {
        // Nothing here disables the button again once the field has been filled.
        dataBinding.etPin.setOnFilledListener {
            dataBinding.btnNext.isEnabled = true
        }
        dataBinding.btnNext.click {
            // An exact string comparison; any difference shows the mismatch message and does not
            // call the view model.
            if (args.pin == dataBinding.etPin.text.toString())
                model.activateSoftOtp(dataBinding.etPin.text.toString(), args.allocateData)
            else
                information(R.string.pin_are_not_same)
        }
        dataBinding.tvTogglePin.click {
            dataBinding.etPin.togglePassword()
            // The label follows the state after toggling: if the PIN is now masked it offers
            // "show", otherwise "hide".
            dataBinding.tvTogglePin.text =
                localizedText(if (dataBinding.etPin.isPassword()) R.string.show_pin else R.string.hide_pin)
        }
        observeActivation()
    }
}
