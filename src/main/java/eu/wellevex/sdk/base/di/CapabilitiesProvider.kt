/*
 * Koin definition that builds the Capabilities object from the Android context, other Koin
 * definitions and the session scope. Hardware presence comes from PackageManager features and the
 * NFC adapter, and permission state comes from checkSelfPermission. The flash, the streaming
 * protocols and the latest-resources flag come from other definitions. The scan, screen,
 * connection, ICAO access-control and security flags are fixed to true. Every value is read when
 * the object is built, so a permission granted or NFC switched on afterwards shows only if it is
 * built again.
 */
package eu.wellevex.sdk.base.di

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcManager
import androidx.core.content.ContextCompat
import eu.wellevex.sdk.base.di.qualifiers.QFlashFeature
import eu.wellevex.sdk.base.di.qualifiers.QLatestResource
import eu.wellevex.sdk.domain.model.nfc.NFCTag
import eu.wellevex.sdk.domain.model.terms.SecurityAndroid
import eu.wellevex.sdk.domain.model.terms.SecurityTerms
import eu.wellevex.sdk.domain.model.terms.capabilities.AccessControl
import eu.wellevex.sdk.domain.model.terms.capabilities.CamerasCapabilities
import eu.wellevex.sdk.domain.model.terms.capabilities.Capabilities
import eu.wellevex.sdk.domain.model.terms.capabilities.Connection
import eu.wellevex.sdk.domain.model.terms.capabilities.ControlCapabilities
import eu.wellevex.sdk.domain.model.terms.capabilities.DeviceCapabilities
import eu.wellevex.sdk.domain.model.terms.capabilities.IcaoProperties
import eu.wellevex.sdk.domain.model.terms.capabilities.NfcProperties
import eu.wellevex.sdk.domain.model.terms.capabilities.Permission
import eu.wellevex.sdk.domain.model.terms.capabilities.Properties
import eu.wellevex.sdk.domain.model.terms.capabilities.ProtocolCapabilities
import eu.wellevex.sdk.domain.model.terms.capabilities.ScanCapabilities
import eu.wellevex.sdk.domain.model.terms.capabilities.ScreenCapabilities
import eu.wellevex.sdk.domain.model.terms.capabilities.Standards
import eu.wellevex.sdk.domain.model.terms.capabilities.Status
import eu.wellevex.sdk.domain.model.terms.capabilities.StreamProtocolsCapabilities
import eu.wellevex.sdk.domain.model.terms.capabilities.UXCapabilities
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CapabilitiesProvider : (Scope, ParametersHolder) -> Capabilities {

    /**
     * What this device and SDK can do, as told to the server with the client terms: the device's
     * cameras, flash, microphone and NFC with their permission state at this moment, the
     * streaming protocols, and whether the session asked for the latest resources.
     */
    fun createCapabilities(scope: Scope, params: ParametersHolder): Capabilities {
        val context = scope.androidContext()
        val packageManager = context.packageManager
        // The as? cast and the ?. chain turn a missing NFC service or adapter into null instead of
        // throwing, unlike NfcManagerProvider and NfcAdapterProvider.
        val nfcAdapter = (context.getSystemService(Context.NFC_SERVICE) as? NfcManager)?.defaultAdapter
        // NFC counts as present when an adapter exists, whether or not it is switched on. The
        // on/off state goes separately into the NFC status below.
        val nfc = nfcAdapter != null
        // getScopeOrNull accepts a session scope that is not open, and getOrNull accepts a missing
        // QLatestResource definition. Either case yields false rather than an error.
        val latestResources = scope.getKoin().getScopeOrNull(scopeSession)
            ?.getOrNull<() -> Boolean>(QLatestResource)?.invoke() ?: false

        // The scope.get calls for ProtocolCapabilities and QFlashFeature have no fallback; Koin
        // fails if either definition is missing.
        return Capabilities(
            scan = ScanCapabilities(barcode = true, roi = true),
            screen = ScreenCapabilities(highlights = true),
            stream = StreamProtocolsCapabilities(scope.get<ProtocolCapabilities>()),
            control = ControlCapabilities(
                Connection(headers = true, cookies = true, querystring = true, reconnection = true)
            ),
            device = DeviceCapabilities(
                flash = scope.get(QFlashFeature),
                microphone = packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE),
                nfc = nfc,
                cameras = CamerasCapabilities(
                    front = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT),
                    back = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                ),
                microphoneProperties = Properties(permission(context, Manifest.permission.RECORD_AUDIO)),
                camerasProperties = Properties(permission(context, Manifest.permission.CAMERA)),
                nfcProperties = NfcProperties(
                    Standards(
                        icao = nfc,
                        icaoProperties = IcaoProperties(NFCTag.values().toList(), AccessControl(bac = true, pace = true))
                    ),
                    if (nfcAdapter?.isEnabled == true) Status.Enabled else Status.Disabled
                ),
                security = SecurityTerms(true, SecurityAndroid(true))
            ),
            ux = UXCapabilities(latestResources)
        )
    }

    /**
     * Only two states are possible: a permission the user was never asked for reports Denied, the
     * same as a refused one.
     */
    private fun permission(context: Context, permission: String): Permission =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            Permission.Granted
        } else {
            Permission.Denied
        }

    /**
     * Lets the object itself serve as the Koin definition lambda; the parameters are not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Capabilities {
        return createCapabilities(scope, params)
    }
}
