/*
 * Shows the success screen once mobile-number registration finishes, filling it from the
 * SuccessArgs passed in navigation arguments. Pressing back and tapping the primary button both
 * end the hosting activity with RESULT_OK.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TransferToMobileRegistrationSuccessFragment : BaseSuccessFragment<TransferToMobileRegistrationViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs by navArgs<TransferToMobileRegistrationSuccessFragmentArgs>()

    /**
     * Scoped to the activity, so this fragment gets the same view model instance as other
     * fragments of that activity that use activityViewModel.
     */
    override val viewModel: Lazy<TransferToMobileRegistrationViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: TransferToMobileRegistrationViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {

        handleBackPressed(viewLifecycleOwner) { finishWithResult() }
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) { finishWithResult() }
        setSuccessArgs(navArgs.successArgs, true)

    }

    /**
     * The result is set before finish so it is in place when the activity closes; both calls do
     * nothing when the fragment has no activity.
     */
    private fun finishWithResult() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
}
