package al.com.bkt.mobile.ui.prelogin.smartpay.send

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.base.transactions.BaseTransactionsFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.databinding.FragmentSendMoneyBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayQRValidatorViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.InvoicePaymentActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.QrBillPaymentActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferDetailsActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferType

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import java.io.Serializable

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendMoneyFragment : BaseTransactionsFragment<SendMoneyViewModel, FragmentSendMoneyBinding>() {

    init {
        // The send money list shows neither the account statement action nor the filter action in
        // its search bar.
        includeSearchBarAccountStatementAction = false
        includeSearchBarFilterAction = false
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_send_money

    override fun getTransactionsBinding(): LayoutBaseTransactionsBinding {
        return binding.transactionsView
    }

    override val viewModel: Lazy<SendMoneyViewModel>
        get() = viewModel<SendMoneyViewModel>()

    private val qrValidatorViewModel: SmartPayQRValidatorViewModel by inject()

    override fun bindViewModel(
        model: SendMoneyViewModel,
        dataBinding: FragmentSendMoneyBinding
    ) {
        super.bindViewModel(model, dataBinding)

        setTransactionClickListener {
            onTransactionClicked(model, it)
        }
        observe(model.currentSearchQueryOnLocal) {
            onSearchQueryChanged(model, it!!)
        }
        dataBinding.btnGallery.setOnClickListener(this::openGallery)
        dataBinding.btnCamera.setOnClickListener(this::launchBarcodeScanner)

        // Errors and progress from the injected QR validator are copied into this fragment's
        // view-model, so the base screen shows them the same way as its own.
        observe(qrValidatorViewModel.errorLiveData) {
            forwardError(model, it)
        }
        observe(qrValidatorViewModel.progressLiveData) {
            forwardProgress(model, it)
        }
        observe(qrValidatorViewModel.validateQrLiveData) {
            onQrDetailsValidated(it)
        }

        // Loads the list once each time the view is bound; later reloads come only from an OK
        // transfer details result.
        model.getTransactions()
    }

    /**
     * Called when QR details are successfully validated from the scanned QR code
     *
     * Navigates to the relevant details activity based on the QR type
     *
     * @see onBarcodeResult For the flow detailing validation from the QR code
     */
    private fun onQrDetailsValidated(qrDetails: QrScanDetails) {
        // "BP" and "BPT" open their payment screens without waiting for a result; every other
        // type, unknown ones included, goes to the transfer details screen, whose OK result
        // reloads the list.
        when (qrDetails.type) {
            "BP" -> {
                navigate(
                    QrBillPaymentActivity.callingIntent(requireContext(), qrDetails, true)
                )
            }
            "BPT" -> {
                navigate(
                    InvoicePaymentActivity.callingIntent(requireContext(), qrDetails)
                )
            }
            else -> transferDetailsLauncher.launch(
                QrScanTransferDetailsActivity.callingIntent(
                    requireContext(), qrDetails
                )
            )
        }
    }

    /**
     * Forwards the error to this fragment's view-model for processing
     *
     * Receives errors from the QR validator view-model
     */
    private fun forwardError(
        model: SendMoneyViewModel,
        error: BaseError
    ) {
        model.errorLiveData.value = error
    }

    /**
     * Forwards the progress state to this fragment's view-model for processing
     *
     * Receives progress state from the QR validator view-model
     */
    private fun forwardProgress(
        model: SendMoneyViewModel,
        progress: Boolean
    ) {
        model.progressLiveData.value = progress
    }

    /**
     * Called when a specific transaction is clicked
     *
     * @see QrTransferDetailActivity For the next step in flow
     */
    private fun onTransactionClicked(
        model: SendMoneyViewModel,
        transaction: TransactionItem
    ) {
        // A transaction without an id is looked up with an empty string; when nothing matches, the
        // click does nothing.
        val transferItem = model.getQrTransferModelById(transaction._id ?: "")

        // Only items that map back to a QR transfer model open the detail screen, always as a sent
        // transfer.
        if (transferItem != null) {
            navigate(
                QrTransferDetailActivity.callingIntent(requireContext(), transferItem, QrTransferType.SENT)
            )
        }
    }

    //region Search listener

    /**
     * Called when the in-list search query changes
     *
     * Forwards the query to the view-model's local search over the transfer list
     *
     * @param query to search
     */
    private fun onSearchQueryChanged(
        model: SendMoneyViewModel,
        query: String
    ) {
        model.searchQueryOnLocal(query)
    }
    //endregion

    //region Barcode functionality

    /**
     * Invoked when the barcode scanner returns a result
     *
     * Only the first QR code is processed
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun onBarcodeResult(activityResult: ActivityResult) {
        // A cancelled scan is ignored without any message.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            // The typed extra getter is only available from API 33
            val serializableExtra: Serializable? = if (data != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java)
                } else {
                    data.getSerializableExtra("BARCODE_RESULT_KEY")
                }
            } else {
                null
            }
            // A missing, non-list or mismatched extra becomes null and is ignored silently; only
            // an empty list shows the not-found message.
            val barcodeResult = serializableExtra as? List<BarcodeResult>
            if (barcodeResult != null) {
                if (barcodeResult.isNotEmpty()) {
                    // When several QR codes are decoded, every code after the first is dropped.
                    qrValidatorViewModel.validateQR(barcodeResult.first().displayValue)
                } else {
                    information(R.string.barcode_not_found)
                }
            }
        }
    }

    /**
     * Passes the picked image URI to the barcode scanner for decoding
     */
    private fun onGalleryImagePicked(uri: Uri?) {
        // A cancelled picker delivers null, so nothing is scanned.
        uri?.let {
            barcodeScannerLauncher.launch(
                BarcodeScannerActivity.callingIntent(
                    requireContext(),
                    BarcodeReaderSettings("", "", listOf(BarcodeFormat.QR_CODE), uri)
                )
            )
        }
    }

    /**
     * Opens the content picker for images
     */
    private fun openGallery(view: View) {
        galleryLauncher.launch("image/*")
    }

    /**
     * Barcode scanner only accepts QR codes
     */
    private fun launchBarcodeScanner(view: View) {
        barcodeScannerLauncher.launch(
            BarcodeScannerActivity.callingIntent(
                requireContext(),
                BarcodeReaderSettings(
                    localizedText(R.string.qr_scan_title),
                    localizedText(R.string.qr_scan_description),
                    listOf(BarcodeFormat.QR_CODE)
                )
            )
        )
    }

    private fun onTransferDetailsResult(activityResult: ActivityResult) {
        // A cancelled or failed transfer leaves the list as it is.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            vModel().getTransactions()
        }
    }

    /**
     * Used to validate the QR code scanned or inputted by calling the
     * {@link SmartPayQRValidatorViewModel} for the result of the validation
     */
    private val barcodeScannerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // registerForActivityResult must run during construction, before the fragment is
            // created, which is why the launchers are property initializers.
            onBarcodeResult(it)
        }

    /**
     * The result of the QR transfer details module
     */
    private val transferDetailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onTransferDetailsResult(it)
        }

    /**
     * Used as a helper functionality to pick a QR-containing image
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            onGalleryImagePicked(
                it
            )
        }
    //endregion
}
