/*
 * Runs ML Kit barcode detection on CameraX frames and turns each detected code into a
 * format-specific BarcodeResult for the listener. A caller calls initialize once, then for each
 * frame calls setInputImage followed by startScanning. Detection is asynchronous, and the frame is
 * closed when its task ends, whether it succeeds or fails. Unless continuousScanning is set, the
 * ML Kit client is closed after the first frame that yields any barcode.
 */
package al.com.bkt.mobile.barcodescanner

import android.media.Image
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

@OptIn(ExperimentalGetImage::class)
internal class BarcodeScannerFromCamera(
    private val barcodeFormats: List<Int>,
    private val continuousScanning: Boolean = false,
    private val listener: (List<BarcodeResult>) -> Unit
) : BarcodeScanner {

    private lateinit var options: BarcodeScannerOptions
    private lateinit var scanner: com.google.mlkit.vision.barcode.BarcodeScanner
    /**
     * Holds the frame most recently passed to setInputImage, which stays open until the ML Kit
     * task for it ends.
     */
    private lateinit var imageProxy: ImageProxy
    private var inputImage: InputImage? = null

    private fun handleScanResults(barcodeList: List<Barcode>) {
        // Closing the frame first lets CameraX deliver the next one. A frame with no barcodes is
        // closed without calling the listener.
        imageProxy.close()
        if (barcodeList.isNotEmpty()) {
            // Any format other than the eight mapped here becomes GenericBarcodeResult, and a null
            // displayValue becomes an empty string.
            val barcodeResultsList = barcodeList.map { barcode ->
                val value = barcode.displayValue ?: ""
                when (barcode.format) {
                    Barcode.FORMAT_CODE_128 -> Barcode128Result(value)
                    Barcode.FORMAT_CODE_39 -> CODE39BarcodeResult(value)
                    Barcode.FORMAT_CODE_93 -> CODE93BarcodeResult(value)
                    Barcode.FORMAT_EAN_13 -> EAN13BarcodeResult(value)
                    Barcode.FORMAT_EAN_8 -> EAN8BarcodeResult(value)
                    Barcode.FORMAT_ITF -> ITFBarcodeResult(value)
                    Barcode.FORMAT_UPC_A -> UPCABarcodeResult(value)
                    Barcode.FORMAT_UPC_E -> UPCEBarcodeResult(value)
                    else -> GenericBarcodeResult(value)
                }
            }
            listener(barcodeResultsList)
            if (!continuousScanning) {
                stopScanning()
            }
        }
    }

    override fun initialize() {
        // barcodeFormats must not be empty, because its first element fills the required argument
        // and the whole list is then spread as the varargs.
        options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(barcodeFormats[0], *barcodeFormats.toIntArray()).build()
        scanner = BarcodeScanning.getClient(options)
    }

    fun setInputImage(proxy: ImageProxy) {
        this.imageProxy = proxy
        val image: Image? = proxy.image
        // When the proxy carries no media image, inputImage keeps its previous value.
        if (image != null) {
            inputImage = InputImage.fromMediaImage(image, proxy.imageInfo.rotationDegrees)
        }
    }

    override fun startScanning() {
        // Does nothing until setInputImage has produced an input image.
        inputImage?.let { image ->
            scanner.process(image)
                .addOnSuccessListener {
                    handleScanResults(it)
                }
                .addOnFailureListener {
                    imageProxy.close()
                }
        }
    }

    override fun stopScanning() {
        scanner.close()
    }

    override fun destroy() = Unit
}
