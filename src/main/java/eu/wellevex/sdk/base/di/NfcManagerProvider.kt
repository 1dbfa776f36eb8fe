/*
 * Koin definition that fetches the NfcManager system service from the Android context.
 */
package eu.wellevex.sdk.base.di

import android.content.Context
import android.nfc.NfcManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NfcManagerProvider : (Scope, ParametersHolder) -> NfcManager {

    fun createNfcManager(scope: Scope, params: ParametersHolder): NfcManager {
        // The plain as cast throws if getSystemService returns null, whereas
        // CapabilitiesProvider's as? yields null.
        return scope.androidContext().getSystemService(Context.NFC_SERVICE) as NfcManager
    }

    override fun invoke(scope: Scope, params: ParametersHolder): NfcManager {
        return createNfcManager(scope, params)
    }
}
