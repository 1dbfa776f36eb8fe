/*
 * Shows and edits one budget's settings: the linked accounts, the withdrawal and transfer
 * notification switches and an amount, with buttons to go on to a summary screen or to cancel
 * existing settings. bindViewModel first copies the view model's current values into the views. It
 * then attaches listeners that pass every user change straight back to the view model, and finally
 * subscribes to the view model's observable values. Because the view model is shared at activity
 * level, the summary screen reached through btnNext sees the same state the user edited here.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.databinding.FragmentBudgetSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.BottomSheetMultiSelectDialog
import al.com.bkt.mobile.uicomponents.setAmount
import al.com.bkt.mobile.util.DrawableProvider
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import com.seldalia.uicomponents.amount.AmountInputView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.Lazy
import java.math.BigDecimal
import al.com.bkt.mobile.R as AppR
import al.com.bkt.mobile.uicomponents.R as UiR

/**
 * All settings state lives in the view model; the fragment only reflects it and forwards user
 * input.
 */
class BudgetSettingsFragment : BaseFragment<BudgetSettingsViewModel, FragmentBudgetSettingsBinding>() {

    // Scoped to the host activity.
    override val viewModel: Lazy<BudgetSettingsViewModel>
        get() = activityViewModel()

    /**
     * Injected through Koin; its data is replaced each time the view model's selectedAccounts
     * emits.
     */
    private val selectedAccountsAdapter by inject<BudgetSettingsSelectedAccountsAdapter>()
    private val drawableProvider: DrawableProvider by inject()

    override fun getLayoutId() = AppR.layout.fragment_budget_settings

    /**
     * Settings views are filled before the switch listeners exist, so that first fill does not
     * call back into the view model.
     */
    override fun bindViewModel(model: BudgetSettingsViewModel, dataBinding: FragmentBudgetSettingsBinding) {
        bindSettingsViews(model, dataBinding)
        dataBinding.apply {
            tvCurrency.text = model.currency
            rvSelectedAccounts.apply {
                setHasFixedSize(true)
                adapter = selectedAccountsAdapter
            }
            btnEditAccounts.click {
                // The items and selectedIndexes are both taken from model.accounts, so index i of
                // the flags matches item i; when accounts has no value, both lists are empty.
                BottomSheetMultiSelectDialog.newInstance(
                    model.accounts.value.orEmpty(),
                    { inflater, parent ->
                        inflater.inflate(AppR.layout.item_multiple_account_selection, parent, false)
                    },
                    { item: BudgetSettingsAccountModel, view: View, isSelected: Boolean ->
                        val tvAccountName = view.findViewById<MaterialTextView>(AppR.id.tv_account_name)
                        val tvAmountValue = view.findViewById<MaterialTextView>(AppR.id.tv_account_balance)
                        val ivAccountTypeIcon = view.findViewById<ImageView>(AppR.id.iv_account_type)
                        tvAccountName.text = item.description
                        // When the balance is null, the "amount" placeholder is filled with an
                        // empty string instead of a formatted sum.
                        tvAmountValue.text = view.context.localizedText(
                            R.string.text_available,
                            replacementList = listOf(
                                Pair(
                                    "amount",
                                    item.balance?.let {
                                        it.toMoneyFormat(view.context, item.currency)
                                    } ?: "",
                                )
                            )
                        )
                        val iconUrl: String? = IconPath(
                            item.smallIconUrl,
                            item.mediumIconUrl,
                            item.bigIconUrl
                        ).toAccountIcon()
                        // Looked up for every row but used only when no icon URL is found.
                        val ivTypeDrawableRes = drawableProvider.getTransferAccountIconRes(
                            item.type.orEmpty()
                        )
                        // Removes any filter left on this view, so a row that falls back to the
                        // local resource is not tinted by an earlier bind.
                        ivAccountTypeIcon.clearColorFilter()
                        if (iconUrl != null) {
                            // A remote icon is tinted cherry with MULTIPLY and drawn as a circle
                            // over a white round background.
                            ivAccountTypeIcon.setColorFilter(
                                ContextCompat.getColor(
                                    ivAccountTypeIcon.context,
                                    UiR.color.cherry
                                ), PorterDuff.Mode.MULTIPLY
                            )
                            ivAccountTypeIcon.background = ivAccountTypeIcon.context.drawable(
                                UiR.drawable.bg_circle_white
                            )
                            ivAccountTypeIcon.loadCircleImage(iconUrl)
                        } else {
                            ivAccountTypeIcon.setImageResource(ivTypeDrawableRes)
                        }
                    },
                    applyListener = { list -> model.updateSelectionOfAccounts(list) },
                    selectedIndexes = ArrayList<Boolean>().apply {
                        addAll(model.accounts.value?.map { it.isSelected }.orEmpty())
                    },
                    title = localizedText(R.string.account_selection)
                ).show(childFragmentManager, null)
            }
            swWithdrawalActivation.setOnCheckedChangeListener { _, isChecked ->
                model.changeEnablingWithdrawalNotification(isChecked)
            }
            swMoneyTransferActivation.setOnCheckedChangeListener { _, isChecked ->
                model.changeEnablingTransferNotification(isChecked)
            }
            // Only the numeric value is used; the currency item is ignored and the amount reaches
            // the view model as a Double.
            edtAmountValue.setAmountChangeListener { decimalValue: BigDecimal, currencyItem: AmountInputView.CurrencyItem? ->
                model.setAmount(decimalValue.toDouble())
            }
            btnNext.click {
                findNavController().navigate(
                    BudgetSettingsFragmentDirections.actionBudgetSettingsFragmentToBudgetSettingsSummaryFragment()
                )
            }
            // Read once at bind time and not observed, so the cancel button's visibility does not
            // change while this view is bound.
            if (model.isCancelModeActive) {
                btnCancelSettings.visible()
                btnCancelSettings.click {
                    // Confirming only asks the view model to cancel; the screen navigates away
                    // only once budgetSettingsCancelled emits true.
                    BottomSheetConfirmDialog.newInstance(
                        title = localizedText(R.string.cancel_settings),
                        message = localizedText(R.string.deactivate_budget_settings_confirmation_message),
                        buttonText = localizedText(R.string.confirm),
                        buttonClickListener = {
                            model.cancelBudgetSettings()
                        },
                        animationAsset = Animation.SUCCESS_CANCEL_BILLER.asset,
                    ).show(childFragmentManager, "cancelConfirmDialog")
                }
            } else {
                btnCancelSettings.gone()
            }
        }
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: BudgetSettingsViewModel, dataBinding: FragmentBudgetSettingsBinding) {
        observe(model.selectedAccounts) {
            selectedAccountsAdapter.setData(it)
        }
        // The view model alone decides whether the user may continue; the fragment only mirrors
        // that flag.
        observe(model.isNextButtonActive) { isActive ->
            dataBinding.btnNext.isEnabled = isActive
        }
        // The emitted value is ignored; each emission just re-copies the switches and amount from
        // the view model.
        observe(model.needUpdateSettingsViews) {
            bindSettingsViews(model, dataBinding)
        }
        // A false emission does nothing, so the user stays on this screen.
        observe(model.budgetSettingsCancelled) { isCancelled ->
            if (isCancelled) {
                findNavController().navigate(
                    BudgetSettingsFragmentDirections.actionBudgetSettingsFragmentToBudgetSettingsCancelSuccessFragment(
                        SuccessArgs(
                            localizedText(R.string.success),
                            localizedText(R.string.deactivate_budget_success_message),
                            Animation.SUCCESS_CANCEL_BILLER,
                            localizedText(R.string.go_to_budget_overview)
                        )
                    )
                )
            }
        }
    }

    private fun bindSettingsViews(
        model: BudgetSettingsViewModel,
        dataBinding: FragmentBudgetSettingsBinding
    ) {
        dataBinding.apply {
            // On a re-bind the listeners are already attached, so a switch whose state differs
            // from the model fires its listener and sends the same value back to the view model.
            swWithdrawalActivation.isChecked = model.enableWithdrawalNotifications
            swMoneyTransferActivation.isChecked = model.enableTransferNotifications
            // The field is written only for positive amounts. For example, 0.0 leaves whatever the
            // field already shows, while 150.0 sets it to 150.0.
            if (model.getAmount().value > 0) {
                edtAmountValue.setAmount(model.getAmount().value)
            }
        }
    }
}
