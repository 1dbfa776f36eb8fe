/*
 * Shows the confirmation screen after a deposit is closed, using the shared success layout and an
 * empty view model. It reads SuccessArgs from the navigation arguments, labels the primary button
 * from them and wires it to open the add-deposit activity. It then hands the same arguments to the
 * base success screen with finishActivity set.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.closesuccess

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.deposit.add.AddDepositActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloseSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs: CloseSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigateToAddDeposit()
        }
        setSuccessArgs(navArgs.successArgs, finishActivity = true)
    }

    private fun navigateToAddDeposit() {
        // Starts the add-deposit flow as a separate activity built from this fragment's context.
        navigate(AddDepositActivity.callingIntent(requireContext()))
    }
}
