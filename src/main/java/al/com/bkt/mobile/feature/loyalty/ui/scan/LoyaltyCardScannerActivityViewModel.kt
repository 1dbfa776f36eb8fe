/*
 * Turns a raw ZXing decode result into the app's own BarcodeResult subclasses and publishes it as
 * an event for the scanner fragment. It can also map such a result back to a BarcodeType. The two
 * when blocks accept the same eight formats, and anything else throws IllegalStateException. The
 * fragment gets this instance from the host activity's store, so the event it observes comes from
 * this shared object.
 */
package al.com.bkt.mobile.feature.loyalty.ui.scan

import al.com.bkt.mobile.barcodescanner.Barcode128Result
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.CODE39BarcodeResult
import al.com.bkt.mobile.barcodescanner.CODE93BarcodeResult
import al.com.bkt.mobile.barcodescanner.EAN13BarcodeResult
import al.com.bkt.mobile.barcodescanner.EAN8BarcodeResult
import al.com.bkt.mobile.barcodescanner.ITFBarcodeResult
import al.com.bkt.mobile.barcodescanner.UPCABarcodeResult
import al.com.bkt.mobile.barcodescanner.UPCEBarcodeResult
import al.com.bkt.mobile.feature.loyalty.data.BarcodeType
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import com.google.zxing.BarcodeFormat

class LoyaltyCardScannerActivityViewModel : BaseViewModel() {
    /**
     * Written only by onBarcodeFound; observers see it only through the read-only LiveData below.
     */
    private val mutableBarcodeFound = SingleLiveEvent<BarcodeResult>()
    private val barcodeFoundEvent: LiveData<BarcodeResult> = mutableBarcodeFound

    /**
     * For example, an ITFBarcodeResult maps to CODE_2OF5INTERLEAVED. A subclass added to
     * onBarcodeFound but not here makes the fragment's result step throw.
     */
    fun getBarcodeType(type: BarcodeResult) = when (type) {
        is Barcode128Result -> BarcodeType.CODE_128

        is ITFBarcodeResult -> BarcodeType.CODE_2OF5INTERLEAVED

        is CODE39BarcodeResult -> BarcodeType.CODE_39

        is CODE93BarcodeResult -> BarcodeType.CODE_93

        is EAN8BarcodeResult -> BarcodeType.EAN_8

        is EAN13BarcodeResult -> BarcodeType.EAN_13

        is UPCABarcodeResult -> BarcodeType.UPC_A

        is UPCEBarcodeResult -> BarcodeType.UPC_E

        else -> throw IllegalStateException("Could not find any barcode type for the scanned barcode")
    }

    fun getOnBarcodeFoundEvent(): LiveData<BarcodeResult> = this.barcodeFoundEvent

    /**
     * Picks the subclass from the decoded format and keeps the text unchanged: an EAN_13 scan of
     * text t posts EAN13BarcodeResult(t), while a format such as QR_CODE throws before anything is
     * posted.
     */
    fun onBarcodeFound(barcode: com.journeyapps.barcodescanner.BarcodeResult) {
        val text = barcode.text

        val result = when (barcode.barcodeFormat) {
            BarcodeFormat.CODE_128 -> Barcode128Result(text)

            BarcodeFormat.ITF -> ITFBarcodeResult(text)

            BarcodeFormat.CODE_39 -> CODE39BarcodeResult(text)

            BarcodeFormat.CODE_93 -> CODE93BarcodeResult(text)

            BarcodeFormat.EAN_8 -> EAN8BarcodeResult(text)

            BarcodeFormat.EAN_13 -> EAN13BarcodeResult(text)

            BarcodeFormat.UPC_A -> UPCABarcodeResult(text)

            BarcodeFormat.UPC_E -> UPCEBarcodeResult(text)

            else ->
                throw IllegalStateException("Could not find any barcode type for the scanned barcode")
        }
        // postValue dispatches on the main thread, so this works whatever thread the decoder calls
        // back on.
        mutableBarcodeFound.postValue(result)
    }
}
