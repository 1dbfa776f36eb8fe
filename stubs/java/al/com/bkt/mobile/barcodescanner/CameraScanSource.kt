/*
 * Stand-in for the device camera that the barcode scanner screen reads (CameraX frames decoded by
 * ML Kit on a phone). There is no camera here: the decoded code comes from whoever feeds it. A test
 * calls CameraScanSource.feed("..."); a person starting the app sets the system property
 * bkt.scanner.code, which the camera "sees" as soon as a scanner starts. A code fed while no
 * scanner is running waits for the next one.
 */
package al.com.bkt.mobile.barcodescanner

import android.os.Handler
import android.os.Looper

internal class CameraScanSource(
    private val barcodeFormats: List<BarcodeFormat>,
    private val listener: (List<BarcodeResult>) -> Unit
) : BarcodeScanner {

    companion object {
        private val pending = ArrayDeque<String>()
        private var running: CameraScanSource? = null

        /** Puts a code in front of the camera. */
        @JvmStatic
        fun feed(code: String) {
            Handler(Looper.getMainLooper()).post {
                val scanner = running
                if (scanner != null) scanner.deliver(code) else pending.addLast(code)
            }
        }
    }

    override fun initialize() = Unit

    override fun startScanning() {
        running = this
        System.getProperty("bkt.scanner.code")?.let { pending.addLast(it) }
        pending.removeFirstOrNull()?.let { deliver(it) }
    }

    override fun stopScanning() {
        if (running === this) running = null
    }

    override fun destroy() = stopScanning()

    private fun deliver(code: String) {
        // One code per look, typed by the first format the screen asked for, like the camera
        // scanner types ML Kit's results.
        val result = when (barcodeFormats.firstOrNull()) {
            BarcodeFormat.CODE_128 -> Barcode128Result(code)
            BarcodeFormat.CODE_39 -> CODE39BarcodeResult(code)
            BarcodeFormat.CODE_93 -> CODE93BarcodeResult(code)
            BarcodeFormat.EAN_13 -> EAN13BarcodeResult(code)
            BarcodeFormat.EAN_8 -> EAN8BarcodeResult(code)
            BarcodeFormat.ITF -> ITFBarcodeResult(code)
            BarcodeFormat.UPC_A -> UPCABarcodeResult(code)
            BarcodeFormat.UPC_E -> UPCEBarcodeResult(code)
            else -> GenericBarcodeResult(code)
        }
        stopScanning()
        listener(listOf(result))
    }
}
