/*
 * Shows the card-validation information screen. A tap on the start button moves to the card-types
 * screen with the customer number this screen was opened with, and sets the flow mode to
 * RECOVER_PASSWORD instead of the factory's REGISTER default.
 */
package al.com.bkt.mobile.ui.cardvalidation.information

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.information.InformationViewModel
import al.com.bkt.mobile.databinding.FragmentSoftOtpPinResetInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardValidationInformationFragment :
    BaseFragment<InformationViewModel, FragmentSoftOtpPinResetInformationBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_soft_otp_pin_reset_information
    override val viewModel: Lazy<InformationViewModel>
        get() = viewModel()
    /**
     * Read lazily from the fragment's arguments; the first access throws if customerNumber is
     * missing or null.
     */
    private val args: CardValidationInformationFragmentArgs by navArgs()

    override fun bindViewModel(model: InformationViewModel,
        dataBinding: FragmentSoftOtpPinResetInformationBinding) {
        dataBinding.btnStart.click {
            findNavController().navigate(
                CardValidationInformationFragmentDirections.actionInformationToCardTypes(
                    args.customerNumber,
                    FlowMode.RECOVER_PASSWORD))
        }
    }
}
