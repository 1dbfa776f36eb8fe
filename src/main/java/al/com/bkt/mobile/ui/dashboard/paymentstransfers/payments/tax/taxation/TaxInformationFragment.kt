/*
 * Handles the first step of a tax payment: the user types or scans a serial number, the view model
 * validates it, and each validation result navigates to the details screen. Both input paths store
 * the value in barcode before calling validateTaxSerial. Navigation later reads that field, not
 * the response, and pairs it with the response's companySocialSecurityNumber as the ssn argument.
 * bindViewModel wires the click handlers, the text listener and the observer. Scan results come
 * back through barcodeScanLauncher, which is registered in a property initializer because the
 * activity result API requires registration before the fragment is started.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.payment.tax.TaxSerialValidateResponse
import al.com.bkt.mobile.databinding.FragmentTaxInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import android.app.Activity
import android.os.Build
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaxInformationFragment :
    BaseFragment<TaxPaymentsViewModel, FragmentTaxInformationBinding>() {

    override val viewModel: Lazy<TaxPaymentsViewModel> = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_tax_information

    /**
     * Holds the last value sent for validation. Navigation reads it, so it must be set before
     * validateTaxSerial is called on either path.
     */
    var barcode: String = ""

    private val barcodeScanLauncher: ActivityResultLauncher<android.content.Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onBarcodeScanResult(result)
    }

    /**
     * Asks the scanner for CODE_128 barcodes only; the result is delivered to onBarcodeScanResult.
     */
    private fun launchBarcodeScanner(view: ImageView) {
        barcodeScanLauncher.launch(
            BarcodeScannerActivity.callingIntent(
                requireContext(),
                BarcodeReaderSettings(
                    title = localizedText(R.string.scan_barcode),
                    description = localizedText(R.string.place_into_frame_to_scan),
                    barcodeFormat = listOf(BarcodeFormat.CODE_128)
                )
            )
        )
    }

    private val isInputNotEmpty: (String) -> Boolean = { input ->
        input.isNotEmpty()
    }

    private fun onNextClicked(
        binding: FragmentTaxInformationBinding,
        model: TaxPaymentsViewModel,
        button: AppButton
    ) {
        // Submits only when the text field reports VALID; any other status makes the click do
        // nothing.
        if (binding.etSerialNumber.currentStatus == AppTextField.Status.VALID) {
            barcode = binding.etSerialNumber.currentInput
            model.validateTaxSerial(barcode)
        }
    }

    private fun observeTaxSerialValidation(model: TaxPaymentsViewModel) {
        // Every emission navigates, whether a typed or a scanned serial started the validation.
        observe(model.taxSerialValidationLiveData) { taxSerialValidateResponse ->
            navigateToTaxInformationDetails(taxSerialValidateResponse)
        }
    }

    private fun navigateToTaxInformationDetails(taxSerialValidateResponse: TaxSerialValidateResponse) {
        findNavController().navigate(
            TaxInformationFragmentDirections.actionToTaxInformationDetailsFragment(
                barcode,
                taxSerialValidateResponse.companySocialSecurityNumber
            )
        )
    }

    private fun onBarcodeScanResult(result: ActivityResult) {
        // A cancelled scan, a missing intent or an extra that is not a List is ignored without any
        // message. Only an empty list shows the barcode-not-found information.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The typed extra getter exists only from API 33 on.
            val extra: Serializable? = if (data != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java)
                } else {
                    data.getSerializableExtra("BARCODE_RESULT_KEY")
                }
            } else {
                null
            }
            val barcodes = extra as? List<*>
            barcodes?.let {
                if (it.isNotEmpty()) {
                    // Only the first scanned result is used, and the cast expects a BarcodeResult
                    // element. Its displayValue is stored and validated just as typed input is.
                    val barcodeResult = it.first() as BarcodeResult
                    barcode = barcodeResult.displayValue
                    vModel().validateTaxSerial(barcodeResult.displayValue)
                } else {
                    information(R.string.barcode_not_found)
                }
            }
        }
    }

    override fun bindViewModel(
        model: TaxPaymentsViewModel,
        dataBinding: FragmentTaxInformationBinding,
    ) {
        with(model) {
            // Runs each time bindViewModel is called, before the views are wired.
            sendTaxPaymentInformationEvent()
        }

        with(dataBinding) {
            icBarcodeScan.click { view -> launchBarcodeScanner(view) }
            etSerialNumber.setValidationFunction(isInputNotEmpty)
            etSerialNumber.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    with(model) {
                        onSerialNumberChanged(input)
                        // Next is enabled whenever the raw text is non-empty. This is separate
                        // from the VALID check that onNextClicked applies.
                        btnNext.isEnabled = input.isNotEmpty()
                    }
                }
            })
            btnNext.click { button -> onNextClicked(this, model, button) }
        }

        // The observer is registered after the views, so results from either input path reach
        // navigateToTaxInformationDetails.
        observeTaxSerialValidation(model)
    }
}
