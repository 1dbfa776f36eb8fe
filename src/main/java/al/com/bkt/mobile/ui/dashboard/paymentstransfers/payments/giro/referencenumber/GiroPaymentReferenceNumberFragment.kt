/*
 * Lets the user give a giro reference number, either typed into a field or scanned as a CODE_128
 * barcode, and opens the payment details screen once a GiroPaymentDetail arrives. The typed path
 * and the scan path both end in the view model's getPaymentDetails. The fragment observes
 * paymentDetailsLiveData and navigates with each value it receives, passing it through
 * GiroPaymentReferenceNumberFragmentDirections. The scanner result launcher is registered as a
 * field because registerForActivityResult has to be called while the fragment is being
 * initialised.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import al.com.bkt.mobile.databinding.FragmentGiroPaymentReferenceNumberBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class GiroPaymentReferenceNumberFragment : BaseFragment<GiroPaymentReferenceNumberViewModel, FragmentGiroPaymentReferenceNumberBinding>() {
  override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_giro_payment_reference_number

  override val viewModel: Lazy<GiroPaymentReferenceNumberViewModel>
    get() = viewModel<GiroPaymentReferenceNumberViewModel>()

  /**
   * A result other than RESULT_OK, such as a cancelled scan, is ignored without any message.
   */
  private val barcodeScanLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
      if (activityResult.resultCode == Activity.RESULT_OK) {
        // The typed getSerializableExtra overload exists only from API 33 on
        val extra: Serializable? = activityResult.data?.let { data ->
          if (Build.VERSION.SDK_INT >= 33) {
            data.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java)
          } else {
            data.getSerializableExtra("BARCODE_RESULT_KEY")
          }
        }
        // The safe cast gives null for a missing or non-List extra, and then nothing happens. The
        // element type is not checked, so a list holding other objects fails only when
        // displayValue is read.
        val result = extra as? List<BarcodeResult>
        result?.let { barcodeResultList ->
          if (barcodeResultList.isNotEmpty()) {
            // Only the first result is used; if the scanner returns two barcodes, the second is
            // ignored.
            val barcodeResult = barcodeResultList.first()
            vModel().getPaymentDetails(barcodeResult.displayValue)
          } else {
            // An empty list is the only case that tells the user no barcode was found.
            information(R.string.barcode_not_found)
          }
        }
      }
    }

  override fun bindViewModel(model: GiroPaymentReferenceNumberViewModel, dataBinding: FragmentGiroPaymentReferenceNumberBinding) {
    dataBinding.vm = model
    with(dataBinding) {
      // The view model's validateReferenceNumber is handed to the input field as its validation
      // function.
      etReferenceNumber.setValidationFunction(model::validateReferenceNumber)
      btnScan.click {
        launchBarcodeScanner()
      }
      btnNext.click {
        // Sends the field's current text to the same call that a successful scan makes.
        model.getPaymentDetails(etReferenceNumber.getCurrentInput())
      }
    }
    observePaymentDetails(model)
  }

  private fun observePaymentDetails(model: GiroPaymentReferenceNumberViewModel) {
    observe(model.paymentDetailsLiveData, ::navigateToPaymentDetails)
  }

  private fun launchBarcodeScanner() {
    val context = requireContext()
    // The scanner is limited to CODE_128 barcodes, and its title and description come from
    // localized strings.
    barcodeScanLauncher.launch(
      BarcodeScannerActivity
        .callingIntent(
          context,
          BarcodeReaderSettings(
            title = localizedText(R.string.giro_payment_scanner_title),
            description = localizedText(R.string.qr_scan_description),
            barcodeFormat = listOf(BarcodeFormat.CODE_128)
          )
        )
    )
  }

  private fun navigateToPaymentDetails(details: GiroPaymentDetail) {
    // Each emitted GiroPaymentDetail triggers a navigation to the details screen.
    findNavController()
      .navigate(
        GiroPaymentReferenceNumberFragmentDirections
          .actionGiroPaymentReferenceNumberFragmentToGiroPaymentDetailsFragment(details)
      )
  }
}
