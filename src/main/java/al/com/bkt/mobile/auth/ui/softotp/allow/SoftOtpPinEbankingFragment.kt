/*
 * Shows the soft OTP PIN screen that approves or rejects an e-banking login from a push
 * notification. Once the PIN field is filled, the view model turns the PIN into an OTP. A
 * non-empty OTP is sent as a login confirmation along with the navigation argument `decision`, and
 * the PIN is stored first if the remember box is ticked. An empty OTP shows a wrong-PIN message
 * instead. When the approval LiveData emits, the hosting activity is closed.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBinding
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.navArgs
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpPinEbankingFragment :
    BaseFragment<AllowSoftOtpFromEbankingViewModel, FragmentSoftOtpPinBinding>() {

    override fun getLayoutId() = al.com.bkt.mobile.auth.R.layout.fragment_soft_otp_pin

    override val viewModel: Lazy<AllowSoftOtpFromEbankingViewModel>
        get() = viewModel()

    /**
     * Read lazily from the fragment's arguments bundle through
     * `SoftOtpPinEbankingFragmentArgs.fromBundle`, so a missing required argument throws when it
     * is first accessed.
     */
    private val args by navArgs<SoftOtpPinEbankingFragmentArgs>()

    override fun bindViewModel(
        model: AllowSoftOtpFromEbankingViewModel,
        dataBinding: FragmentSoftOtpPinBinding
    ) {
        // This is assigned during binding, before the user can fill the PIN, so the view model
        // already holds the push data when a confirmation is sent.
        vModel().pushNotificationData = args.pushNotificationData
        dataBinding.etPin.setOnFilledListener {
            dataBinding.btnNext.isEnabled = true
            val otp = model.generateSoftOtp(it.toString())
            // An empty OTP counts as a wrong PIN. Nothing is sent and the remember box is ignored,
            // so a bad PIN is never stored.
            if (otp.isNotEmpty()) {
                // Store the entered pin when the user asked to remember it
                if (binding.cbRememberPin.isChecked)
                    model.storeSoftOtpPin(binding.etPin.text.toString())
                model.sendLoginConfirmation(otp, args.decision)
            } else information(
                R.string.wrong_pin
            )
        }
        dataBinding.tvTopInfo.text = localizedText(R.string.enter_soft_otp_pin)
        dataBinding.tvTogglePin.text = localizedText(R.string.show_pin)
        dataBinding.tvTogglePin.click {
            dataBinding.etPin.togglePassword()
            // The label names the action the next tap will perform. While the PIN is masked it
            // reads "show", and once revealed it reads "hide".
            dataBinding.tvTogglePin.text =
                localizedText(if (dataBinding.etPin.isPassword()) R.string.show_pin else R.string.hide_pin)
        }
        observeLoginApproval(model)
    }

    private fun observeLoginApproval(
        viewModel: AllowSoftOtpFromEbankingViewModel
    ) = with(viewModel) {
        // Any emission closes the whole activity, not just this fragment. The emitted value is not
        // inspected.
        observe(approveLoginLiveData) {
            requireActivity().finish()
        }
    }
}
