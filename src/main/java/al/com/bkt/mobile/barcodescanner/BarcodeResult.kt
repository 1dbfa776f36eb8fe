/*
 * Sealed, Serializable base for scan results; its subclasses must share its package and module.
 */
package al.com.bkt.mobile.barcodescanner

import java.io.Serializable

sealed class BarcodeResult(
    val displayValue: String
) : Serializable
