/*
 * Shows the result of the account settings flow and sends the user to the dashboard from either
 * the primary button or the back action. It reads SuccessArgs from its navigation arguments and
 * gets AccountSettingsViewModel from the hosting activity's scope, so other fragments of that
 * activity that ask for it the same way receive the same instance.
 */
package al.com.bkt.mobile.ui.account.summary.settings

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AccountSettingsSuccessFragment :
    BaseSuccessFragment<AccountSettingsViewModel, LayoutBaseSuccessBinding>() {
    private val args: AccountSettingsSuccessFragmentArgs by navArgs()
    override val viewModel: Lazy<AccountSettingsViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: AccountSettingsViewModel, dataBinding: LayoutBaseSuccessBinding) = with(args) {
        setAppButtonPrimary(successArgs.txtPrimaryBtn) { navigateToDashboard() }
        // The handler is tied to the view's lifecycle owner, so it is only active while the view
        // exists, and the receiver of the lambda is passed on as the callback.
        handleBackPressed(viewLifecycleOwner) {
            navigateToDashboardOnBack(this)
        }

        setSuccessArgs(successArgs, false)
    }

    private fun navigateToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }

    private fun navigateToDashboardOnBack(callback: OnBackPressedCallback) {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }
}
