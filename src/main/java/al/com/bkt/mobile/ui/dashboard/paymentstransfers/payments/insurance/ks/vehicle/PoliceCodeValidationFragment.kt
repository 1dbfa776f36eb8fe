/*
 * Screen where the user types or scans a police code and hands it to the view model for
 * validation, moving on to the payment detail screen once validation succeeds. Typed text is
 * checked on each input to switch the Next button on, and Next sends that text; a scan sends the
 * first barcode's value to the same validatePoliceCode call. Only a validated response published
 * on policePaymentLiveData triggers navigation, carrying that response as the argument.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentPoliceCodeValidationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class PoliceCodeValidationFragment : BaseFragment<PoliceCodeValidationViewModel,
        FragmentPoliceCodeValidationBinding>() {

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED; every scan outcome is routed to handleScanResult.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleScanResult(result)
    }

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_police_code_validation

    override val viewModel: Lazy<PoliceCodeValidationViewModel> get() = viewModel<PoliceCodeValidationViewModel>()

    override fun bindViewModel(model: PoliceCodeValidationViewModel, dataBinding: FragmentPoliceCodeValidationBinding) {
        // Records the analytics event whenever the view model is bound to this screen.
        model.sendPoliceValidationEvent()
        dataBinding.nexEnabled = model.nextEnabled
        // Runs the view model check on the input, which sets nextEnabled as well as returning the
        // result, so the bound Next button follows the text: empty or null disables it.
        dataBinding.etPoliceNo.setValidationFunction { input ->
            model.validateReferenceNo(input)
        }

        dataBinding.btnScan.click {
            // The scanner is limited to the CODE_128 and CODE_39 formats.
            launcher.launch(
                BarcodeScannerActivity.callingIntent(
                    requireContext(),
                    BarcodeReaderSettings(
                        localizedText(R.string.police_code_scan_title),
                        localizedText(R.string.qr_scan_description),
                        listOf(
                            BarcodeFormat.CODE_128,
                            BarcodeFormat.CODE_39
                        )
                    )
                )
            )
        }

        dataBinding.btnNext.click {
            model.validatePoliceCode(dataBinding.etPoliceNo.currentInput)
        }

        // Fires only when the view model publishes a response with a code in 200..399; error,
        // confirmation and approval outcomes go through other channels.
        observe(model.policePaymentLiveData) {
            findNavController()
                .navigate(
                    PoliceCodeValidationFragmentDirections.actionPoliceCodeValidationFragmentToPolicePaymentDetailFragment(
                        policeValidationResponse = it
                    )
                )
        }
    }

    private fun handleScanResult(result: ActivityResult) {
        // A cancelled or failed scan is ignored and shows no message.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The typed getter exists only from API 33 on
            val scanned: Serializable? = if (data != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("BARCODE_RESULT_KEY")
                }
            } else {
                null
            }

            // The as? cast yields null when the extra is missing or is not a List; element types
            // are erased, so only the List shape is checked here.
            @Suppress("UNCHECKED_CAST")
            val barcodeResult = scanned as? List<BarcodeResult>

            // Only the first decoded barcode is used; a null or empty list shows the not-found
            // message instead of calling the view model.
            if (!barcodeResult.isNullOrEmpty()) {
                vModel().validatePoliceCode(barcodeResult.first().displayValue)
            } else {
                information(R.string.barcode_not_found)
            }
        }
    }
}
