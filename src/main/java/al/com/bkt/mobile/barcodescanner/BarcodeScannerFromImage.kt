/*
 * Decodes barcodes from a single image file named by a URI and reports them through the listener,
 * all as GenericBarcodeResult whatever their format. initialize must run before startScanning.
 * Each startScanning call reaches the listener once, with an empty list when the file can't be
 * read or detection fails.
 */
package al.com.bkt.mobile.barcodescanner

import android.content.Context
import android.net.Uri
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.IOException

internal class BarcodeScannerFromImage(
    private val context: Context,
    private val barcodeFormats: List<Int>,
    private val uri: Uri,
    private val listener: (List<BarcodeResult>) -> Unit
) : BarcodeScanner {

    private lateinit var options: BarcodeScannerOptions
    private lateinit var scanner: com.google.mlkit.vision.barcode.BarcodeScanner

    private fun handleScanFailure(barcodeList: MutableList<BarcodeResult>, exception: Exception) {
        exception.printStackTrace()
        listener(barcodeList)
    }

    private fun handleBarcodeResults(
        barcodeList: MutableList<BarcodeResult>,
        barcodes: List<Barcode>
    ) {
        for (barcode in barcodes) {
            barcodeList.add(GenericBarcodeResult(barcode.displayValue ?: ""))
        }
        listener(barcodeList)
    }

    override fun initialize() {
        // Reading barcodeFormats[0] throws when the list is empty.
        options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(barcodeFormats[0], *barcodeFormats.toIntArray()).build()
        scanner = BarcodeScanning.getClient(options)
    }

    override fun stopScanning() = Unit

    override fun startScanning() {
        // Collects results for this call only, and every failure path hands it to the listener
        // still empty.
        val barcodeList = mutableListOf<BarcodeResult>()
        try {
            // The file is read here, so an IOException is caught below and reported as no
            // barcodes.
            val image = InputImage.fromFilePath(context, uri)
            scanner.process(image)
                .addOnSuccessListener { handleBarcodeResults(barcodeList, it) }
                .addOnFailureListener { handleScanFailure(barcodeList, it) }
        } catch (exception: IOException) {
            exception.printStackTrace()
            listener(barcodeList)
        }
    }

    override fun destroy() = Unit
}
