/*
 * Shows the shared success layout filled in from the SuccessArgs navigation argument. Tapping its
 * primary button closes the host activity with RESULT_OK.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrDeactivateSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val args: QrDeactivateSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    /**
     * The result is set before finish so that the calling activity receives RESULT_OK when this
     * one closes.
     */
    private fun finishWithSuccess() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {

        // The button label comes from the same args object that is passed to setSuccessArgs below.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) { finishWithSuccess() }

        setSuccessArgs(
            args.successArgs,
            false
        )
    }
}
