/*
 * Runs the one-time-code screen. In onCreate it starts the SMS Retriever client and builds a
 * broadcast receiver. The receiver is registered only while the fragment is resumed, and it hands
 * codes back through onOtpReceived. A filled code field goes to OtpViewModel for validation. Its
 * validated action is routed by the flowMode navigation argument either to finishing the activity
 * with a result or to the next screen. The view model's LiveData drive the countdown, code length,
 * masked number, resend button and blocked-user dialog. semiAuthViewModel, taken from the Koin
 * scope, can add a semi-auth device registration before finishing in the smart pay modes.
 */
package al.com.bkt.mobile.auth.ui.otp

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentOtpBinding
import al.com.bkt.mobile.auth.smsverification.OtpReceiveListener
import al.com.bkt.mobile.auth.smsverification.SmsBroadcastReceiver
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.RegistrationType
import al.com.bkt.mobile.auth.ui.semiauth.SemiAuthRegistrationViewModel
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.NearestBKTNavigator
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OtpFragment : BaseFragment<OtpViewModel, FragmentOtpBinding>(), OtpReceiveListener {
    private val navArgs: OtpFragmentArgs by navArgs()
    /**
     * Resolved from the Koin scope on first access, which happens in observeViewModel because it
     * always observes semiAuthRegisteredLiveData.
     */
    private val semiAuthViewModel: SemiAuthRegistrationViewModel by lazy { getKoinScope().get() }

    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_otp

    /**
     * Both stay null until setupSmsReceiver runs in onCreate and are cleared in onDestroy;
     * onResume and onPause do nothing while they are null.
     */
    private var smsReceiver: SmsBroadcastReceiver? = null
    private var smsIntentFilter: IntentFilter? = null

    override val viewModel: Lazy<OtpViewModel>
        get() = viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both run before onResume, so the receiver and filter already exist when registration is
        // attempted.
        startSmsRetriever()
        setupSmsReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        smsReceiver = null
        smsIntentFilter = null
    }

    /**
     * Writing the text here is the only link from the receiver to the input field.
     */
    override fun onOtpReceived(otp: String) {
        binding.etOtp.setText(otp)
    }

    /**
     * Matches the registration in onResume, so the receiver is active only between resume and
     * pause.
     */
    override fun onPause() {
        super.onPause()
        // Unregister broadcast receiver
        smsReceiver?.let { receiver ->
            activity?.unregisterReceiver(receiver)
        }
    }

    /**
     * The SmsRetriever send permission limits which senders can deliver to the receiver. The
     * exported flag lets the SMS Retriever broadcast reach a receiver registered from this app.
     */
    override fun onResume() {
        super.onResume()
        // Register broadcast receiver for SMS
        smsReceiver?.let { receiver ->
            activity?.let { act ->
                smsIntentFilter?.let { filter ->
                    ContextCompat.registerReceiver(
                        act,
                        receiver,
                        filter,
                        SmsRetriever.SEND_PERMISSION,
                        null,
                        ContextCompat.RECEIVER_EXPORTED
                    )
                }
            }
        }
    }

    /**
     * initFlowMode runs before the first sendOTP call at the end of this method, and the observers
     * are attached before that request too.
     */
    override fun bindViewModel(model: OtpViewModel, dataBinding: FragmentOtpBinding) {
        model.initFlowMode(navArgs.flowMode)
        dataBinding.vm = model
        dataBinding.etOtp.setOnFilledListener {
            // The second argument is true only in REGISTER mode; the field is cleared after each
            // submission so a retry starts empty.
            model.validateOTP(it.toString(), navArgs.flowMode == FlowMode.REGISTER)
            dataBinding.etOtp.setText(null)
        }
        dataBinding.btnResend.click {
            model.sendOTP()
        }
        dataBinding.btnContact.click {
            // If navigation throws ClassNotFoundException, the stack trace is printed and the user
            // stays on this screen.
            try {
                navigate(
                    NearestBKTNavigator(
                        true,
                        true
                    )
                )
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
        observeViewModel(model)
        // The flag is true only for the two remove-block modes; the resend button calls sendOTP
        // with its default argument instead.
        model.sendOTP(navArgs.flowMode == FlowMode.REMOVE_BLOCK || navArgs.flowMode == FlowMode.REMOVE_BLOCK_AND_RESET_PASSWORD)
    }

    private fun observeViewModel(vModel: OtpViewModel) {
        // The non-null assertion throws if timeLeft ever emits null.
        observe(vModel.timeLeft) { updateExpireCountdown(it!!) }
        // The field gets its character count from the view model and is shown and focused only
        // once that count arrives.
        observe(vModel.otpLengthLiveData) {
            binding.etOtp.setNumberOfChars(it)
            binding.etOtp.visible()
            binding.etOtp.focus()
        }
        observe(vModel.maskedNumberLiveData) {
            binding.tvTopInfo.setText(
                localizedText(
                    R.string.otp_description,
                    replacementList = listOf("phoneNumber" to it)
                )
            )
        }
        observe(vModel.validatedLiveAction) {
            // For example, REGISTER with a SELF registration type goes to self-employment details,
            // and any other registration type goes to the new-password step. Modes not listed fall
            // into the empty branch and nothing happens.
            when (navArgs.flowMode) {
                FlowMode.LOGIN, FlowMode.REMOVE_BLOCK, FlowMode.RAISE_SEMI_AUTH, FlowMode.SEMI_AUTH_LOGIN ->
                    finishWithResult()

                FlowMode.CHANGE_EXPIRED_PASSWORD, FlowMode.RECOVER_PASSWORD, FlowMode.REMOVE_BLOCK_AND_RESET_PASSWORD ->
                    findNavController().navigate(OtpFragmentDirections.actionOtpToNewPassword(navArgs.flowMode))

                FlowMode.REGISTER -> {
                    if (navArgs.registrationType == RegistrationType.SELF)
                        findNavController().navigate(OtpFragmentDirections.actionOtpFragmentToSelfEmploymentDetailsFragment())
                    else
                        findNavController().navigate(OtpFragmentDirections.actionOtpToNewPassword(navArgs.flowMode))
                }

                FlowMode.SMART_PAY_RAISE_AUTH, FlowMode.SMART_PAY_LOGIN -> {
                    // When no automatic registration is needed the activity finishes at once;
                    // otherwise finishing waits for semiAuthRegisteredLiveData to emit.
                    if (!semiAuthViewModel.needAutoSemiAuthRegistration()) finishWithResult()
                    else semiAuthViewModel.startRegisterDeviceForSemiAuthFlow()
                }

                else -> {
                }
            }
        }
        observe(semiAuthViewModel.semiAuthRegisteredLiveData) { finishWithResult() }
        observe(vModel.otpCanBeResent) {
            if (it)
                binding.btnResend.visible()
            else
                binding.btnResend.gone()
        }
        // A false value is ignored. Every way out of the dialog finishes the activity, and the
        // call button first opens the dialer with the call-centre number.
        observe(vModel.blockedUser) {
            if (it) {
                BottomSheetConfirmDialog.newInstance(
                    localizedText(R.string.blocked_alert_title),
                    localizedText(R.string.blocked_alert_description),
                    localizedText(R.string.call_center_button),
                    iconId = al.com.bkt.mobile.auth.R.drawable.ic_ill_logout,
                    buttonClickListener = {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data =
                            Uri.parse("tel:${localizedText(R.string.callCenter_phone_number)}")
                        startActivity(intent)
                        requireActivity().finish()
                    },
                    dismissListener = { requireActivity().finish() },
                    closeClickListener = { requireActivity().finish() },
                    animationAsset = Animation.CONFIRMATION_LOGOUT.asset,
                ).show(childFragmentManager, "confirmDialog")
            }
        }
    }

    /**
     * Sets up SMS Retriever Broadcast receiver
     * This will listen for the SMS containing the OTP
     */
    private fun setupSmsReceiver() {
        // Create intent filter for SMS Retriever
        smsIntentFilter =
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // Create broadcast receiver
        smsReceiver = SmsBroadcastReceiver().apply {
            otpListener = this@OtpFragment
        }
    }

    /**
     * Starts SMS Retriever API - listens for SMS with verification code
     */
    private fun startSmsRetriever() {
        // With no attached context there is no client, and the retriever is never started.
        val client = context?.let { SmsRetriever.getClient(it) }
        client?.startSmsRetriever()
    }

    private fun finishWithResult() {
        // Read from the raw arguments bundle rather than navArgs; a missing key counts as false,
        // so the customer is saved only when it is explicitly true.
        if (arguments?.getBoolean("remember") == true) {
            vModel().saveCustomer()
        }

        val activity = requireActivity()
        vModel().setCustomerTypeAccordingToToken()
        // Return result to the activity's launcher
        val resultIntent = Intent().apply {
            // The temporary password from the navigation arguments goes back to the launching
            // activity under "temp_pass" with RESULT_OK.
            putExtra("temp_pass", navArgs.tempPass)
        }
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

    /**
     * For example, a time of 45 replaces the "seconds" placeholder in expire_format with "45".
     */
    private fun updateExpireCountdown(time: Int) {
        binding.tvExpireSeconds.setText(
            localizedText(
                R.string.expire_format,
                replacementList = listOf("seconds" to time.toString())
            )
        )
    }

    companion object
}
