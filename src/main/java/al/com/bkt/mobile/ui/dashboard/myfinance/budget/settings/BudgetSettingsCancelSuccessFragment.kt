/*
 * Final screen of the cancel flow: it shows success content from its navigation argument. Whether
 * the user presses back or the primary button, it finishes the host activity with RESULT_OK and
 * KEY_SETTINGS_CANCELLED set to true. It uses the activity-scoped BudgetSettingsViewModel rather
 * than its own.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Cancel budget settings success fragment.
 */
class BudgetSettingsCancelSuccessFragment : BaseSuccessFragment<BudgetSettingsViewModel, LayoutBaseSuccessBinding>() {

    private val args by navArgs<BudgetSettingsCancelSuccessFragmentArgs>()

    override val viewModel: Lazy<BudgetSettingsViewModel> get() = activityViewModel()

    override fun bindViewModel(
        model: BudgetSettingsViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // Back is routed to the same exit as the button, so the user cannot return to earlier
        // settings steps and the caller always receives the cancelled result.
        handleBackPressed(viewLifecycleOwner) { finishWithCancelled() }
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) { finishWithCancelled() }
        setSuccessArgs(args.successArgs, true)
    }

    private fun finishWithCancelled() {
        val resultIntent = Intent().apply {
            putExtra(BudgetSettingsActivity.KEY_SETTINGS_CANCELLED, true)
        }
        // When the fragment has no activity, both calls are skipped and no result is delivered.
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }
}
