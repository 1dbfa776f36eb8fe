/*
 * Builds the screen where a merchant chooses how invoice payments are received: a list of business
 * codes, one account for every payment, or neither. bindViewModel connects the adapter callbacks,
 * the radio group, the buttons and the switch to the view model, asks it for the stored settings,
 * and then starts observing its live data. The view model's businessAccounts list is the state
 * they all share. Each add, edit, delete or undo changes that list first, then gives the adapter a
 * new copy, and may move the add-business link under the list or under its heading. When settings
 * arrive, the screen fills the list or the single-account fields, selects the matching option and
 * loads accounts; a true applied event opens the success screen.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.add.AddBusinessBottomSheet
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.add.OperationMode
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentSettingsFragment :
    BaseFragment<InvoicePaymentSettingsViewModel, FragmentInvoicePaymentSettingsBinding>() {

    override fun getLayoutId() = R.layout.fragment_invoice_payment_settings

    override val viewModel: Lazy<InvoicePaymentSettingsViewModel> get() = viewModel()

    /**
     * A single adapter instance is used by every method here; it only ever receives copies of
     * businessAccounts, never the live list.
     */
    private val businessAdapter by inject<InvoiceSettingsBusinessAdapter>()

    /**
     * The listeners are registered before getIbanSettings and observeViewModel, so callbacks exist
     * before any data can reach the views.
     */
    override fun bindViewModel(
        model: InvoicePaymentSettingsViewModel,
        dataBinding: FragmentInvoicePaymentSettingsBinding
    ) {

        // Set business list adapter
        model.apply {
            // Editing a row opens the sheet in UPDATE mode, prefilled with the tapped item.
            businessAdapter.setOnEditListener {
                showEditBusinessSheet(
                    model,
                    this@InvoicePaymentSettingsFragment,
                    dataBinding,
                    it
                )
            }
            // Deleting a row removes it from the view model and animates the layout change.
            businessAdapter.setOnDeleteListener {
                removeBusinessItemAnimated(
                    model,
                    dataBinding,
                    this@InvoicePaymentSettingsFragment,
                    it
                )
            }
            // Undoing a delete only restores the item and resubmits the list; the constraints
            // around the add link are left as they were.
            businessAdapter.setOnDeleteCancelledListener {
                cancelRemovedBusinessItem(model, this@InvoicePaymentSettingsFragment, it)
            }
            // With no item animator, list updates appear without RecyclerView's own animations, so
            // only the ChangeBounds transition in removeBusinessItemAnimated animates.
            dataBinding.rvBusinessCodes.itemAnimator = null
            dataBinding.rvBusinessCodes.adapter = businessAdapter
            // A new copy is passed because businessAccounts is changed in place (cleared and
            // refilled when settings are retrieved).
            businessAdapter.submitList(model.businessAccounts.toMutableList())

            // Load initial settings
            getIbanSettings()

            // Set payment options
            dataBinding.rbgPaymentMode.setOnItemClickListener {
                // The clicked item arrives as a value that is converted to the option's index
                // before the view model receives it.
                onPaymentModeSelected(model, it.toInt())
            }
            dataBinding.rbgPaymentMode.setOptionItems(model.options)

            // The retry action of the accounts error view may be absent, so the click is attached
            // only if it exists; it requests the accounts again.
            dataBinding.errorAccounts
                .getTextViewErrorAction()
                ?.click { onLoadAccountsClicked(model, it) }

            dataBinding.btnFinish.click {
                onFinishClicked(model, it)
            }

            dataBinding.tvAddBusinessCode.click {
                showAddBusinessSheet(
                    model,
                    this@InvoicePaymentSettingsFragment,
                    dataBinding,
                    it
                )
            }

            // The switch writes straight into the view model. It also fires when isChecked is set
            // from code further below, as long as the state actually changes.
            dataBinding.swThirdPartyNotifications.setOnCheckedChangeListener { button, isChecked ->
                onThirdPartyNotificationsChanged(model, button, isChecked)
            }

            // Follow data
            observeViewModel(model, dataBinding)
        }
    }

    private fun showEditBusinessSheet(
        viewModel: InvoicePaymentSettingsViewModel,
        fragment: InvoicePaymentSettingsFragment,
        dataBinding: FragmentInvoicePaymentSettingsBinding,
        item: BusinessItem,
    ) {
        // Unlike the CREATE path, the current businessAccounts are not passed here; the sheet gets
        // only the account list and the item being edited.
        val addBusinessSheet =
            AddBusinessBottomSheet.newInstance(OperationMode.UPDATE, viewModel.accountList, item)

        addBusinessSheet.setOnActionListener {
            applyBusinessItemUpdate(viewModel, item, dataBinding, fragment, it)
        }
        // Both sheets share the tag "addBusiness" and are attached to this fragment's child
        // fragment manager.
        addBusinessSheet.show(fragment.childFragmentManager, "addBusiness")
    }

    private fun applyBusinessItemUpdate(
        viewModel: InvoicePaymentSettingsViewModel,
        item: BusinessItem,
        dataBinding: FragmentInvoicePaymentSettingsBinding,
        fragment: InvoicePaymentSettingsFragment,
        updatedItem: BusinessItem,
    ) {
        // The update runs before the layout check, so the empty/non-empty decision reflects the
        // list after the edit.
        viewModel.updateBusinessItem(
            item,
            updatedItem
        )
        // Cloning the current constraints keeps every other view in place; only
        // tv_add_business_code's vertical links are rewritten.
        val constraintSet = ConstraintSet()
        constraintSet.clone(dataBinding.clRoot)
        // With items, the add link sits below the list with its bottom tied to the finish button.
        // With none, the list is hidden and the link moves under the heading, and its bottom link
        // is cleared so the only thing holding it is the heading above.
        if (viewModel.businessAccounts.isNotEmpty()) {

            dataBinding.rvBusinessCodes.visible()
            constraintSet.connect(
                R.id.tv_add_business_code,
                ConstraintSet.TOP,
                R.id.rv_business_codes,
                ConstraintSet.BOTTOM
            )

            constraintSet.connect(
                R.id.tv_add_business_code, ConstraintSet.BOTTOM,
                R.id.btn_finish, ConstraintSet.TOP,
            )

        } else {
            dataBinding.rvBusinessCodes.gone()
            constraintSet.connect(
                R.id.tv_add_business_code,
                ConstraintSet.TOP,
                R.id.tv_business_codes,
                ConstraintSet.BOTTOM
            )

            // Clear constraint
            constraintSet.clear(R.id.tv_add_business_code, ConstraintSet.BOTTOM)
        }
        // This path applies the constraints at once, with no transition.
        constraintSet.applyTo(dataBinding.clRoot)
        businessAdapter.submitList(viewModel.businessAccounts.toMutableList())
    }

    private fun removeBusinessItemAnimated(
        viewModel: InvoicePaymentSettingsViewModel,
        dataBinding: FragmentInvoicePaymentSettingsBinding,
        fragment: InvoicePaymentSettingsFragment,
        item: BusinessItem,
    ) {
        // The removal must come first: with one item left, removing it sends the code to the empty
        // branch, which hides the list and pulls the link up under tv_business_codes.
        viewModel.removeItem(item)
        val constraintSet = ConstraintSet()
        constraintSet.clone(dataBinding.clRoot)
        if (viewModel.businessAccounts.isNotEmpty()) {

            dataBinding.rvBusinessCodes.visible()
            constraintSet.connect(
                R.id.tv_add_business_code,
                ConstraintSet.TOP,
                R.id.rv_business_codes,
                ConstraintSet.BOTTOM
            )

            constraintSet.connect(
                R.id.tv_add_business_code, ConstraintSet.BOTTOM,
                R.id.btn_finish, ConstraintSet.TOP,
            )

        } else {
            dataBinding.rvBusinessCodes.gone()
            constraintSet.connect(
                R.id.tv_add_business_code,
                ConstraintSet.TOP,
                R.id.tv_business_codes,
                ConstraintSet.BOTTOM
            )

            // Clear constraint
            constraintSet.clear(R.id.tv_add_business_code, ConstraintSet.BOTTOM)
        }
        // The layout change is animated over 350 ms and slows toward its end.
        val transition = ChangeBounds()
        transition.interpolator = DecelerateInterpolator()
        transition.duration = 350
        // The transition has to be started before applyTo so it can capture the bounds before and
        // after the change; called afterwards, the views would jump.
        TransitionManager.beginDelayedTransition(dataBinding.clRoot, transition)
        constraintSet.applyTo(dataBinding.clRoot)

        businessAdapter.submitList(viewModel.businessAccounts.toMutableList())
    }

    private fun cancelRemovedBusinessItem(
        viewModel: InvoicePaymentSettingsViewModel,
        fragment: InvoicePaymentSettingsFragment,
        item: BusinessItem,
    ) {
        viewModel.cancelRemove(item)
        businessAdapter.submitList(viewModel.businessAccounts.toMutableList())
    }


    private fun onPaymentModeSelected(
        viewModel: InvoicePaymentSettingsViewModel,
        position: Int,
    ) {
        // The view model answers through optionSelectionEvent, which observeViewModel uses to
        // switch the visible views.
        viewModel.onOptionSelected(position)
    }

    private fun onLoadAccountsClicked(
        viewModel: InvoicePaymentSettingsViewModel,
        view: MaterialTextView,
    ) {
        viewModel.getAccounts()
    }

    private fun onFinishClicked(
        viewModel: InvoicePaymentSettingsViewModel,
        view: AppButton,
    ) {
        viewModel.deleteStoreIbanAndChangeSettings()
    }

    private fun showAddBusinessSheet(
        viewModel: InvoicePaymentSettingsViewModel,
        fragment: InvoicePaymentSettingsFragment,
        dataBinding: FragmentInvoicePaymentSettingsBinding,
        view: MaterialTextView,
    ) {
        // In CREATE mode there is no item to prefill, and the current businessAccounts are passed
        // along with the account list.
        val addBusinessSheet =
            AddBusinessBottomSheet.newInstance(
                OperationMode.CREATE,
                viewModel.accountList,
                null, viewModel.businessAccounts
            )

        addBusinessSheet.setOnActionListener {
            onBusinessItemAdded(
                viewModel, dataBinding, fragment, it
            )
        }
        addBusinessSheet.show(fragment.childFragmentManager, "addBusiness")
    }

    private fun onBusinessItemAdded(
        viewModel: InvoicePaymentSettingsViewModel,
        dataBinding: FragmentInvoicePaymentSettingsBinding,
        fragment: InvoicePaymentSettingsFragment,
        item: BusinessItem,
    ) {
        // The item is added before the size check, so adding the first item always takes the
        // non-empty branch.
        viewModel.addBusinessItem(item)
        val constraintSet = ConstraintSet()
        constraintSet.clone(dataBinding.clRoot)
        if (viewModel.businessAccounts.isNotEmpty()) {
            // Here the list's visibility is set through the ConstraintSet, so it changes only when
            // applyTo runs, together with the new links.
            constraintSet.setVisibility(R.id.rv_business_codes, View.VISIBLE)
            constraintSet.connect(
                R.id.tv_add_business_code,
                ConstraintSet.TOP,
                R.id.rv_business_codes,
                ConstraintSet.BOTTOM
            )
            // Unlike the edit and delete paths, this bottom link to the finish button gets a
            // space_xxlarge margin.
            constraintSet.connect(
                R.id.tv_add_business_code, ConstraintSet.BOTTOM,
                R.id.btn_finish, ConstraintSet.TOP,
                fragment.requireContext()
                    .dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xxlarge)
            )
        } else {
            constraintSet.connect(
                R.id.tv_add_business_code,
                ConstraintSet.TOP,
                R.id.tv_business_codes,
                ConstraintSet.BOTTOM
            )

            constraintSet.clear(R.id.tv_add_business_code, ConstraintSet.BOTTOM)
        }
        // The list is submitted before the constraints are applied, which is the reverse of the
        // edit and delete paths.
        businessAdapter.submitList(viewModel.businessAccounts.toMutableList())
        constraintSet.applyTo(dataBinding.clRoot)
    }

    private fun onThirdPartyNotificationsChanged(
        viewModel: InvoicePaymentSettingsViewModel,
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        viewModel.allowThirdPartyNotifications = isChecked
    }

    private fun observeViewModel(
        viewModel: InvoicePaymentSettingsViewModel,
        dataBinding: FragmentInvoicePaymentSettingsBinding,
    ) {

        // Payment mode option selected
        observe(viewModel.optionSelectionEvent) {

            val code = it.code
            // CREATE is chosen when the picked mode differs from the stored one, otherwise UPDATE.
            // Example: stored "ALL" and "ONE_BY_ONE" picked gives "CREATE"; picking "ALL" again
            // gives "UPDATE". If no settings have been retrieved yet, every code gives "CREATE".
            viewModel.operationMode = if (code != viewModel.merchantIbanSettingsRetrievedEvent.value?.paymentMode) "CREATE" else "UPDATE"

            // Each known code shows its own set of views; any other code leaves the visibility
            // unchanged.
            when (it.code) {
                "ONE_BY_ONE" -> {
                    dataBinding.rvBusinessCodes.visible()
                    dataBinding.tvSelectAccount.gone()
                    dataBinding.clThirdPartyNotifications.gone()
                    dataBinding.tvAddBusinessCode.visible()
                    dataBinding.edtUniqueCode.gone()
                    dataBinding.errorAccounts.root.gone()
                }

                "ALL" -> {
                    dataBinding.rvBusinessCodes.gone()
                    dataBinding.tvSelectAccount.visible()
                    dataBinding.clThirdPartyNotifications.visible()

                    // In ALL mode the error view appears only while the error data holds an error.
                    // The unique-code field appears only if the stored mode is already ALL, so
                    // switching to ALL from another mode keeps it hidden.
                    dataBinding.errorAccounts.root.visibility =
                        if (viewModel.accountsErrorLiveData.value?.isError() == true) View.VISIBLE else View.GONE
                    dataBinding.edtUniqueCode.visibility =
                        if (viewModel.merchantIbanSettingsRetrievedEvent.value?.paymentMode == "ALL") View.VISIBLE else View.GONE

                    dataBinding.tvAddBusinessCode.gone()
                }

                "NONE" -> {
                    dataBinding.rvBusinessCodes.gone()
                    dataBinding.tvSelectAccount.gone()
                    dataBinding.clThirdPartyNotifications.gone()
                    dataBinding.tvAddBusinessCode.gone()
                    dataBinding.errorAccounts.root.gone()
                    dataBinding.edtUniqueCode.gone()
                }
            }

            // Show account error if any
            if (viewModel.accountsErrorLiveData.value?.isError() == true && viewModel.selectedOption.code == "ALL") {
                dataBinding.errorAccounts.root.visible()
                dataBinding.errorAccounts.setErrorViewState(viewModel.accountsErrorLiveData.value)
            } else {
                dataBinding.errorAccounts.root.gone()
            }
        }

        // Fill account picker when accounts are retrieved
        observe(viewModel.accountsLiveData) { accounts ->
            dataBinding.accountPicker.setAccountsWithPlaceholder(
                accounts.toMutableList(),
                localizedText(al.com.bkt.localization.R.string.account_selection),
                childFragmentManager,
                viewModel.allPaymentsAccountIndex,
                localizedText(al.com.bkt.localization.R.string.receive_money_select_account_hint),
                { layoutInflater, parent ->
                    layoutInflater.inflate(
                        al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                        parent,
                        false
                    )
                },
                { text, view -> (view as TextView).text = text }
            )
        }

        // Show if the picker is visible
        observe(viewModel.isAccountPickerVisible) {
            // The picker's visibility is driven by the view model, not by the payment mode
            // branches above.
            dataBinding.accountPicker.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Listen for account selection
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            // Only the chosen account's id is passed to the view model.
            viewModel.onAccountSelected(it.account.accountId)
        }

        // Listen to account error info
        observe(viewModel.accountsErrorLiveData) {
            // The binding applies the accounts error state to the error view each time it changes,
            // independently of the payment-mode logic.
            dataBinding.setAccountsErrorViewState(it)
        }

        // Follow iban settings applied when page is finished
        observe(viewModel.ibanSettingsAppliedEvent) { isApplied ->
            if (isApplied) {
                // Navigation happens only on a true value; a false value leaves the user on this
                // screen.
                val navController = findNavController()
                // SuccessArgs carries the title, description, success animation and return-button
                // text; the remaining fields are empty or null.
                navController.navigate(
                    InvoicePaymentSettingsFragmentDirections
                        .actionInvoicePaymentSettingsFragmentToInvoicePaymentSettingsSuccessFragment(
                            SuccessArgs(
                                localizedText(al.com.bkt.localization.R.string.success),
                                localizedText(al.com.bkt.localization.R.string.receive_money_update_settings_description),
                                Animation.SUCCESS,
                                localizedText(al.com.bkt.localization.R.string.return_to_invoice_payment_settings),
                                null,
                                emptyList(),
                                null, null, null, null, null, null, null, null
                            )
                        )
                )
            }
        }

        // Merchant iban settings retrieved
        observe(viewModel.merchantIbanSettingsRetrievedEvent) { settings ->

            if (settings.paymentMode == "ONE_BY_ONE") {
                // Clear account list
                viewModel.businessAccounts.clear()
                // Each stored setting becomes a BusinessItem; a null oid, business code or IBAN
                // becomes "", the business code fills two fields, and a null settings list leaves
                // businessAccounts empty.
                viewModel.businessAccounts.addAll(settings.settings?.map {
                    BusinessItem(
                        it.oid ?: "",
                        it.businessCode ?: "",
                        it.businessCode ?: "",
                        it.iban ?: "",
                        it.smartPosCode,
                        it.thirdPartyNotification,
                    )
                } ?: emptyList())
                // The list is refreshed here, but the add link's constraints are not recomputed on
                // this path.
                businessAdapter.submitList(viewModel.businessAccounts.toMutableList())
            } else {
                // For non-list modes only the first stored entry is used: its smartPosCode (or "")
                // fills the unique-code field, and its notification flag (or false) sets the
                // switch.
                dataBinding.edtUniqueCode.setInputForce(
                    settings.settings?.firstOrNull()?.smartPosCode ?: ""
                )
                dataBinding.swThirdPartyNotifications.isChecked =
                    settings.settings?.firstOrNull()?.thirdPartyNotification ?: false
            }
            // The radio item whose code equals the stored mode is selected; if no option matches,
            // indexOfFirst passes -1.
            binding.rbgPaymentMode.selectItem(
                viewModel.options.indexOfFirst { it.code == settings.paymentMode }
            )

            // Retrieve accounts if merchant iban settings are retrieved
            viewModel.getAccounts()
        }

        // A failure to retrieve settings is shown as an information dialog with the message it
        // carries.
        observe(viewModel.merchantIbanSettingsErrorEvent) { errorMessage ->
            information(
                localizedText(al.com.bkt.localization.R.string.information),
                errorMessage,
            )
        }
    }
}
