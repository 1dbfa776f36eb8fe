/*
 * Shows a success screen backed by EmptyViewModel. The screen's content, process request JSON and
 * primary-button label all come from the one SuccessArgs navigation argument, and the button
 * navigates back.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.success

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomsSuccessFragment: BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs: CustomsSuccessFragmentArgs by navArgs()
    override val processCode = ProcessCode.CustomsPayment
    /**
     * This is a getter, so navArgs is read on each access; it needs the fragment's arguments to be
     * set, and it may return null.
     */
    override val requestJson: String? get() = navArgs.successArgs.requestJson

    /**
     * This is a getter, so each read calls viewModel<EmptyViewModel>() again rather than caching
     * one delegate in a field.
     */
    override val viewModel get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The label comes from the same SuccessArgs that fills the screen on the next line; a tap
        // calls navigateBack.
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn, this::navigateBack)
        setSuccessArgs(navArgs.successArgs, true)
    }

    private fun navigateBack() = goBack()
}
