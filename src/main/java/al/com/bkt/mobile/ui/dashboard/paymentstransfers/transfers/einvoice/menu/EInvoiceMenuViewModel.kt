/*
 * Holds the requested scan mode as an event for the menu fragment to observe, and gives it a cheap
 * shape check for e-invoice text.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.menu

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData

class EInvoiceMenuViewModel : BaseViewModel(){

    private val _startBarcodeScannerByMode = SingleLiveEvent<EInvoiceBarcodeScanMode>()
    val startBarcodeScannerByMode: LiveData<EInvoiceBarcodeScanMode> =  _startBarcodeScannerByMode

    // Valid when the data holds more than one ';' separator
    fun isValidEInvoiceData(data: String): Boolean {
        // For example, "a;b;c" has two separators and returns true, while "a;b" returns false.
        return data.count { c -> c ==';' } > 1
    }

    fun startBarcodeScanner(mode: EInvoiceBarcodeScanMode){
        _startBarcodeScannerByMode.value = mode
    }
}
