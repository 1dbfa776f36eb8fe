/*
 * Shows the success screen that ends the budget settings flow, built on BaseSuccessFragment, with
 * its content and primary button label taken from the navigation arguments. The view model is
 * resolved through Koin against the activity's view model store, so fragments resolving it the
 * same way in this activity share one instance. Both the system back action and the primary button
 * close the activity with RESULT_OK.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.navArgs
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class BudgetSettingsSuccessFragment :
    BaseSuccessFragment<BudgetSettingsViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs by navArgs<BudgetSettingsSuccessFragmentArgs>()

    // Shared with the hosting activity's view model store
    override val viewModel: Lazy<BudgetSettingsViewModel>
        get() = lazy(LazyThreadSafetyMode.NONE) {
            // The getter creates a new Lazy on every read. Repeated reads still reach one view
            // model because the activity's store keeps the instance once it is created.
            resolveViewModel(
                BudgetSettingsViewModel::class,
                viewModelStore = requireActivity().viewModelStore,
                extras = defaultViewModelCreationExtras,
                scope = getKoinScope()
            )
        }

    override fun bindViewModel(model: BudgetSettingsViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Back
        // finishes the activity with a result instead of popping the back stack.
        handleBackPressed(viewLifecycleOwner) {
            finishWithResult()
        }

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            finishWithResult()
        }

        setSuccessArgs(navArgs.successArgs, true)
    }

    private fun finishWithResult() {
        // An empty Intent is sent, so the caller receives only the RESULT_OK code. The safe calls
        // make both steps no-ops when the fragment is no longer attached to an activity.
        activity?.setResult(Activity.RESULT_OK, Intent())
        activity?.finish()
    }
}
