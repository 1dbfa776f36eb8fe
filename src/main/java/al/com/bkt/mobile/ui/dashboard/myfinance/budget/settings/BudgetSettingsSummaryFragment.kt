/*
 * Shows a read-only summary of the budget settings held in a view model and submits them when the
 * user confirms. The view model is scoped to the host activity, so other fragments of that
 * activity share the same instance and its values. bindViewModel fills the account list, the
 * amount and the two notification flags once from the model's current values, then wires the
 * confirm button and starts observing. Either result stream, updated or created, leads to the same
 * success screen through the generated navigation directions.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.mobile.util.setValueText
import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.databinding.FragmentBudgetSettingsSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BudgetSettingsSummaryFragment : BaseFragment<BudgetSettingsViewModel, FragmentBudgetSettingsSummaryBinding>() {
    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_budget_settings_summary
    override val viewModel: Lazy<BudgetSettingsViewModel>
        get() = activityViewModel<BudgetSettingsViewModel>()
    private val selectedAccountsAdapter: BudgetSettingsSelectedAccountsAdapter by inject()
    private val stringProvider: StringProvider by inject()

    override fun bindViewModel(model: BudgetSettingsViewModel, dataBinding: FragmentBudgetSettingsSummaryBinding) {
        dataBinding.rvSelectedAccounts.run {
            setHasFixedSize(true)
            adapter = selectedAccountsAdapter
        }
        // The list is read once at bind time, so later changes to selectedAccounts are not pushed
        // to the adapter; a null value shows an empty list.
        selectedAccountsAdapter.setData(model.selectedAccounts.value.orEmpty())
        // The amount is formatted with its own currency; getAmount() is called twice, once for the
        // value and once for the currency.
        dataBinding.kvAmount.setValueText(model.getAmount().value.toMoneyFormatExponentResize(requireContext(), model.getAmount().currency, 0.5f))
        dataBinding.kvWithdrawalNotification.setValueText(
            stringProvider.getBooleanAsLocalizedString(model.enableWithdrawalNotifications)
        )
        dataBinding.kvTransferNotification.setValueText(
            stringProvider.getBooleanAsLocalizedString(model.enableTransferNotifications)
        )
        // A tap only starts the request; the result comes back through the observers registered
        // below.
        dataBinding.btnConfirm.click {
            model.sendBudgetSettingsRequest()
        }
        observeViewModel(model)
    }

    private fun observeViewModel(model: BudgetSettingsViewModel) {
        // A false value is ignored, and only true navigates, using the default "updated"
        // description.
        observe(model.updated) {
            if (it)
                navigateToSuccess()
        }
        // The emitted value becomes the success description; if it is null, the default "updated"
        // text is shown instead.
        observe(model.created) {
            navigateToSuccess(it)
        }
    }

    /**
     * With no message, for example when updated emits true, the description falls back to the
     * "budget updated successfully" string.
     */
    private fun navigateToSuccess(message: String? = null) {
        val successArgs = SuccessArgs(
            title = localizedText(R.string.success),
            description = message ?: localizedText(R.string.your_budget_updated_successfully),
            animationAsset = Animation.SUCCESS,
            txtPrimaryBtn = localizedText(R.string.go_to_budget_overview)
        )
        findNavController().navigate(
            BudgetSettingsSummaryFragmentDirections.actionBudgetSettingsSummaryFragmentToBudgetSettingsSuccessFragment(
                successArgs
            )
        )
    }

}
