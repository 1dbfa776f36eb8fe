/*
 * Confirms an instant payment address save or update with a one-time code, then opens the success
 * screen. bindViewModel attaches the observers first, then starts the code flow from the
 * navigation arguments: it calls sendOtpValidationEvent, sets up the expiry time and code length,
 * and passes the registration value on for the sent-code message. The resend button and the code
 * field pass the reference codes from the arguments to the view model. When the view model reports
 * a validated code, the screen moves on and clears part of the back stack.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.validation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isFragmentInBackStack
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentOtpValidationBinding
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.feature.transfers.R as TransfersR

@Suppress("unused")
class InstantPaymentOtpValidationFragment :
    BaseFragment<InstantPaymentOtpValidationViewModel, FragmentInstantPaymentOtpValidationBinding>() {
    override fun getLayoutId(): Int = TransfersR.layout.fragment_instant_payment_otp_validation
    override val viewModel: Lazy<InstantPaymentOtpValidationViewModel>
        get() = viewModel()
    private val args: InstantPaymentOtpValidationFragmentArgs by navArgs()

    override fun bindViewModel(
        model: InstantPaymentOtpValidationViewModel,
        dataBinding: FragmentInstantPaymentOtpValidationBinding
    ) {
        // Observers are attached before the flow starts, so the countdown, code length and message
        // set by the calls below reach the views.
        observeViewModel(model, dataBinding)
        with(model) {
            sendOtpValidationEvent()
            initializeOtp(
                args.saveAddressResult.expireTime,
                args.saveAddressResult.otpCodeLength
            )
        }

        // A null address reference code is sent as an empty string, so resendOtp always gets a
        // non-null value.
        dataBinding.btnResend.click {
            model.resendOtp(
                args.saveAddressResult.refCodes.easyAddressRefCode ?: ""
            )
        }

        // Fires once the code field is full. The typed code goes to validateOtp with both
        // reference codes, each turning into an empty string when null.
        dataBinding.etOtp.setOnFilledListener {
            model.validateOtp(
                args.saveAddressResult.refCodes.easyAddressRefCode ?: "",
                args.saveAddressResult.refCodes.otpRefCode ?: "",
                it.toString()
            )
        }

        model.updateOtpSendMessage(args.registrationValue)
    }

    private fun observeViewModel(
        model: InstantPaymentOtpValidationViewModel,
        dataBinding: FragmentInstantPaymentOtpValidationBinding
    ) {
        // The resend button is taken out of the layout with gone, not just hidden, while a resend
        // is not allowed.
        observe(model.otpCanBeResent) {
            if (it) {
                dataBinding.btnResend.visible()
            } else {
                dataBinding.btnResend.gone()
            }
        }

        observe(model.timeLeftLiveData) {
            setExpireSeconds(it)
        }

        // The field is sized to the code length and only then made visible, so the user never
        // types into a field with the wrong number of boxes.
        observe(model.otpLengthLiveData) {
            binding.etOtp.setNumberOfChars(it)
            binding.etOtp.visible()
        }

        observe(model.maskedNumberLiveData) {
            binding.tvTopInfo.text = localizedText(
                resId = R.string.ips_otp_code_send_description,
                replacementList = listOf("address" to it)
            )
        }

        // The success text depends on the operation: CREATE uses the register message and every
        // other operation uses the update message. Both fill in the account and registration
        // values.
        observe(model.otpValidatedEvent) {
            findNavController().navigate(
                InstantPaymentOtpValidationFragmentDirections.actionInstantPaymentOtpValidationFragmentToInstantPaymentRegisterSuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = if (args.operation == AddressOperation.CREATE) {
                            localizedText(
                                resId = R.string.insant_payment_register_success_message,
                                replacementList = listOf(
                                    "accountValue" to args.accountNumber,
                                    "registrationValue" to args.registrationValue
                                )
                            )
                        } else {
                            localizedText(
                                resId = R.string.insant_payment_update_success_message,
                                replacementList = listOf(
                                    "accountValue" to args.accountNumber,
                                    "registrationValue" to args.registrationValue
                                )
                            )
                        },
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(R.string.go_to_instant_payment),
                        txtTertiaryBtn = localizedText(R.string.return_to_products),
                    )
                ),
                NavOptions.Builder().setPopUpTo(
                    when {
                        // popUpTo is inclusive, so the chosen screen is removed along with
                        // everything above it. If the landing screen is in the back stack, the
                        // whole flow from the landing screen is dropped. Otherwise it is cleared
                        // down to and including the address info screen.
                        findNavController().isFragmentInBackStack(
                            TransfersR.id.instantPaymentLandingFragment
                        ) -> TransfersR.id.instantPaymentLandingFragment

                        else -> TransfersR.id.instantPaymentAddressInfoFragment
                    }, true
                ).build()
            )
        }
    }

    /**
     * Fills the expire template with the remaining seconds. For example, 45 replaces the "seconds"
     * placeholder with "45".
     */
    private fun setExpireSeconds(time: Int) {
        binding.tvExpireSeconds.text = localizedText(
            resId = R.string.expire_format,
            replacementList = listOf("seconds" to time.toString())
        )
    }
}
