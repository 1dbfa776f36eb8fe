/*
 * Lets the user build a list of treasury liabilities for the institution passed in the navigation
 * arguments, then move on to the payment details screen. bindViewModel runs three steps in order:
 * it stores the institution and attaches the adapter, subscribes to the view model's streams, and
 * wires the click handlers. A bottom sheet collects an economic account code and an amount. Its
 * search fills a drop-down from the view model, and its confirm button hands the entry to
 * modifyAndVerifyAccount. When accountVerified emits true, the selected account is added to
 * liabilitiesList, and every list emission is pushed into the adapter.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.databinding.FragmentTreasuryPaymentLiabilitiesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem
import al.com.bkt.mobile.uicomponents.BottomSheetAddLiabilityDialog
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textview.MaterialTextView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreasuryPaymentLiabilitiesFragment :
    BaseFragment<TreasuryPaymentLiabilitiesViewModel, FragmentTreasuryPaymentLiabilitiesBinding>() {
    private val navArgs by navArgs<TreasuryPaymentLiabilitiesFragmentArgs>()
    /**
     * The adapter's edit and delete callbacks are set in handleButtonClicks, and its items are
     * replaced from the liabilitiesList observer.
     */
    private val adapter: TreasuryEconomicAccountsAdapter by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_treasury_payment_liabilities
    override val viewModel: Lazy<TreasuryPaymentLiabilitiesViewModel> get() =
        viewModel<TreasuryPaymentLiabilitiesViewModel>()

    override fun bindViewModel(
        model: TreasuryPaymentLiabilitiesViewModel,
        dataBinding: FragmentTreasuryPaymentLiabilitiesBinding,
    ) {
        // initializeUIComponents must run first because it puts the institution into the view
        // model before the binding reads it back.
        initializeUIComponents(model, dataBinding)
        observeViewModel(model)
        handleButtonClicks(model, dataBinding)
    }

    private fun initializeUIComponents(
        model: TreasuryPaymentLiabilitiesViewModel,
        dataBinding: FragmentTreasuryPaymentLiabilitiesBinding,
    ) {
        // The binding gets the value from the view model's field rather than straight from
        // navArgs, so both share one source.
        model.selectedInstitution.set(navArgs.institutionItem)
        dataBinding.institution = model.selectedInstitution.get()
        model.sendTreasuryAddLiabilityEvent()
        // An empty dialog opens automatically 200 ms after binding, but only while
        // canOpenBottomSheet is true. The Next button clears that flag, so coming back from the
        // details screen does not open the dialog again.
        if (model.canOpenBottomSheet) {
            lifecycleScope.launch {
                delay(200)
                withContext(Dispatchers.Main) {
                    showAddLiabilityDialog(model, null)
                }
            }
        }
        dataBinding.rvLiabilities.adapter = adapter
    }

    private fun handleButtonClicks(
        model: TreasuryPaymentLiabilitiesViewModel,
        dataBinding: FragmentTreasuryPaymentLiabilitiesBinding,
    ) {
        dataBinding.btnAddAnotherBill.click {
            // If a fragment tagged DIALOG_TAG is found in the parent fragment manager, its
            // onResume is called instead of showing a second dialog. Otherwise a new empty dialog
            // is shown.
            parentFragmentManager.findFragmentByTag(DIALOG_TAG)?.let {
                it.onResume()
            } ?: showAddLiabilityDialog(model, null)
        }

        adapter.setEditActionListener { account ->
            editLiability(model, account)
        }
        adapter.setDeleteActionListener { position ->
            showDeleteConfirmation(model, position)
        }
        dataBinding.appBtnNext.click {
            // A null list counts as empty, so both cases show the "add a bill" message instead of
            // navigating.
            if (model.liabilitiesList.value?.isNotEmpty() == true) {
                navigateToPaymentDetails()
                model.canOpenBottomSheet = false
            } else {
                information(R.string.please_add_a_bill_to_pay)
            }
        }
    }

    private fun observeViewModel(model: TreasuryPaymentLiabilitiesViewModel) {
        observe(model.accountVerified) {
            // Adds the account last stored through setSelectedAccount in the drop-down's selection
            // callback.
            if (it) model.addSelectedAccountToTheList() else information(R.string.account_not_verified)
        }
        observe(model.existingAccountUpdated) {
            if (it) information(R.string.treasury_payment_modify_existing_account)
        }
        observe(model.liabilitiesList) {
            adapter.setItems(it)
        }
    }

    private fun navigateToPaymentDetails() {
        val model = vModel()
        // A null list becomes an empty list, so the count sent on is "0".
        val liabilities = model.liabilitiesList.value ?: emptyList()
        val totalAmount = model.sumOfAmounts
        val amountToPay = model.totalAmountOfLiabilities
        // The count is sent as text, so three liabilities give "3".
        val toTreasuryPaymentDetailsItem = TreasuryPaymentDetailsItem(
            navArgs.institutionItem,
            liabilities,
            totalAmount,
            amountToPay,
            liabilities.size.toString(),
        )
        findNavController().navigate(
            TreasuryPaymentLiabilitiesFragmentDirections.actionTreasuryLiabilitiesFragmentToTreasuryPaymentDetailsFragment(
                toTreasuryPaymentDetailsItem
            )
        )
    }

    private companion object {
        const val DIALOG_TAG = "LiabilityBottomDialog"
    }

    private fun editLiability(model: TreasuryPaymentLiabilitiesViewModel, item: EconomicAccountItem) {
        showAddLiabilityDialog(model, item)
    }

    fun showAddLiabilityDialog(
        viewModel: TreasuryPaymentLiabilitiesViewModel,
        account: EconomicAccountItem?,
    ) {
        // With no account, the dialog opens blank: an empty code and an amount of 0.0. When
        // editing, it is prefilled with the account's id and amountValue.
        val dialog = BottomSheetAddLiabilityDialog.newInstance(
            accountCode = account?.id ?: "",
            amount = account?.amountValue.orZero()
        )

        dialog.setButtonClickListener { browserEac, amount ->
            when {
                // Only the case where both inputs are empty reaches this branch. An empty code
                // with a non-zero amount falls through to the else branch.
                browserEac.isEmpty() && amount == 0.0 -> {
                    information(R.string.fill_required_fields)
                }

                // For a known code, the amount must be strictly positive. For example, an amount
                // of 0.0 shows check_amount and the dialog stays open, because it is dismissed
                // only after modifyAndVerifyAccount is called.
                viewModel.doesAccountExist(browserEac) -> {
                    if (amount > 0.00) {
                        viewModel.modifyAndVerifyAccount(amount, browserEac, account)
                        dialog.dismiss()
                    } else {
                        information(R.string.check_amount)
                    }
                }

                else -> {
                    // An unknown code gives account_not_found, while an empty code with an amount
                    // gives fill_required_fields.
                    val errorMessage =
                        if (browserEac.isEmpty()) R.string.fill_required_fields else R.string.account_not_found
                    information(errorMessage)
                }
            }
        }

        dialog.setSearchClickListener { searchKey, etAccountCode ->
            val filteredAccounts = viewModel.searchAndGetEconomicAccounts(searchKey)
            // The drop-down is detached and attached again on every search. Then
            // updateDropDownItems gives it the new results from searchAndGetEconomicAccounts.
            etAccountCode.unAttachDropDown()
            etAccountCode.attachDropDown(
                dropDownLayout = al.com.bkt.mobile.uicomponents.R.layout.item_drop_down_economic_accounts,
                bind = { data, view ->
                    val code: MaterialTextView =
                        view.findViewById(al.com.bkt.mobile.uicomponents.R.id.tv_account_code)
                    val description: MaterialTextView =
                        view.findViewById(al.com.bkt.mobile.uicomponents.R.id.tv_account_description)
                    val item = data as EconomicAccountItem
                    code.text = item.id
                    description.text = item.description
                },
                onItemSelected = { data, postion ->
                    val item = data as EconomicAccountItem
                    viewModel.setSelectedAccount(item)

                    etAccountCode.setInput(item.id)
                    etAccountCode.unAttachDropDown()
                }
            )
            etAccountCode.updateDropDownItems(filteredAccounts)
        }
        dialog.show(childFragmentManager, DIALOG_TAG)
    }

    private fun showDeleteConfirmation(
        model: TreasuryPaymentLiabilitiesViewModel,
        position: Int,
    ) {
        // The row is removed only when the confirm button is pressed. Closing the sheet calls noOp
        // and leaves the list as it is.
        BottomSheetConfirmDialog.newInstance(
            title = localizedText(R.string.remove_liability),
            message = localizedText(R.string.remove_liability_message),
            buttonText = localizedText(R.string.confirm),
            iconId = al.com.bkt.mobile.uicomponents.R.drawable.ic_cancel_cardless,
            buttonClickListener = { removeEconomicAccount(model, position) },
            closeClickListener = { noOp() },
            animationAsset = Animation.CARDLESS_WITHDRAWAL_CANCEL.asset,
        ).show(childFragmentManager, "deleteAccount")
    }

    private fun noOp() {
        // No operation
    }

    private fun removeEconomicAccount(model: TreasuryPaymentLiabilitiesViewModel, position: Int) {
        // The position is the one the adapter's delete listener reported, and it is passed to the
        // view model unchanged.
        model.removeEconomicAccountFromTheList(position)
    }
}
