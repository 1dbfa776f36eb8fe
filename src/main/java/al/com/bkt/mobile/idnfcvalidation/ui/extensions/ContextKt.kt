/*
 * Calls one of three optional callbacks, depending on whether the device has an NFC adapter and
 * whether that adapter is switched on.
 */
@file:JvmName("ContextKt")

package al.com.bkt.mobile.idnfcvalidation.ui.extensions

import android.content.Context
import android.nfc.NfcAdapter

fun Context.isNFCEnabled(
    enabled: ((NfcAdapter) -> Unit)? = null,
    disabled: (() -> Unit)? = null,
    notSupported: (() -> Unit)? = null,
) {
    val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
    when {
        nfcAdapter?.isEnabled == true -> enabled?.invoke(nfcAdapter)
        // A null adapter fails both comparisons, so devices without NFC fall to the else branch.
        nfcAdapter?.isEnabled == false -> disabled?.invoke()
        else -> notSupported?.invoke()
    }
}
