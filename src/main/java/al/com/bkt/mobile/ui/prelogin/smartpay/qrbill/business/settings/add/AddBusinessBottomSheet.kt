/*
 * Shows a bottom sheet for linking a business code to one of the user's accounts, or for editing
 * an existing link. The fragment arguments built by newInstance carry the mode, the account list,
 * the item being edited and the items already linked. onViewCreated reads them, hands the two
 * lists to the view model and fills the form. When the action button is pressed, the view model
 * turns away a code that is already linked. Otherwise a BusinessItem is built from the form, the
 * sheet is dismissed and the item is passed to the listener set through setOnActionListener.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.add

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.indexFirstOrElse
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.databinding.BottomSheetInvoicePaymentAddBusinessBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.BottomSheetInfoImageDialog
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.BusinessItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject

class AddBusinessBottomSheet : BaseRoundedBottomSheetDialog() {
    private lateinit var binding: BottomSheetInvoicePaymentAddBusinessBinding
    /**
     * Set through setOnActionListener; while it is null, a confirmed item is built and then
     * dropped.
     */
    private var onActionListener: ((BusinessItem) -> Unit)? = null
    private val accountMapper: AccountMapper by inject()
    private val viewModel: AddBusinessViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BottomSheetInvoicePaymentAddBusinessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument is read with the typed getter on API 33 and above, and with the untyped
        // getter plus a safe cast below that, so a missing or wrongly typed value yields null.
        val operationMode = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("operationMode", OperationMode::class.java)
            } else {
                args.getParcelable<Parcelable>("operationMode") as? OperationMode
            }
        }
        val businessItem = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("businessItem", BusinessItem::class.java)
            } else {
                args.getParcelable<Parcelable>("businessItem") as? BusinessItem
            }
        }
        // A missing list falls back to empty, so the picker and the duplicate check still get a
        // list.
        val accounts: List<Account> = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList("accounts", Account::class.java)
            } else {
                args.getParcelableArrayList<Account>("accounts")
            }
        } ?: emptyList()
        val businessAccounts: List<BusinessItem> = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList("businessAccounts", BusinessItem::class.java)
            } else {
                args.getParcelableArrayList<BusinessItem>("businessAccounts")
            }
        } ?: emptyList()
        // Any mode other than UPDATE, including a missing one, gets the add label.
        val isUpdate = operationMode == OperationMode.UPDATE
        binding.btnAction.text = if (isUpdate)
            localizedText(R.string.edit_business)
        else
            localizedText(R.string.add_business_code)

        binding.edtBusinessCode.setOnInfoIconClickListener {
            BottomSheetInfoImageDialog.newInstance(
                localizedText(R.string.add_business_code_info_title),
                localizedText(R.string.add_business_code_info_image_url)
            )
                .show(childFragmentManager, "infoDialog")
        }
        // The view model must hold these lists before the button is clicked, because both the IBAN
        // lookup and the duplicate check read them.
        viewModel.accounts = accounts
        viewModel.existingBusinessAccounts = businessAccounts
        // Looks for the first account whose IBAN matches the edited item, with 0 passed as the
        // fallback for when there is no item or no match.
        val selectedIndex =
            accounts.indexFirstOrElse(0) { it.iban == businessItem?.iban }

        // Editing prefills the code and the switch and enables the button, because the text
        // listener below only reacts to later changes.
        businessItem?.let { item ->
            binding.edtBusinessCode.setInput(item.businessCode)
            binding.btnAction.isEnabled = true
            binding.swThirdPartyNotifications.isChecked = item.thirdPartyNotification
        }

        binding.edtBusinessCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                // Blank input disables the action, so a whitespace-only code cannot be submitted.
                binding.btnAction.isEnabled = input.isNotBlank()
            }
        })

        binding.accountPicker.setAccounts(
            accountMapper.listMap(accounts).toMutableList(),
            localizedText(R.string.account_selection),
            childFragmentManager,
            selectedIndex
        )

        binding.btnAction.click {
            // Compares the exact typed code against every passed-in item; a match only shows a
            // message and keeps the sheet open.
            if (viewModel.isBusinessLinkedBefore(binding.edtBusinessCode.currentInput)) {
                information(R.string.business_code_already_exist)
            } else {
                // Only CREATE builds a new item; any other mode copies businessItem, which must
                // then be non-null.
                val newItem = if (operationMode == OperationMode.CREATE) {
                    // The typed code serves as both code and name, and the IBAN is looked up from
                    // the picker's selected account id, with an empty id when nothing is selected.
                    BusinessItem(
                        null,
                        binding.edtBusinessCode.currentInput,
                        binding.edtBusinessCode.currentInput,
                        viewModel.getSelectedAccountIban(binding.accountPicker.selectedAccountLiveData.value?.account?.accountId ?: ""),
                        null,
                        binding.swThirdPartyNotifications.isChecked
                    )
                } else {
                    businessItem!!.copy(
                        businessCode = binding.edtBusinessCode.currentInput,
                        businessName = binding.edtBusinessCode.currentInput,
                        iban = viewModel.getSelectedAccountIban(binding.accountPicker.selectedAccountLiveData.value?.account?.accountId ?: ""),
                        thirdPartyNotification = binding.swThirdPartyNotifications.isChecked
                    )
                }
                // Dismisses first; the listener still runs afterwards because this instance holds
                // it.
                dismissAllowingStateLoss()
                onActionListener?.invoke(newItem)
            }
        }

        binding.ivClose.click {
            dismissAllowingStateLoss()
        }
    }

    fun setOnActionListener(listener: ((BusinessItem) -> Unit)?) {
        onActionListener = listener
    }

    companion object {
        fun newInstance(
            operationMode: OperationMode,
            accounts: List<Account>,
            businessItem: BusinessItem? = null,
            businessAccounts: List<BusinessItem>? = null,
        ): AddBusinessBottomSheet {
            return AddBusinessBottomSheet().apply {
                // Null businessItem and businessAccounts are stored as null and read back as null
                // and as an empty list.
                arguments = bundleOf(
                    "operationMode" to operationMode,
                    "accounts" to accounts,
                    "businessItem" to businessItem,
                    "businessAccounts" to businessAccounts
                )
            }
        }
    }
}
