/*
 * Shows the shared success layout after demo registration, filling it from the successArgs
 * obtained through navArgs and making the primary button close the screen.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.cards.credit.ui.application.success.CardApplicationSuccessFragmentArgs
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentsRegisterSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    /**
     * The args are resolved lazily from the fragment's arguments the first time bindViewModel
     * reads them.
     */
    private val args: CardApplicationSuccessFragmentArgs by navArgs()

    public override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) { closeSuccessScreen(this) }
        setSuccessArgs(args.successArgs, true)
    }

    private fun closeSuccessScreen(fragment: InvestmentsRegisterSuccessFragment) {
        // The button finishes the whole host activity instead of popping back within navigation.
        fragment.requireActivity().finish()
    }
}
