/*
 * Collects a card PIN, rejects it locally unless its trimmed text has at least four characters,
 * and otherwise sends it to PinViewModel for validation along with the card and customer details
 * from the navigation arguments. The fragment reacts to a successful validation only through the
 * view model's validated live action. That action moves the user on to the OTP screen, passing
 * along the same flow mode and registration type the fragment received.
 */
package al.com.bkt.mobile.auth.ui.pin

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.databinding.FragmentPinBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinFragment : BaseFragment<PinViewModel, FragmentPinBinding>() {

    private val headerProvider by inject<HeaderProvider>()

    private val navArgsLazy by navArgs<PinFragmentArgs>()

    override fun getLayoutId() = al.com.bkt.mobile.auth.R.layout.fragment_pin

    override val viewModel get() = viewModel<PinViewModel>()

    override fun bindViewModel(model: PinViewModel, dataBinding: FragmentPinBinding) {
        dataBinding.etPin.focus()

        dataBinding.tvTogglePin.click {
            dataBinding.etPin.togglePassword()
        }

        dataBinding.btnNext.click {
            // The length check uses the trimmed text, so " 12 " (length 4) trims to "12" and shows
            // the error, while the text sent on keeps its spaces.
            if (dataBinding.etPin.text.isNullOrEmpty() || dataBinding.etPin.text!!.trim().length < 4) {
                information(R.string.error_invalid_pin)
            } else {
                // customerID feeds both the login headers and customerNumber; validationFor
                // carries REGISTER's code only in the register flow and is null in every other
                // flow.
                model.validatePIN(
                    loginHeaders = headerProvider.loginHeaders(args.customerID),
                    cardType = args.cardType,
                    cardNumber = args.cardNumber,
                    pinNumber = dataBinding.etPin.text.toString(),
                    customerNumber = args.customerID,
                    validationFor = if (args.flowMode == FlowMode.REGISTER) FlowMode.REGISTER.code else null
                )
            }
        }

        // The observer is registered once per bindViewModel call, and each emission it receives
        // triggers a navigation.
        observeValidation(model)
    }

    private fun observeValidation(model: PinViewModel) {
        observe(model.getValidatedLiveAction()) {
            navigateToOtp()
        }
    }

    private fun navigateToOtp() {
        findNavController().navigate(
            PinFragmentDirections.actionPinToOtp(
                flowMode = args.flowMode,
                registrationType = args.registrationType
            )
        )
    }

    private val args: PinFragmentArgs
        get() {
            return navArgsLazy
        }

}
