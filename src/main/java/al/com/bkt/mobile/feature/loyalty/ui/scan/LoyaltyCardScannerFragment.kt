/*
 * Runs the camera decoder inside the scanner activity and turns the first barcode found into the
 * activity's result. Binding subscribes to the view model's found event first, then starts
 * decoding at once if camera permission is held, or asks for it and starts only once it is
 * granted. A single decode goes to the shared view model, whose event sets RESULT_OK with the
 * barcode and its type and finishes the activity. The camera preview is paused and resumed with
 * the fragment's lifecycle.
 */
package al.com.bkt.mobile.feature.loyalty.ui.scan

import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.bktutil.extensions.hasCameraPermission
import al.com.bkt.mobile.feature.loyalty.data.BarcodeType
import al.com.bkt.mobile.feature.loyalty.R
import al.com.bkt.mobile.feature.loyalty.databinding.FragmentLoyaltyCardScanFrontBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.DefaultDecoderFactory

class LoyaltyCardScannerFragment :
    BaseFragment<LoyaltyCardScannerActivityViewModel, FragmentLoyaltyCardScanFrontBinding>() {
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started; a denial leaves the screen without decoding.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onCameraPermissionResult(isGranted)
        }

    private fun startDecoding(dataBinding: FragmentLoyaltyCardScanFrontBinding) {
        // Falls back to the formats a loyalty card can carry, the ones the view model maps, when no
        // formats were passed in
        val formats =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the typed overload is used; ArrayList::class.java loses the
                // element type, hence the unchecked cast below.
                arguments?.getSerializable(LoyaltyCardScannerActivity.KEY_SCAN_FORMAT, ArrayList::class.java)
            } else {
                // The safe cast gives null when the key is missing or holds another type, which
                // falls through to the fallback list.
                arguments?.get(LoyaltyCardScannerActivity.KEY_SCAN_FORMAT) as? ArrayList<BarcodeFormat>
            } ?: BarcodeType.entries.mapNotNull { it.format }

        @Suppress("UNCHECKED_CAST")
        dataBinding.barcodeView.decoderFactory = DefaultDecoderFactory(formats as Collection<BarcodeFormat>)
        // decodeSingle stops after the first result, so one scan produces exactly one call into
        // the view model.
        dataBinding.barcodeView.decodeSingle { result ->
            vModel().onBarcodeFound(result)
        }
    }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // The permission callback has no binding parameter, so the fragment's own binding is
            // used.
            startDecoding(binding)
        }
    }

    private fun observeBarcodeFound(
        model: LoyaltyCardScannerActivityViewModel,
        dataBinding: FragmentLoyaltyCardScanFrontBinding,
    ) {
        observe(model.getOnBarcodeFoundEvent()) { barcodeResult ->
            returnBarcodeResult(model, barcodeResult)
        }
    }

    private fun returnBarcodeResult(
        model: LoyaltyCardScannerActivityViewModel,
        result: BarcodeResult,
    ) {
        val intent = Intent()
        intent.putExtra(LoyaltyCardScannerActivity.KEY_FOUND_BARCODE, result)
        // getBarcodeType throws here if the result class has no BarcodeType mapping.
        intent.putExtra(LoyaltyCardScannerActivity.KEY_BARCODE_TYPE, model.getBarcodeType(result))
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun getLayoutId(): Int = R.layout.fragment_loyalty_card_scan_front

    /**
     * Scoped to the host activity's ViewModelStore and factory so that this fragment uses the
     * activity's instance.
     */
    override val viewModel: Lazy<LoyaltyCardScannerActivityViewModel> get() =
        createViewModelLazy(
            LoyaltyCardScannerActivityViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelCreationExtras },
            { requireActivity().defaultViewModelProviderFactory },
        )

    /**
     * The preview is paused before the superclass call so the camera is released as the fragment
     * leaves the foreground.
     */
    override fun onPause() {
        binding.barcodeView.pause()
        super.onPause()
    }

    override fun onResume() {
        // Restarts the camera preview each time the fragment returns to the foreground.
        binding.barcodeView.resume()
        super.onResume()
    }

    override fun bindViewModel(
        model: LoyaltyCardScannerActivityViewModel,
        dataBinding: FragmentLoyaltyCardScanFrontBinding,
    ) {
        // The observer is attached before decoding can begin, so it is in place for the first
        // result.
        observeBarcodeFound(model, dataBinding)
        if (requireContext().hasCameraPermission()) {
            startDecoding(dataBinding)
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
