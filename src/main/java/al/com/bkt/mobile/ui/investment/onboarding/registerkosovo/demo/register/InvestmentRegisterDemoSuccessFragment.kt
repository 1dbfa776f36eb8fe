/*
 * Shows a success screen that has no view-model logic of its own. bindViewModel reads the success
 * arguments from navigation through CardApplicationSuccessFragmentArgs and hands them to the base
 * success layout. The primary button is wired to go back.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.register

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.cards.credit.ui.application.success.CardApplicationSuccessFragmentArgs
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentRegisterDemoSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {
    private val navArgs: CardApplicationSuccessFragmentArgs by navArgs()

    private fun navigateBack() = goBack()

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        val successArgs = navArgs.successArgs
        // The button label comes from the same arguments, and tapping the button only pops back
        // with no other action.
        setAppButtonPrimary(successArgs.txtPrimaryBtn) { navigateBack() }
        setSuccessArgs(navArgs.successArgs, true)
    }
}
