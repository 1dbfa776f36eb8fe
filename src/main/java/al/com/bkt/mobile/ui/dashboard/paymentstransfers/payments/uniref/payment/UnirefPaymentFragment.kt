/*
 * First screen of a UniRef payment. The reference is either typed into a validated field or read
 * from a CODE_128 barcode through the scanner activity, and both routes end in lookUp. lookUp
 * remembers the reference and asks the view model to look it up; when unirefPaymentLiveData
 * delivers the detail, the screen navigates to the detail screen with that detail and the
 * remembered reference.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.payment

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentUnirefPaymentBinding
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

/**
 * First step of the UniRef payment: the 16-character reference is typed or scanned, looked up,
 * and its detail opens the payment detail screen.
 */
class UnirefPaymentFragment : BaseFragment<UnirefPaymentViewModel, FragmentUnirefPaymentBinding>() {

    /**
     * Holds the last reference sent for lookup and is read when the detail arrives; a second
     * lookup made before the first answers replaces it.
     */
    private var referenceNumber = ""

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment starts.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleScanResult(result)
    }

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_uniref_payment

    override val viewModel: Lazy<UnirefPaymentViewModel> get() = viewModel<UnirefPaymentViewModel>()

    override fun bindViewModel(model: UnirefPaymentViewModel, dataBinding: FragmentUnirefPaymentBinding) {
        dataBinding.nexEnabled = model.nextEnabled
        // Each typed value is judged by the view model's validateReferanceNo.
        dataBinding.etReferanceNo.setValidationFunction { input ->
            model.validateReferanceNo(input)
        }

        dataBinding.btnScan.click {
            launcher.launch(
                BarcodeScannerActivity.callingIntent(
                    requireContext(),
                    BarcodeReaderSettings(
                        localizedText(R.string.uniref_payment),
                        localizedText(R.string.qr_scan_description),
                        listOf(BarcodeFormat.CODE_128)
                    )
                )
            )
        }

        dataBinding.btnNext.click {
            // The field's current text is looked up exactly as it is, with no trimming here.
            lookUp(dataBinding.etReferanceNo.currentInput)
        }

        observe(model.unirefPaymentLiveData) {
            findNavController().navigate(
                UnirefPaymentFragmentDirections.actionUnirefPaymentFragmentToUnirefPaymentDetailFragment(
                    unirefDetail = it,
                    unirefCode = referenceNumber
                )
            )
        }
    }

    private fun lookUp(input: String) {
        referenceNumber = input
        vModel().paymentUniRef(input)
    }

    private fun handleScanResult(result: ActivityResult) {
        // A cancelled or failed scan is ignored and shows no message.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val scanned: Serializable? = if (data != null) {
                // From API 33 the typed overload of getSerializableExtra is used; older versions
                // need the deprecated untyped one.
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("BARCODE_RESULT_KEY")
                }
            } else {
                null
            }

            // The safe cast turns any extra that is not a List into null, which is then handled as
            // "not found".
            @Suppress("UNCHECKED_CAST")
            val barcodeResult = scanned as? List<BarcodeResult>

            // Only the first scanned code is used; a missing or empty result shows the "barcode
            // not found" message.
            if (!barcodeResult.isNullOrEmpty()) {
                lookUp(barcodeResult.first().displayValue)
            } else {
                information(R.string.barcode_not_found)
            }
        }
    }
}
