/*
 * Shows a scanned QR bill before payment and lets the user choose the account that pays it.
 * bindViewModel fills the header, the bill rows and a preview of the bill's items from the
 * navigation arguments. It hands scanDetails to the view model, starts the accounts load, and then
 * subscribes to four LiveData streams. The account list, the picker selection, the balance check
 * and account errors come back through those observers. The balance result, together with the
 * company check, decides whether Next is enabled. Next and "show more" navigate onward, carrying
 * scanDetails and, for Next, the selected account.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.billdetail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.ExpandableTransactionItem
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentDetailBinding
import al.com.bkt.mobile.databinding.ItemExpandableShoppingItemsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.QrInformationStatus
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.ShoppingItem
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.extensions.imageViewErrorAction

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Locale

/**
 * Bill detail screen; the view model is resolved through Koin's viewModel delegate in the getter
 * below, and the layout comes from getLayoutId.
 */
class InvoicePaymentDetailFragment :
    BaseFragment<InvoicePaymentDetailViewModel, FragmentInvoicePaymentDetailBinding>() {

    override val viewModel: Lazy<InvoicePaymentDetailViewModel>
        get() = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_invoice_payment_detail

    /**
     * Navigation arguments: scanDetails is required and read throughout, while informationType is
     * optional.
     */
    private val args: InvoicePaymentDetailFragmentArgs by navArgs()

    override fun bindViewModel(
        model: InvoicePaymentDetailViewModel,
        dataBinding: FragmentInvoicePaymentDetailBinding
    ) {
        dataBinding.isQrCompanyCustomer = model.isQrCompanyBktCustomer
        // A null informationType leaves tvInformation untouched, and VALID sets it to empty text.
        args.informationType?.run {
            dataBinding.tvInformation.text =
                when (this) {
                    QrInformationStatus.NOT_BKT_CUSTOMER -> localizedText(R.string.not_bkt_user_description)
                    QrInformationStatus.NOT_ALLOW_CUSTOMERS -> localizedText(R.string.not_allowed_user_description)
                    QrInformationStatus.VALID -> ""
                }
        }
        // Runs before companyAddress and the display rows are read below, so anything the model
        // derives from scanDetails is in place first.
        model.setScanDetails(args.scanDetails)
        dataBinding.profileCompany.user = ProfileImageView.User(
            args.scanDetails.fromName,
            imageUrl = args.scanDetails.merchantImage?.merchantMediumIconPath.orEmpty(),
            gender = ProfileImageView.Gender.UNDEFINED
        )
        dataBinding.tvCompanyName.text = args.scanDetails.fromName
        dataBinding.tvCompanyAddress.text = model.companyAddress
        // The model's rows are copied into a mutable list so the amount row can be appended as the
        // last entry; inside the block this@with refers to that list, which is passed to setInfo.
        with(model.getDisplayDataWithoutShopInfo().toMutableList<Pair<CharSequence, CharSequence>>()) {
            addAmountRow(this)
            dataBinding.cvBackground.apply {
                setTitleWithoutLocalize(localizedText(R.string.bill_information))
                setInfo(this@with)
            }
        }

        dataBinding.tvShowMoreItem.click {
            openShoppingList()
        }

        dataBinding.btnNext.click {
            openConfirmation(model)
        }

        // When items is null the whole expandable section is hidden. Otherwise the header shows
        // the full count but only the first two items are listed: with 5 items the header count is
        // "5", two rows appear, and the model decides whether the show-more link is visible.
        with(args.scanDetails.items) {
            if (this != null) {
                dataBinding.tvShowMoreItem.isVisible = model.isShowMoreButtonNeeded()
                dataBinding.expandableItems.setData(
                    Pair(
                        localizedText(
                            R.string.items_on_bill,
                            replacementList = listOf("shoppingItemsSize" to size.toString())
                        ), ""
                    ),
                    this.take(2),
                    { item: Pair<CharSequence, CharSequence>, parent: ViewGroup ->
                        createKeyValueView(item, parent)
                    },
                    { item: ShoppingItem, parent: ViewGroup? ->
                        createShoppingItemView(item, parent)
                    },
                )
                // Opens the only group right away so the preview rows show without a tap.
                dataBinding.expandableItems.expandGroup(0)
            } else {
                dataBinding.expandableItems.gone()
            }
        }

        // When the error view exposes no action image, no retry handler is attached.
        dataBinding.errorAccounts.imageViewErrorAction?.click {
            retryAccountsLoad(dataBinding, model, it)
        }

        // Starts the first load; its result reaches the screen through accountsLiveData or
        // accountsErrorLiveData, observed below.
        model.getAccounts()

        observeLiveData(model, dataBinding)
    }

    private fun retryAccountsLoad(
        dataBinding: FragmentInvoicePaymentDetailBinding,
        viewModel: InvoicePaymentDetailViewModel,
        view: ImageView
    ) {
        // Shows the picker's progress and clears the error state (both fields null) before asking
        // for the accounts again.
        with(dataBinding) {
            accountPicker.showProgress()
            accountsErrorViewState = ErrorViewState(null, null)
        }
        viewModel.getAccounts()
    }

    private fun openShoppingList() {
        findNavController().navigate(
            InvoicePaymentDetailFragmentDirections
                .actionAlbaniaQrBillDetailFragmentToShoppingListFragment(
                    args.scanDetails.items?.toTypedArray() ?: arrayOf()
                )
        )
    }

    private fun openConfirmation(viewModel: InvoicePaymentDetailViewModel) {
        findNavController().navigate(
            InvoicePaymentDetailFragmentDirections
                .actionAlbaniaQrBillDetailFragmentToAlbaniaQrBillConfirmationFragment(
                    args.scanDetails,
                    viewModel.selectedAccount
                        ?: throw IllegalStateException("There is a problem on account selection")
                )
        )
    }

    private fun observeLiveData(
        viewModel: InvoicePaymentDetailViewModel,
        dataBinding: FragmentInvoicePaymentDetailBinding
    ) {
        observe(viewModel.accountsLiveData) { setupAccountPicker(dataBinding, viewModel, it) }
        // The picker's choice is passed to the model by account id; any balance result arrives
        // separately on checkBalanceLiveData.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            handleAccountSelected(viewModel, it)
        }
        observe(viewModel.checkBalanceLiveData) { showBalanceInfo(dataBinding, viewModel, it) }
        observe(viewModel.accountsErrorLiveData) { showAccountsError(dataBinding, it) }
    }

    private fun setupAccountPicker(
        dataBinding: FragmentInvoicePaymentDetailBinding,
        viewModel: InvoicePaymentDetailViewModel,
        accounts: List<AccountModel>
    ) {
        // The picker gets a mutable copy of the list and the model's selectedAccountIndex as its
        // starting index.
        dataBinding.accountPicker.setAccounts(
            accounts.toMutableList(),
            localizedText(R.string.account_selection),
            childFragmentManager,
            viewModel.selectedAccountIndex
        )
    }

    private fun handleAccountSelected(
        viewModel: InvoicePaymentDetailViewModel,
        selectedAccount: SelectedAccount
    ) {
        viewModel.onAccountSelected(selectedAccount.account.accountId)
    }

    private fun showBalanceInfo(
        dataBinding: FragmentInvoicePaymentDetailBinding,
        viewModel: InvoicePaymentDetailViewModel,
        balance: CheckBalanceResponse?
    ) {
        dataBinding.tvOverdraftInfo.apply {
            // A null balance clears the text, hides the overdraft note, disables Next and shows
            // the amount error. A non-null balance shows its message or empty text. The overdraft
            // note appears only when overdraftUsed is true, and Next is enabled only if the
            // company check also passes.
            text = if (balance != null) {
                balance.message.orEmpty()
            } else {
                ""
            }
            isVisible = balance?.overdraftUsed == true
        }
        dataBinding.btnNext.isEnabled = balance != null && viewModel.isQrCompanyAllowesCustomer()
        dataBinding.tvAmountError.isVisible = balance == null
    }

    private fun showAccountsError(
        dataBinding: FragmentInvoicePaymentDetailBinding,
        errorState: ErrorViewState
    ) {
        dataBinding.accountsErrorViewState = errorState
    }

    private fun addAmountRow(filteredData: MutableList<Pair<CharSequence, CharSequence>>) {
        // orZero yields a size of 0 when the context is null.
        val amountFontSize = context?.dimenPixelSize(
            al.com.bkt.mobile.uicomponents.R.dimen.text_large_body
        ).orZero()
        val amount = args.scanDetails.amount.value.toMoneyFormat(
            requireContext(),
            currency = args.scanDetails.amount.currency
        )
        // The label is a plain SpannableString. The amount spans its full length with the large
        // body size, bold style and dark indigo colour, so it stands out from the other rows.
        filteredData.add(
            SpannableString(localizedText(R.string.amount)) to SpannableString(amount).apply {
                setSpan(AbsoluteSizeSpan(amountFontSize), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            al.com.bkt.mobile.uicomponents.R.color.dark_indigo
                        )
                    ),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )
    }

    private fun createKeyValueView(
        item: Pair<CharSequence, CharSequence>,
        parent: ViewGroup
    ): View {
        // The row is inflated without attaching it to parent; only its root is returned to
        // expandableItems.
        return ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false).apply {
            txtKey.text = item.first
            txtValue.text = item.second
        }.root
    }

    private fun createShoppingItemView(
        item: ShoppingItem,
        parent: ViewGroup?
    ): View {
        return ItemExpandableShoppingItemsBinding.inflate(layoutInflater, parent, false).apply {
            // Quantity and unit are joined with a space, and the unit is lowercased with
            // Locale.ROOT so the result does not depend on the device locale: quantity 2 with unit
            // "KG" gives "2 kg".
            this.item = ExpandableTransactionItem(
                action = item.name,
                description = "${item.quantity} ${item.unit.lowercase(Locale.ROOT)}",
                amount = item.amount
            )
            // Resource id 0 removes the background set by the item layout.
            root.setBackgroundResource(0)
        }.root
    }
}
