/*
 * Shows a one-time code on a settings screen and lets the user generate a new one, change the PIN
 * or go back. The first code shown comes from the otp navigation argument. Generate asks the view
 * model for the stored PIN. When a PIN exists, it replaces the shown code with one generated from
 * that PIN; otherwise it opens the PIN screen. Change PIN opens the same PIN screen in the
 * CHANGE_PIN flow.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.toSoftOtpFormat
import al.com.bkt.mobile.databinding.FragmentSoftOtpSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpSettingsFragment : BaseFragment<SoftOtpViewModel, FragmentSoftOtpSettingsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_soft_otp_settings

    /**
     * Reading args.value parses the fragment's arguments through
     * SoftOtpSettingsFragmentArgs.fromBundle, which throws if otp is missing.
     */
    private val args = navArgs<SoftOtpSettingsFragmentArgs>()

    override val viewModel: Lazy<SoftOtpViewModel>
        get() = viewModel<SoftOtpViewModel>()

    companion object {}

    override fun bindViewModel(model: SoftOtpViewModel, dataBinding: FragmentSoftOtpSettingsBinding) {
        with(dataBinding) {
            if (args.value.otp.isNotEmpty()) {
                tvOtp.text = args.value.otp.toSoftOtpFormat()
            } else {
                tvOtp.text = "--- --- --"
            }

            btnGenerate.click {
                val pin = model.getStoredSoftOtpPin()

                // An empty stored PIN counts as no PIN, so the user goes to the PIN screen in the
                // default GENERATE flow instead.
                if (pin.isNotEmpty()) {
                    val otp = model.generateSoftOtp(pin)
                    dataBinding.tvOtp.text = otp.toSoftOtpFormat()
                } else {
                    findNavController().navigate(SoftOtpSettingsFragmentDirections.actionToFragmentSoftOtpPin())
                }
            }

            btnChangePin.click {
                findNavController().navigate(SoftOtpSettingsFragmentDirections.actionToFragmentSoftOtpPin(flow = SoftOtpFlow.CHANGE_PIN))
            }

            btnBack.click {
                findNavController().navigate(SoftOtpSettingsFragmentDirections.actionToProfileSettingsFragment())
            }
        }
    }
}
