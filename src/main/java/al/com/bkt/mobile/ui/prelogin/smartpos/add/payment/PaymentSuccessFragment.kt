/*
 * Shows the shared success layout configured from the successArgs navigation argument, with a
 * primary button labelled from those arguments that navigates back.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add.payment

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Arguments are read lazily, on first use in bindViewModel.
     */
    private val navArgs by navArgs<PaymentSuccessFragmentArgs>()

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(navArgs.successArgs, false)
        // The label comes from the same arguments passed to setSuccessArgs just above.
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) { goBack() }
    }
}
