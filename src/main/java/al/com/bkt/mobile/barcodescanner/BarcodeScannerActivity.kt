package al.com.bkt.mobile.barcodescanner

import al.com.bkt.mobile.barcodescanner.databinding.ActivityBarcodeScannerBinding
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayList

/**
 * Scans the barcodes that BarcodeReaderSettings asks for: from the Uri it carries (an image or a
 * PDF), else from the camera, with an optional pick from the gallery. The found codes go back as a
 * serializable list under BARCODE_RESULT_KEY with RESULT_OK; back cancels.
 */
class BarcodeScannerActivity : AppCompatActivity() {

    companion object {
        const val BARCODE_RESULT_KEY = "BARCODE_RESULT_KEY"
        private const val SETTINGS_KEY = "BARCODE_READER_SETTINGS"

        fun callingIntent(context: Context, settings: BarcodeReaderSettings): Intent =
            Intent(context, BarcodeScannerActivity::class.java).putExtra(SETTINGS_KEY, settings)
    }

    private lateinit var binding: ActivityBarcodeScannerBinding
    private lateinit var settings: BarcodeReaderSettings
    private var scanner: BarcodeScanner? = null

    /**
     * Registered as a property, so it exists before the activity starts, as the Activity Result
     * API requires.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            // A cancelled pick keeps the camera scanning.
            uri?.let { scanFile(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The typed getParcelableExtra exists from API 33 on. The !! fails at once when the intent
        // carries no settings.
        settings = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(SETTINGS_KEY, BarcodeReaderSettings::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(SETTINGS_KEY)
        }!!

        with(binding) {
            tvToolbarTitle.text = settings.toolbarTitle
            tvBarcodeReaderTitle.text = settings.title
            tvBarcodeReaderDescription.text = settings.description
            // A QR code is framed by a square, a line barcode by a wide rectangle.
            scanIndicator.setIndicatorShape(
                if (settings.barcodeFormat.contains(BarcodeFormat.QR_CODE)) BarcodeShape.SQUARE
                else BarcodeShape.RECTANGLE
            )
            tvScanFromGallery.visibility =
                if (settings.allowScanFromGallery) View.VISIBLE else View.GONE
            tvScanFromGallery.setOnClickListener {
                // The document picker offers only the mime types from the settings.
                galleryLauncher.launch(settings.scanFromGalleryMimeTypes.map { it.mimeType }.toTypedArray())
            }
            ivBack.setOnClickListener { finish() }
        }

        val uri = settings.uri
        // When a Uri is given, the camera is never started.
        if (uri != null) scanFile(uri) else scanCamera()
    }

    private fun formats(): List<Int> = settings.barcodeFormat.map { it.format }

    private fun scanCamera() {
        binding.cameraScanningGroup.visibility = View.VISIBLE
        // The camera source takes the BarcodeFormat list, while the file scanners take ML Kit ints
        // from formats().
        startScanner(CameraScanSource(settings.barcodeFormat, ::onResults))
    }

    private fun scanFile(uri: Uri) {
        // The camera is stopped first, so that only the file's result ends the screen.
        scanner?.stopScanning()
        binding.cameraScanningGroup.visibility = View.GONE
        binding.nonBlockingProgress.visibility = View.VISIBLE
        // Only a PDF type gives the PDF scanner. Any other type, including an unknown one, is read
        // as an image.
        val isPdf = contentResolver.getType(uri) == BarcodeScannerMimeType.PDF.mimeType
        startScanner(
            if (isPdf) BarcodeScannerFromPDF(this, formats(), uri, ::onResults)
            else BarcodeScannerFromImage(this, formats(), uri, ::onResults)
        )
    }

    private fun startScanner(newScanner: BarcodeScanner) {
        // Only one scanner is held: the previous one is destroyed before it is replaced.
        scanner?.destroy()
        scanner = newScanner
        newScanner.initialize()
        newScanner.startScanning()
    }

    private fun onResults(results: List<BarcodeResult>) {
        // An empty list still ends the scan: the caller tells the user that nothing was found.
        setResult(Activity.RESULT_OK, Intent().putExtra(BARCODE_RESULT_KEY, ArrayList(results)))
        finish()
    }

    override fun onDestroy() {
        // Stopped before it is destroyed, in case the screen closes while it is still scanning.
        scanner?.stopScanning()
        scanner?.destroy()
        super.onDestroy()
    }
}
