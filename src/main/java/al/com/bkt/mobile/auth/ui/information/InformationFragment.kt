/*
 * Shows an information screen whose start button moves the user on in the password-recovery flow.
 * The fragment gives its base class a layout id and a Koin-resolved view model. bindViewModel puts
 * the model on the binding and wires the button to navigateNext, which reads loginType and
 * customerNumber from the navigation arguments.
 */
package al.com.bkt.mobile.auth.ui.information

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentInformationBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class InformationFragment : BaseFragment<InformationViewModel, FragmentInformationBinding>() {

    /**
     * Parsed on first access, so a missing customerNumber only throws when the button is tapped.
     */
    private val args: InformationFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_information

    override val viewModel: Lazy<InformationViewModel>
        get() = viewModel()

    override fun bindViewModel(model: InformationViewModel, dataBinding: FragmentInformationBinding) {
        dataBinding.vm = model
        dataBinding.btnStart.click {
            navigateNext()
        }
    }

    // Retail customers continue to registration, all others pick a card type first
    private fun navigateNext() {
        // With no loginType passed, the args default to RETAIL, so the register route is taken.
        // Both routes override the REGISTER default with RECOVER_PASSWORD, pass customerNumber
        // unchanged and leave registrationType as UNKNOWN.
        when (args.loginType) {
            CustomerType.RETAIL -> {
                findNavController().navigate(
                    InformationFragmentDirections.actionInformationToRegister(
                        flowMode = FlowMode.RECOVER_PASSWORD,
                        customerNumber = args.customerNumber
                    )
                )
            }
            else -> {
                findNavController().navigate(
                    InformationFragmentDirections.actionInformationToCardTypes(
                        flowMode = FlowMode.RECOVER_PASSWORD,
                        customerNumber = args.customerNumber
                    )
                )
            }
        }
    }
}
