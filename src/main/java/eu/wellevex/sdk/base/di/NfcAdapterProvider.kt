/*
 * Koin definition that returns the default NfcAdapter of the NfcManager definition.
 */
package eu.wellevex.sdk.base.di

import android.nfc.NfcAdapter
import android.nfc.NfcManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NfcAdapterProvider : (Scope, ParametersHolder) -> NfcAdapter {

    /**
     * A device without NFC has no adapter; resolving this then fails.
     */
    fun createNfcAdapter(scope: Scope, params: ParametersHolder): NfcAdapter {
        // Taken from Koin rather than from the context, so NfcManagerProvider's cast also applies
        // here.
        val nfcManager: NfcManager = scope.get()
        // Throws instead of returning null, so a device without an adapter never gets a null
        // adapter from Koin.
        return nfcManager.defaultAdapter ?: throw IllegalStateException("This device has no NFC adapter")
    }

    override fun invoke(scope: Scope, params: ParametersHolder): NfcAdapter {
        return createNfcAdapter(scope, params)
    }
}
