/*
 * Shows the success screen after a POS account is closed, filling the shared success layout from
 * the SuccessArgs navigation argument. The system back action and the primary button both call one
 * exit routine, so they always leave the same way. That way is back to the POS list if it is on
 * the back stack, and otherwise a restart of the smart-POS activity.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.close

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.extensions.isFragmentInBackStack
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.ui.prelogin.smartpos.SmartPosActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClosePosAccountSuccessFragment :
    BaseSuccessFragment<ClosePosAccountViewModel, LayoutBaseSuccessBinding>() {
    private val navArgsLazy by navArgs<ClosePosAccountSuccessFragmentArgs>()

    override val viewModel: Lazy<ClosePosAccountViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: ClosePosAccountViewModel,
        dataBinding: LayoutBaseSuccessBinding,
    ) {
        with(navArgsLazy) {
            setSuccessArgs(successArgs, false)
        }
        // Tied to the view lifecycle owner rather than the fragment itself; onBackPressedNavigate
        // ignores the callback it is handed.
        handleBackPressed(viewLifecycleOwner) { onBackPressedNavigate(this) }
        setAppButtonPrimary(navArgsLazy.successArgs.txtPrimaryBtn, ::onPrimaryButtonClick)
    }

    private fun onBackPressedNavigate(callback: OnBackPressedCallback) {
        leaveAfterClose()
    }

    private fun onPrimaryButtonClick() {
        leaveAfterClose()
    }

    private fun leaveAfterClose() {
        // Pops back to the POS list when it is on the back stack; otherwise finishes the
        // activity and opens the smart-POS screen.
        if (findNavController().isFragmentInBackStack(R.id.smartPosListFragment)) {
            findNavController().popBackStack()
        } else {
            // Finishing first removes this activity before the smart-POS screen opens, so going
            // back from there does not return to this success screen.
            requireActivity().finish()
            navigate(SmartPosActivity.callingIntent(requireContext()))
        }
    }
}
