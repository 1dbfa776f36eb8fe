/*
 * Declares four lifecycle operations for a scanner, none taking arguments or returning values.
 */
package al.com.bkt.mobile.barcodescanner

interface BarcodeScanner {
    fun initialize()
    fun startScanning()
    fun stopScanning()
    fun destroy()
}
