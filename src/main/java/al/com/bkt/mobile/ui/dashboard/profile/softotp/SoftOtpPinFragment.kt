/*
 * Drives a soft OTP PIN entry screen whose behaviour depends on the flow navigation argument:
 * generating an OTP, checking the current PIN before a change, entering a new PIN on reset,
 * activating, or deactivating. bindViewModel sets the labels and the toggle action for each flow,
 * and a single Next handler then switches on the same flow to call the view model or navigate on.
 * Results come back through LiveData observers. A deactivation response opens one of two result
 * screens, and the reset chain goes from deactivating the old token to allocating a new one and
 * then to activation confirmation. A wrong-PIN limit callback from SoftOtpManager sets a flag
 * before it deactivates, so the later response can choose the wrong-PIN screen.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBinding
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateResponse
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.cardvalidation.CardValidationActivity
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpPinFragment : BaseFragment<SoftOtpViewModel, FragmentSoftOtpPinBinding>() {

    private val navArgs: SoftOtpPinFragmentArgs by navArgs()
    private val softOtpManager: SoftOtpManager by inject()
    /**
     * Set only by the maximum-wrong-PIN callback. It is read when a deactivation response arrives,
     * to tell a forced deactivation apart from one the user asked for, because both arrive through
     * the same LiveData.
     */
    private var wrongPinLimitReached = false
    
    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being created, as the Activity Result API requires. Any result code other than RESULT_OK
     * leaves the user on this screen.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Card validation successful, proceed with reset PIN
            navigateToNewPin()
        }
    }

    override fun getLayoutId() = al.com.bkt.mobile.auth.R.layout.fragment_soft_otp_pin
    override val viewModel: Lazy<SoftOtpViewModel> get() = viewModel<SoftOtpViewModel>()

    override fun bindViewModel(
        model: SoftOtpViewModel,
        dataBinding: FragmentSoftOtpPinBinding
    ) {
        // Registered before any PIN is checked, so that a limit reached by the first wrong attempt
        // is still caught. The flag must be set before deactivateSoftOtp runs, or the response
        // would be shown as a normal deactivation success.
        softOtpManager.setMaximumWrongPinListener {
            wrongPinLimitReached = true
            model.deactivateSoftOtp()
        }

        dataBinding.etPin.focus()
        // Enables Next once the PIN field reports it is filled. The GENERATE branch below also
        // sets a filled listener, which generates the OTP directly.
        dataBinding.etPin.setOnFilledListener {
            dataBinding.btnNext.isEnabled = true
        }

        // Only the label texts, icons and the action of the toggle text change per flow here; the
        // work done on Next is chosen again in the btnNext handler. The else branch serves the
        // remaining flows, such as ACTIVATE and DEACTIVATE.
        when (navArgs.flow) {
            SoftOtpFlow.GENERATE -> {
                dataBinding.cbRememberPin.visible()
                dataBinding.tvTopInfo.setText(localizedText(R.string.enter_soft_otp_pin))
                dataBinding.tvTogglePin.setText(localizedText(R.string.show_pin))

                dataBinding.etPin.setOnFilledListener {
                    val generatedOtp = model.generateSoftOtp(dataBinding.etPin.text.toString())
                    // An empty OTP from generateSoftOtp is handled as a wrong PIN. The field is
                    // cleared so the user can try again.
                    if (generatedOtp.isNotEmpty()) {
                        // Store PIN if user wants to remember it
                        if (dataBinding.cbRememberPin.isChecked) {
                            model.storeSoftOtpPin(it.toString())
                        }
                        dataBinding.btnNext.isEnabled = true
                        // Navigate to settings with generated OTP
                        findNavController().navigate(
                            SoftOtpPinFragmentDirections.actionToFragmentSoftOtpSettings(generatedOtp)
                        )
                    }
                    else {
                        information(R.string.wrong_pin)
                        dataBinding.etPin.clear()
                    }
                }
            }
            // In this flow the toggle text does not show or hide the PIN. It starts card
            // validation, and a RESULT_OK from that activity leads to navigateToNewPin through
            // resultLauncher.
            SoftOtpFlow.CHANGE_PIN -> {
                dataBinding.cbRememberPin.gone()
                dataBinding.tvTopInfo.setText(localizedText(R.string.enter_current_soft_otp_pin))
                dataBinding.ivTogglePin.setImageResource(al.com.bkt.mobile.uicomponents.R.drawable.ic_softotp_settings_24)
                dataBinding.tvTogglePin.setText(localizedText(R.string.reset_pin))

                dataBinding.tvTogglePin.click {
                    val context = requireContext()
                    resultLauncher.launch(CardValidationActivity.callingIntent(context))
                }
            }
            SoftOtpFlow.RESET_PIN -> {
                dataBinding.tvTopInfo.setText(localizedText(R.string.enter_your_new_pin))
                dataBinding.cbRememberPin.gone()
                dataBinding.tvTogglePin.setText(localizedText(R.string.show_pin))

                // The label follows the field state after the toggle. While the PIN is masked it
                // offers show_pin, and once the PIN is visible it offers hide_pin.
                dataBinding.tvTogglePin.click {
                    dataBinding.etPin.togglePassword()
                    dataBinding.tvTogglePin.setText(
                        localizedText(
                            if (dataBinding.etPin.isPassword()) {
                                R.string.show_pin
                            } else {
                                R.string.hide_pin
                            }
                        )
                    )
                }
            }
            else -> {
                dataBinding.cbRememberPin.gone()
                dataBinding.tvTopInfo.setText(localizedText(R.string.enter_soft_otp_pin))
                dataBinding.ivTogglePin.setImageResource(al.com.bkt.mobile.uicomponents.R.drawable.ic_toggle_password)
                dataBinding.tvTogglePin.setText(localizedText(R.string.show_pin))

                dataBinding.tvTogglePin.click {
                    dataBinding.etPin.togglePassword()
                    dataBinding.tvTogglePin.setText(
                        localizedText(
                            if (dataBinding.etPin.isPassword()) {
                                R.string.show_pin
                            } else {
                                R.string.hide_pin
                            }
                        )
                    )
                }
            }
        }

        // The PIN is read from the field at click time, so each branch sees whatever the user last
        // typed, including a value entered after an earlier failure.
        dataBinding.btnNext.click {
            val pin = dataBinding.etPin.text.toString()
            when (navArgs.flow) {
                SoftOtpFlow.GENERATE -> {
                    val generatedOtp = model.generateSoftOtp(pin)
                    if (generatedOtp.isNotEmpty()) {
                        // Store PIN if user wants to remember it
                        if (dataBinding.cbRememberPin.isChecked) {
                            model.storeSoftOtpPin(pin)
                        }
                        // Navigate to settings with generated OTP
                        findNavController().navigate(
                            SoftOtpPinFragmentDirections.actionToFragmentSoftOtpSettings(generatedOtp)
                        )
                    } else {
                        information(R.string.wrong_pin)
                        dataBinding.etPin.clear()
                    }
                }
                // Generating an OTP doubles as a check of the current PIN. Only a PIN that yields
                // a non-empty OTP is passed on to the change screens.
                SoftOtpFlow.CHANGE_PIN -> {
                    // Validate current PIN before letting user set a new one
                    val generatedOtp = model.generateSoftOtp(pin)
                    if (generatedOtp.isNotEmpty()) {
                        // Navigate to change PIN screens, passing validated current PIN
                        findNavController().navigate(
                            SoftOtpPinFragmentDirections.actionToSoftOtpChangePinFragment(pin)
                        )
                    } else {
                        information(R.string.wrong_pin)
                        dataBinding.etPin.clear()
                    }
                }
                // No navigation happens here. The screen moves on only when the reset observers in
                // observeViewModel fire.
                SoftOtpFlow.RESET_PIN -> {
                    // Reset flow: user has entered the new PIN
                    model.resetSoftOtpPin()
                }
                SoftOtpFlow.ACTIVATE -> {
                    // Activation flow - navigate to activation confirmation
                    arguments?.let { args ->
                        val allocateData = if (Build.VERSION.SDK_INT >= 33) {
                            // From API 33 the typed getParcelable overload is used. Older versions
                            // need the deprecated untyped call, and the as? cast there yields null
                            // for a value of another type.
                            args.getParcelable(ALLOCATE_ARG, AllocateData::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            args.getParcelable<Parcelable>(ALLOCATE_ARG) as? AllocateData
                        }
                        // When the arguments hold no AllocateData under ALLOCATE_ARG, the click
                        // does nothing and the user stays on this screen.
                        allocateData?.let {
                            findNavController().navigate(
                                SoftOtpPinFragmentDirections.actionToSoftOtpPinActivateConfirm(pin, it)
                            )
                        }
                    }
                }
                // The PIN is checked by generating an OTP before deactivating. The response then
                // goes to onDeactivateResponse with wrongPinLimitReached still false, so the
                // success screen is shown.
                SoftOtpFlow.DEACTIVATE -> {
                    // Deactivation flow - validate PIN then deactivate
                    val generatedOtp = model.generateSoftOtp(pin)
                    if (generatedOtp.isNotEmpty()) {
                        model.deactivateSoftOtp()
                    } else {
                        information(R.string.wrong_pin)
                        dataBinding.etPin.clear()
                    }
                }
            }
        }

        // Observers are attached once, after every click handler has been set up.
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: SoftOtpViewModel,
        dataBinding: FragmentSoftOtpPinBinding
    ) {
        // Deactivation responses
        observe(model.softOtpDeactivateLiveData) {
            onDeactivateResponse(it)
        }

        // Reset-flow deactivation (Step 1 of reset)
        observe(model.softOtpDeactivateForResetLiveData) {
            // Old token has been deactivated; now allocate a new one with the user's PIN
            if (it.deactivated) {
                model.allocateSoftOtp()
            }
        }

        // Allocate response – fires after reset flow (Step 2 of reset)
        observe(model.softOtpAllocateLiveData) {
            // The PIN passed on is read from the field when the allocation arrives. In the reset
            // flow that is the new PIN the user entered, and vModel().pinReset tells the
            // confirmation screen this came from a reset.
            val data = AllocateData(it.serialNumber, it.activationCode, it.activationCodes)
            findNavController().navigate(
                SoftOtpPinFragmentDirections.actionToSoftOtpPinActivateConfirm(
                    dataBinding.etPin.text.toString(),
                    data,
                    vModel().pinReset
                )
            )
        }
    }

    /**
     * A response with deactivated false changes nothing on screen. Both outcomes open the same
     * destination, with different SuccessArgs.
     */
    private fun onDeactivateResponse(response: SoftOtpDeactivateResponse) {
        if (response.deactivated) {
            if (wrongPinLimitReached) {
                navigateToWrongPinDeactivated()
            } else {
                navigateToDeactivationSuccess()
            }
        }
    }

    /**
     * Uses the MAINTENANCE animation and the wrong-PIN texts, so that a deactivation forced by too
     * many wrong PINs looks different from a deliberate one.
     */
    private fun navigateToWrongPinDeactivated() {
        findNavController().navigate(
            SoftOtpPinFragmentDirections.actionToFragmentSoftOtpDeactivationSuccess(
                SuccessArgs(
                    localizedText(R.string.wrong_pin),
                    localizedText(R.string.soft_otp_deactivated_wrong_pin_attempts_info),
                    Animation.MAINTENANCE,
                    localizedText(R.string.go_to_my_finance),
                    localizedText(R.string.return_profile_settings),
                )
            )
        )
    }

    private fun navigateToDeactivationSuccess() {
        findNavController().navigate(
            SoftOtpPinFragmentDirections.actionToFragmentSoftOtpDeactivationSuccess(
                SuccessArgs(
                    localizedText(R.string.success),
                    localizedText(R.string.soft_otp_deactivated_success_info),
                    Animation.SUCCESS,
                    localizedText(R.string.go_to_my_finance),
                    localizedText(R.string.return_profile_settings),
                )
            )
        )
    }

    /**
     * Reached only after card validation returns RESULT_OK in the CHANGE_PIN flow.
     */
    private fun navigateToNewPin() {
        findNavController().navigate(SoftOtpPinFragmentDirections.resetNewPin())
    }

    companion object {
        /**
         * The argument key from which the ACTIVATE flow reads the AllocateData it forwards to
         * activation confirmation.
         */
        const val ALLOCATE_ARG = "allocateData"
    }
}
