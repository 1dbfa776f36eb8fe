/*
 * Renders each page of a PDF named by a URI to a bitmap, runs ML Kit barcode detection on it, and
 * gathers every value into one list of GenericBarcodeResult. Pages are submitted one after
 * another, but their detection tasks finish asynchronously. completedPages counts the finished
 * tasks, and the listener fires when that count reaches the page count. A failed page is logged
 * and adds nothing, yet it still counts toward completion. If an IOException or SecurityException
 * escapes, the listener receives barcodeList as it stands at that moment.
 */
package al.com.bkt.mobile.barcodescanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.IOException

internal class BarcodeScannerFromPDF(
    private val context: Context,
    private val barcodeFormats: List<Int>,
    private val uri: Uri,
    private val listener: (List<BarcodeResult>) -> Unit
) : BarcodeScanner {

    private lateinit var options: BarcodeScannerOptions
    private lateinit var scanner: com.google.mlkit.vision.barcode.BarcodeScanner
    /**
     * Shared by all page tasks of one startScanning call and reset at its start.
     */
    private var completedPages = 0

    private fun logFailure(exception: Exception) {
        exception.printStackTrace()
    }

    private fun onPageComplete(
        index: Int,
        pageCount: Int,
        barcodeList: MutableList<BarcodeResult>,
        task: Task<*>
    ) {
        // The listener is called once every page's task has completed. When the PDF has zero
        // pages, the listener is never called.
        completedPages++
        if (completedPages == pageCount) {
            listener(barcodeList)
        }
    }

    private fun appendBarcodeValues(
        barcodeList: MutableList<BarcodeResult>,
        barcodes: List<Barcode>
    ) {
        for (barcode in barcodes) {
            barcodeList.add(GenericBarcodeResult(barcode.displayValue ?: ""))
        }
    }

    override fun initialize() {
        options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(barcodeFormats[0], *barcodeFormats.toIntArray()).build()
        scanner = BarcodeScanning.getClient(options)
    }

    override fun stopScanning() = Unit

    override fun startScanning() {
        val barcodeList = mutableListOf<BarcodeResult>()
        completedPages = 0
        try {
            val parcelFileDescriptor: ParcelFileDescriptor =
                context.contentResolver.openFileDescriptor(uri, "r")!!
            val pdfRenderer = PdfRenderer(parcelFileDescriptor)
            val pageCount = pdfRenderer.pageCount
            repeat(pageCount) { index ->
                val page = pdfRenderer.openPage(index)
                // Scales the page from points, at 72 per inch, to the screen density. A page 612
                // points wide at 420 dpi gives 420 * 612 / 72 = 3570 pixels.
                val bitmap = Bitmap.createBitmap(
                    context.resources.displayMetrics.densityDpi * page.width / 72,
                    context.resources.displayMetrics.densityDpi * page.height / 72,
                    Bitmap.Config.ARGB_8888
                )
                // The page is rendered over white, so areas the PDF leaves unpainted reach the
                // detector as white, not as transparent pixels.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                val image = InputImage.fromBitmap(bitmap, 0)
                scanner.process(image)
                    .addOnSuccessListener { barcodeListResults ->
                        appendBarcodeValues(barcodeList, barcodeListResults)
                    }
                    .addOnFailureListener { exception -> logFailure(exception) }
                    .addOnCompleteListener { task -> onPageComplete(index, pageCount, barcodeList, task) }
                // PdfRenderer keeps only one page open at a time, so each page is closed before
                // the next openPage.
                page.close()
            }
            pdfRenderer.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
            listener(barcodeList)
        } catch (exception: SecurityException) {
            exception.printStackTrace()
            listener(barcodeList)
        }
    }

    override fun destroy() = Unit
}
