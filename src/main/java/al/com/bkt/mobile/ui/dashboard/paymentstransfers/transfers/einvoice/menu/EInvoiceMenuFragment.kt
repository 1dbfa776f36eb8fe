/*
 * Menu screen offering two QR scans: one to pay an e-invoice and one to validate one. A button
 * click stores a mode in the view model. The fragment observes that mode and launches the scanner
 * activity with matching texts. When a result returns, the same stored mode decides what to look
 * for among the scanned values. PAY opens the detail screen with the raw e-invoice text, and
 * VALIDATE opens the validation screen with a URL. Otherwise an information message explains why
 * nothing matched.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.barcodescanner.BarcodeScannerMimeType
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.databinding.FragmentEinvoiceMenuBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppCardButton
import android.app.Activity
import android.os.Build
import android.webkit.URLUtil
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class EInvoiceMenuFragment: NavigationFragment<EInvoiceMenuViewModel, FragmentEinvoiceMenuBinding >(){

    /**
     * Registered as a property initializer because an activity-result launcher must be registered
     * before the fragment reaches STARTED.
     */
    private val barcodeScannerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onScanResult)

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_einvoice_menu

    override val viewModel: Lazy<EInvoiceMenuViewModel> get() = viewModel()

    override fun bindViewModel(model: EInvoiceMenuViewModel, dataBinding: FragmentEinvoiceMenuBinding) {

        with(dataBinding){
            btnScanToPay.click { onScanToPayClicked(model, it) }

            btnScanToValidate.click { onScanToValidateClicked(model, it) }
        }

        // Clicks reach the scanner only through the view model's mode, which this observer turns
        // into a launch.
        observe(model.startBarcodeScannerByMode){ launchBarcodeScanner(it) }
    }

    private fun onScanResult(result: ActivityResult) {
        // A cancelled or failed scan returns silently, with no message.
        if (result.resultCode != Activity.RESULT_OK) return

        val data: Any? = result.data?.let {
            // API 33 and above use the typed getSerializableExtra overload, while older versions
            // use the untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
              it.getSerializableExtra("BARCODE_RESULT_KEY", java.io.Serializable::class.java)
            } else {
              @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
              it.getSerializableExtra("BARCODE_RESULT_KEY")
            }
        }

        // Any payload that is not a List is treated as no result.
        val barcodeResults = if (data is List<*>) data else null

        if((barcodeResults?.isNotEmpty()).isTrue()) {
            // Both searches run whatever the mode, and each keeps the first matching element. For
            // example, a value "a;b;c" passes the view model's e-invoice check.
            val eInvoiceBarcode = barcodeResults?.find { vModel().isValidEInvoiceData((it as BarcodeResult).displayValue)} as? BarcodeResult
            val eInvoiceUrl = barcodeResults?.find { URLUtil.isValidUrl((it as BarcodeResult).displayValue)} as? BarcodeResult

            // Reads the mode most recently set by startBarcodeScanner. If no mode was set, the
            // else branch does nothing.
            when(vModel().startBarcodeScannerByMode.value){
                EInvoiceBarcodeScanMode.PAY -> {
                    if(eInvoiceBarcode != null) {
                        // The whole displayValue is passed on unparsed as qrData.
                        val direction = EInvoiceMenuFragmentDirections.actionEInvoiceMenuFragmentToEInvoiceDetailFragment(eInvoiceBarcode.displayValue)
                        findNavController().navigate(direction)
                    } else {
                        information(R.string.einvoice_scan_to_pay_barcode_not_compatible)
                    }
                }
                EInvoiceBarcodeScanMode.VALIDATE -> {
                    if(eInvoiceUrl != null) {
                        val direction = EInvoiceMenuFragmentDirections.actionEInvoiceMenuFragmentToEInvoiceValidationFragment(eInvoiceUrl.displayValue)
                        findNavController().navigate(direction)
                    } else {
                        information(R.string.einvoice_validation_barcode_is_not_url_error_message)
                    }
                }
                else -> Unit
            }
        } else {
            information(R.string.barcode_not_found)
        }
    }

    private fun launchBarcodeScanner(scanMode: EInvoiceBarcodeScanMode){
        // Both enum values are covered, so this when needs no else branch and always yields a
        // title and description pair.
        val (title, description) = when(scanMode) {
            EInvoiceBarcodeScanMode.PAY -> {
              localizedText(R.string.scan_to_pay) to localizedText(R.string.einvoice_scan_to_pay_barcode_scanner_description)
            }
            EInvoiceBarcodeScanMode.VALIDATE -> {
              localizedText(R.string.einvoice_scan_to_validate_barcode_scanner_title) to localizedText(R.string.einvoice_scan_to_validate_barcode_scanner_description)
            }
        }

        // Without an attached context, no scanner is launched.
        context?.let {
            // Only QR codes are accepted. Scanning from the gallery is allowed for PDF and image
            // files.
            barcodeScannerLauncher.launch(
                BarcodeScannerActivity.callingIntent(
                    it,
                    BarcodeReaderSettings(
                        title = title,
                        description = description,
                        barcodeFormat = listOf(BarcodeFormat.QR_CODE),
                        toolbarTitle = null,
                        allowScanFromGallery = true,
                        scanFromGalleryMimeTypes = listOf(BarcodeScannerMimeType.PDF, BarcodeScannerMimeType.IMAGE)
                    )
                )
            )
        }
    }

    /**
     * Only records the mode. The observer in bindViewModel performs the actual launch.
     */
    private fun onScanToPayClicked(model: EInvoiceMenuViewModel, button: AppCardButton){
        model.startBarcodeScanner(EInvoiceBarcodeScanMode.PAY)
    }

    private fun onScanToValidateClicked(model: EInvoiceMenuViewModel, button:AppCardButton){
        model.startBarcodeScanner(EInvoiceBarcodeScanMode.VALIDATE)
    }

}
