/*
 * Lists a biller's unpaid bills, with their count and total. bindViewModel first fills the list,
 * count and total from navigation arguments, then observes qrBillsLiveData, so later responses
 * replace them with the view model's unPaidList. Scanning opens the barcode activity, and the
 * first scanned value starts a lookup through the view model. Tapping a bill's pay button opens
 * its detail screen, and the new-payment button opens biller registration.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentUnpaidBillsSelectionBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.InstitutionType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.view.View
import java.io.Serializable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpaidBillsSelectionFragment :
    BaseFragment<UnpaidBillsViewModel, FragmentUnpaidBillsSelectionBinding>() {

    /**
     * Supplies localCurrency for the total-amount text.
     */
    val stringProvider: StringProvider by inject()

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires. Every result goes to onBarcodeScanResult.
     */
    private val barcodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onBarcodeScanResult(it)
        }
    /**
     * Injected by Koin. bindViewModel assigns its click listener and attaches it to the list.
     */
    private val unpaidBillsAdapter by inject<UnpaidBillsAdapter>()

    private val navArgs: UnpaidBillsSelectionFragmentArgs by navArgs()

    private fun navigateToRegisterBiller(view: View) {
        // Always opens biller registration with the BILL_PAYMENT institution type.
        val directions =
            UnpaidBillsSelectionFragmentDirections.actionUnpaidBillsSelectionFragmentToRegisterBillerSelectionFragment(
                InstitutionType.BILL_PAYMENT
            )
        findNavController().navigate(directions)
    }

    private fun launchBarcodeScanner(view: View) {
        // The scanner is limited to QR codes and shows a localized title and hint.
        val intent = BarcodeScannerActivity.callingIntent(
            requireContext(),
            BarcodeReaderSettings(
                localizedText(R.string.scan_qr_code),
                localizedText(R.string.place_into_frame_to_scan),
                listOf(BarcodeFormat.QR_CODE)
            )
        )
        barcodeLauncher.launch(intent)
    }

    private fun navigateToBillDetail(model: UnpaidBillsViewModel, unpaidBill: UnpaidBill) {
        // The view model converts the list item into the detail model passed as the navigation
        // argument.
        val billDetail = model.createBillDetailFromUnpaidBill(unpaidBill)
        val direction =
            UnpaidBillsSelectionFragmentDirections.actionUnpaidBillsSelectionFragmentToBillDetailFragment(
                billDetail
            )
        findNavController().navigate(direction)
    }

    private fun observeUnpaidBills(
        dataBinding: FragmentUnpaidBillsSelectionBinding,
        model: UnpaidBillsViewModel
    ) {
        // Each emission redraws the list, the count and the total.
        observe(model.qrBillsLiveData) {
            applyUnpaidBillsResponse(model, dataBinding, it)
        }
    }

    private fun applyUnpaidBillsResponse(
        model: UnpaidBillsViewModel,
        dataBinding: FragmentUnpaidBillsSelectionBinding,
        unpaidBillsByInstitutionResponse: UnpaidBillsByInstitutionResponse
    ) {
        // The flag and the list follow model.unPaidList, not the response object. The response
        // supplies only totalDebt.
        if (model.unPaidList.isNotEmpty()) {
            model.hasUnpaidBills.set(true)
        } else {
            model.hasUnpaidBills.set(false)
        }
        unpaidBillsAdapter.setItems(model.unPaidList)
        // The placeholder is filled with the list size, so three bills put "3" in place of
        // unpaidBillsCount.
        dataBinding.tvNumberOfBills.text = localizedText(
            R.string.title_unpaid_bills_count,
            replacementList = listOf("unpaidBillsCount" to model.unPaidList.size.toString())
        )
        // Here the total comes from the response's totalDebt and is shown in the local currency,
        // not in any bill's currency.
        dataBinding.tvTotalAmount.text =
            model.getUnpaidBillTotalAmount(
                unpaidBillsByInstitutionResponse.totalDebt,
                stringProvider.localCurrency
            )
    }

    /**
     * The suppressions cover the unchecked list cast and the pre-33 getSerializableExtra overload.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun onBarcodeScanResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val data = result.data
                val serializableExtra: Serializable? = if (data != null) {
                    // API 33 added the typed overload; older versions use the untyped one.
                    if (Build.VERSION.SDK_INT >= 33) {
                        data.getSerializableExtra("BARCODE_RESULT_KEY", Any::class.java as Class<Serializable>)
                    } else {
                        data.getSerializableExtra("BARCODE_RESULT_KEY")
                    }
                } else {
                    null
                }
                // A missing extra, or one that is not a List, gives null, and then nothing
                // happens.
                val barcodes = serializableExtra as? List<BarcodeResult>
                if (barcodes != null) {
                    val barcode = barcodes.first().displayValue
                    // Only the first barcode's displayValue is used, with a fixed second argument.
                    // The answer arrives through qrBillsLiveData, which observeUnpaidBills
                    // handles.
                    vModel().getUnpaidBillsByInstitution(barcode, "000000000")
                }
            }
            // Any other result code is ignored without a message.
            Activity.RESULT_CANCELED -> {
                information(R.string.text_qr_scan_cancelled)
            }
        }
    }


    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_unpaid_bills_selection

    override val viewModel: Lazy<UnpaidBillsViewModel> get() = viewModel()

    override fun bindViewModel(
        model: UnpaidBillsViewModel,
        dataBinding: FragmentUnpaidBillsSelectionBinding
    ) {
        dataBinding.vm = model
        model.sendUnpaidBillsEvent()
        // The empty-state text names the biller taken from the navigation arguments.
        dataBinding.tvNoBillInfo.text = localizedText(
            R.string.unpaid_bill_selection_no_bill_description,
            replacementList = listOf("billerName" to navArgs.billerInstitution.institutionName)
        )
        dataBinding.btnNewPayment.setOnClickListener {
            navigateToRegisterBiller(
                it
            )
        }
        dataBinding.btnScan.setOnClickListener { launchBarcodeScanner(it) }
        unpaidBillsAdapter.itemClickListener = {
            navigateToBillDetail(model = model, unpaidBill = it)
        }
        dataBinding.rvUnpaidBills.adapter = unpaidBillsAdapter
        // The count is set even for an empty array, where it shows 0, but the adapter is filled
        // only when there are bills. A null argument also marks the screen as having no bills.
        navArgs.unpaidBills?.let { unPaidBills ->
            val unpaidBillList = unPaidBills.toList()
            dataBinding.tvNumberOfBills.text = localizedText(
                R.string.title_unpaid_bills_count,
                replacementList = listOf("unpaidBillsCount" to unpaidBillList.size.toString())
            )
            if (unPaidBills.isNotEmpty()) {
                unpaidBillsAdapter.setItems(unpaidBillList)
                model.hasUnpaidBills.set(true)
            } else {
                model.hasUnpaidBills.set(false)
            }
        } ?: kotlin.run {
            model.hasUnpaidBills.set(false)
        }

        // For QR data the total is the first bill's own amount in its own currency, and the text
        // is null when there are no bills. Otherwise the argument totalDebt is converted to Double
        // and shown in the local currency.
        dataBinding.tvTotalAmount.text =
            if (navArgs.isQrData) {
                navArgs.unpaidBills?.getOrNull(0)?.let {
                    it.invoiceAmount.toMoneyFormat(
                        requireContext(),
                        it.currency
                    )
                }
            } else {
                model.getUnpaidBillTotalAmount(
                    navArgs.totalDebt.toDouble(),
                    stringProvider.localCurrency
                )
            }

        // Observing starts last, so any later emission overwrites the values set from the
        // arguments.
        observeUnpaidBills(dataBinding, model)

    }
}
