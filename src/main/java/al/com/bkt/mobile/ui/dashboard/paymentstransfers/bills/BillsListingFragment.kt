/*
 * Shows the user's unpaid bills and registered billers and sends each tap to the matching screen:
 * registration, biller setup, bill detail, show-more and QR bill selection. bindViewModel starts
 * the first loads, wires the click and search listeners and ends by calling observeViewModel,
 * which feeds the view model's LiveData into the two injected adapters and the data-bound fields.
 * A QR scan goes through an activity result launcher, which passes the first decoded value to the
 * view model. The view model's qrBillsLiveData then opens the selection screen. The new payment
 * and scan buttons are gated by the bill payment scope through hasRight.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.databinding.FragmentBillsListingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail
import al.com.bkt.mobile.util.extensions.hasRight

import android.app.Activity
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import java.io.Serializable

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Intent extra key the result handler reads from the scanner's result data, where it expects a
 * List<BarcodeResult>.
 */
private const val BARCODE_RESULT_KEY = "BARCODE_RESULT_KEY"
/**
 * Passed unchanged as the second argument of getUnpaidBillsByInstitution with every scanned value.
 */
private const val SHORT_CODE = "000000000"

class BillsListingFragment : BaseFragment<BillsListingViewModel, FragmentBillsListingBinding>() {
    private val scopeManager: ScopeManager by inject()
    private val stringProvider: StringProvider by inject()
    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_bills_listing

    override val viewModel: Lazy<BillsListingViewModel> get() = viewModel()
    /**
     * Set up as a property initializer, so the launcher is registered when the fragment is
     * constructed, before it is started, as registerForActivityResult requires.
     */
    private val barcodeScannerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The typed getter only exists from API 33 on
            val extra: Serializable? = if (data != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra(BARCODE_RESULT_KEY, Serializable::class.java)
                } else {
                    data.getSerializableExtra(BARCODE_RESULT_KEY)
                }
            } else {
                null
            }
            @Suppress("UNCHECKED_CAST")
            val resultList = extra as? List<BarcodeResult>
            resultList?.run {
                // Only the first result's displayValue is used, and any further decoded codes are
                // ignored.
                val firstValidResult = first().displayValue
                vModel().getUnpaidBillsByInstitution(firstValidResult, SHORT_CODE)
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            information(R.string.text_qr_scan_cancelled)
        }
    }

    override fun bindViewModel(model: BillsListingViewModel, binding: FragmentBillsListingBinding) {
        binding.viewModel = model
        // The menu-open event and both loads start here, before observeViewModel attaches the
        // observers at the end of this method.
        model.sendBillMenuOpened()
        model.getAuthorizations()
        model.getUnpaidBills()
        binding.btnRegisterBiller.setOnClickListener {
            // No customer id yet: an explicit null, as the action's default is the text "null",
            // which RegisterBillerInfoFragment would send as the contract instead of the typed one.
            findNavController().navigate(
                BillsListingFragmentDirections.actionListingToRegisterSelection(
                    InstitutionType.AUTHORIZATION, null
                )
            )
        }
        binding.btnHideBills.setOnClickListener { model.toggleBills() }
        binding.btnScan.setOnClickListener {
            barcodeScannerLauncher.launch(
                BarcodeScannerActivity.callingIntent(
                    requireContext(),
                    BarcodeReaderSettings(
                        localizedText(R.string.scan_qr_code),
                        localizedText(R.string.place_into_frame_to_scan),
                        listOf(BarcodeFormat.QR_CODE)
                    )
                )
            )
        }
        // Only these two buttons go through hasRight; the register-biller button above stays
        // available whatever the scope.
        val billPaymentScope = Scope.BILL_PAYMENT
        binding.btnNewPayment.hasRight(scopeManager, billPaymentScope)
        binding.btnScan.hasRight(scopeManager, billPaymentScope)

        binding.btnNewPayment.setOnClickListener {
            // The second action argument is left out here, so the action's default customer id
            // applies, unlike the register button's explicit null.
            findNavController().navigate(
                BillsListingFragmentDirections.actionListingToRegisterSelection(
                    InstitutionType.BILL_PAYMENT
                )
            )
        }

        // Each retry link reruns only its own section's load, so a failed billers list does not
        // reload bills and vice versa.
        binding.layoutErrorBillers.tvTryAgain.click { model.getAuthorizations() }
        binding.layoutErrorBills.tvTryAgain.click { model.getUnpaidBills() }

        // Only BillerItem entries open the setup screen, and other item types do nothing. The
        // institution is empty placeholder data, and missing payment days fall back to 15, so an
        // item with both null gets a window of 15 to 15.
        billersAdapter.itemClickedListener = {
            if (it is BillerItem)
                findNavController().navigate(
                    BillsListingFragmentDirections.actionBillsListingFragmentToRegisterBillerSetupFragment(
                        selectedBiller = it,
                        customerIdentifier = "", customerIdentificationValue = "", billerInstitution = BillerInstitution(
                            institutionID = "",
                            institutionName = "",
                            institutionImagePath = "",
                            institutionDescription = null,
                            customerInformations = emptyList(),
                            paymentInformation = ProviderInformation(
                                paymentStartDay = it.paymentStartDay ?: 15,
                                paymentEndDay = it.paymentEndDay ?: 15
                            )
                        ),
                        operation = AuthorizationOperation.DETAIL
                    )
                )
        }

        // The detail is built with overdue 0, no payment account or transfer date, an empty
        // extraDetail and one empty positional argument. The rest comes from the tapped bill.
        billsAdapter.payBillListener = {
            with(it) {
                findNavController().navigate(
                    BillsListingFragmentDirections.actionListingToBillDetail(
                        BillDetail(
                            billerLogo = billerIcon,
                            billerName = billerName,
                            billerID = billerId,
                            otherInfo = otherInfo,
                            overdue = 0,
                            amount = billAmount,
                            currency = billCurrency,
                            paymentAccount = null,
                            extraDetail = "",
                            transferDate = null,
                            "",
                            customerName,
                            customerID = customerId,
                            serviceID = serviceId,
                            invoiceNumber = invoiceNumber,
                            invoiceDate = invoiceDate,
                            isEditable = isEditable,
                            info = extraInfo
                        )
                    )
                )
            }
        }

        // An empty query restores the full list from the last authorizationsLiveData value and
        // sets authorizationExists. If nothing has loaded yet, only the label is shown again. A
        // non-empty query hides the label and hands the text to the view model, whose results
        // arrive through searchAuthorizationsLiveData.
        binding.searchBar.setSearchListener {
            if (it.isEmpty()) {
                binding.txtMyBillers.visible()
                (model.authorizationsLiveData.value)?.also { authorizations ->
                    billersAdapter.setItems(authorizations)
                    model.authorizationExists.set(true)
                }
            } else {
                binding.txtMyBillers.gone()
                model.searchAuthorizations(it)
            }
        }

        binding.rvBills.adapter = billsAdapter
        binding.rvMyBillers.adapter = billersAdapter

        observeViewModel(model)
    }

    /**
     * Both adapters are used in bindViewModel above their declaration, which works because by
     * inject only creates the lazy delegate at construction and resolves it on first use.
     */
    private val billsAdapter: BillsAdapter by inject()
    private val billersAdapter: BillersAdapter by inject()

    private fun observeViewModel(model: BillsListingViewModel) {
        observe(this, model.billsLiveData) { list ->
            billsAdapter.setItems(list.take(3))
            binding.btnShowMoreBills.click {
                findNavController().navigate(
                    BillsListingFragmentDirections.actionBillsListingFragmentToShowMoreBillsFragment(
                        list.toTypedArray()
                    )
                )
            }
        }
        observe(this, model.authorizationsLiveData) {
            billersAdapter.setItems(it)
        }
        // Search results replace the adapter contents and hide the label again, even if the
        // listener already hid it.
        observe(this, model.searchAuthorizationsLiveData) {
            binding.txtMyBillers.gone()
            billersAdapter.setItems(it)
        }
        observe(this, model.qrBillsLiveData) {
            // The bills passed on come from the view model's unpaidBillList, not from the emitted
            // value. Only totalDebt is taken from the emission and converted to Float.
            findNavController().navigate(
                BillsListingFragmentDirections.actionBillsListingFragmentToUnpaidBillsSelectionFragment(
                    unpaidBills = model.unpaidBillList.toTypedArray(),
                    isQrData = true,
                    billerInstitution = BillerInstitution(
                        institutionID = "",
                        institutionName = "",
                        institutionImagePath = "",
                        institutionDescription = null,
                        customerInformations = emptyList(),
                        paymentInformation = null
                    ),
                    totalDebt = it.totalDebt.toFloat()
                )
            )
        }
        observe(this, model.unpaidBillsLiveData) {
            // The localized template's unpaidBillsCount placeholder is replaced with the emitted
            // total count, not with the number of rows shown.
            binding.txtBillsCount.text = localizedText(
                R.string.title_unpaid_bills_count,
                replacementList = listOf(
                    "unpaidBillsCount" to it.totalNumberOfBills.toString()
                )
            )
            // The total is formatted in the local currency and written to the view model's
            // observable field, which the layout reads through binding.viewModel.
            model.totalAmountOfBills.set(it.totalAmountOfBills.toMoneyFormat(requireContext(), stringProvider.localCurrency))
        }
        // The error view states are handed straight to the binding variables, so the layout
        // decides how each section shows its error and retry link.
        observe(this, model.errorBillersLiveData) { errorViewState ->
            binding.billersErrorViewState = errorViewState
        }
        observe(this, model.errorUnPaidBillsLiveData) { errorViewState ->
            binding.billsErrorViewState = errorViewState
        }
    }
}
