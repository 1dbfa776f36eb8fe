/*
 * Shows the SmartPos menu and acts on the chosen entry: one entry opens the POS list, the other
 * starts a QR scanner. A scanned code is passed to the view model for validation, and the result
 * it publishes leads to the scan-to-validate screen. bindViewModel wires the observer, the items
 * and the click listener. The scan round trip goes through scanLauncher, onScanResult,
 * validatePayment and validatedPaymentEvent, and ends in navigateToValidatedPayment.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.menu

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.smartpos.QrValidationResult
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.R

import android.app.Activity
import android.os.Build

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartPosMenuFragment : MenuFragment<SmartPosMenuViewModel, FragmentMenuBinding>() {

    /**
     * registerForActivityResult must be called before the fragment is started, and a property
     * initializer runs at construction, which meets that rule.
     */
    private val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onScanResult
    )

    override val viewModel: Lazy<SmartPosMenuViewModel>
        get() = viewModel<SmartPosMenuViewModel>()

    override fun bindViewModel(model: SmartPosMenuViewModel, dataBinding: FragmentMenuBinding) {
        super.bindViewModel(model, dataBinding)

        // Each validation result the view model posts leads to the validation screen, with that
        // result passed as the navigation argument.
        observe(model.validatedPaymentEvent) { validationResult ->
            navigateToValidatedPayment(validationResult)
        }

        setItems(model.menuItems)

        setListener {
            onMenuItemSelected(it)
        }
    }

    private fun navigateToValidatedPayment(result: QrValidationResult) {
        val action =
            SmartPosMenuFragmentDirections.actionSmartPosMenuFragmentToScanToValidateFragment(result)
        findNavController().navigate(action)
    }

    private fun onMenuItemSelected(item: MenuItem) {
        // The ids here must match the ids set on the view model's menuItems; any other id is
        // ignored.
        when (item.id) {
            R.id.btn_pos -> {
                val action =
                    SmartPosMenuFragmentDirections.actionSmartPosMenuFragmentToSmartPosListFragment()
                findNavController().navigate(action)
            }
            R.id.btn_scan_to_validate -> {
                // Limits detection to QR codes and lets the user pick an image from the gallery
                // instead of using the camera.
                val settings = BarcodeReaderSettings(
                    title = localizedText(al.com.bkt.localization.R.string.smartpos_scan_to_validate_title),
                    description = localizedText(al.com.bkt.localization.R.string.smartpos_scan_to_validate_description),
                    barcodeFormat = listOf(BarcodeFormat.QR_CODE),
                    null,
                    allowScanFromGallery = true
                )

                val intent = BarcodeScannerActivity.callingIntent(requireContext(), settings)
                scanLauncher.launch(intent)
            }
        }
    }

    private fun onScanResult(result: ActivityResult) {
        // Any other result code, such as a cancelled scan, is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The scanner returns the detected barcodes as a serializable list
            val extra: Serializable? = if (data != null) {
                // The typed getSerializableExtra overload exists only from API 33, so older
                // versions fall back to the deprecated untyped call.
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("BARCODE_RESULT_KEY")
                }
            } else {
                null
            }

            // The cast only checks that the extra is a List, not what its elements are. It yields
            // null when the extra is absent or is not a List, and then nothing happens.
            @Suppress("UNCHECKED_CAST")
            val barcodes = extra as? List<BarcodeResult>

            if (barcodes != null) {
                if (barcodes.isNotEmpty()) {
                    // Only the first barcode is validated; if the scanner returns three codes, the
                    // other two are dropped. An empty list shows an information message instead.
                    vModel().validatePayment(barcodes.first().displayValue)
                } else {
                    information(al.com.bkt.localization.R.string.barcode_not_found)
                }
            }
        }
    }
}
