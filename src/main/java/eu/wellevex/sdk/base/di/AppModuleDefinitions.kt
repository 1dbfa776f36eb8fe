/*
 * Registers the SDK's application-wide Koin definitions on the given module: device and
 * environment descriptions, two feature flags, NFC services, a session scope, file and preference
 * storage, a Base64 helper and UI styles. Each entry names a provider object whose invoke builds
 * the value, so the construction logic lives in those providers. Almost every entry is a single,
 * built lazily once per Koin container on first request. Providers such as UserEnvironmentProvider
 * pull other singles back out of the scope while they build their own value.
 */
package eu.wellevex.sdk.base.di

import android.content.SharedPreferences
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.view.Display
import eu.wellevex.sdk.base.di.DebugModuleDefinitions.SessionScopeDefinitions
import eu.wellevex.sdk.base.di.qualifiers.QDebugMode
import eu.wellevex.sdk.base.di.qualifiers.QFlashFeature
import eu.wellevex.sdk.base.ui.HologramMediaStyle
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import eu.wellevex.sdk.base.ui.custom_notification.SpinnerStyle
import eu.wellevex.sdk.domain.model.Size
import eu.wellevex.sdk.domain.model.terms.Device
import eu.wellevex.sdk.domain.model.terms.ErrorDevice
import eu.wellevex.sdk.domain.model.terms.ErrorEnvironment
import eu.wellevex.sdk.domain.model.terms.Sdk
import eu.wellevex.sdk.domain.model.terms.User
import eu.wellevex.sdk.domain.model.terms.UserEnvironment
import eu.wellevex.sdk.domain.model.terms.capabilities.AdhocProperties
import eu.wellevex.sdk.domain.model.terms.capabilities.Capabilities
import eu.wellevex.sdk.domain.module.IBase64Util
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import java.io.File

/**
 * Implements (Module) -> Unit so the object itself can be passed wherever a module-configuring
 * function is expected; invoke only forwards to defineModule.
 */
internal object AppModuleDefinitions : (Module) -> Unit {

    fun defineModule(module: Module) {
        module.apply {
            // DEVICE
            single<Display>(definition = DisplayProvider)
            single<Size>(definition = SizeProvider)
            single<Device>(definition = DeviceProvider)
            single<ErrorDevice>(definition = ErrorDeviceProvider)
            single<Sdk>(definition = SdkProvider)
            single<User>(definition = UserProvider)
            single<ErrorEnvironment>(definition = ErrorEnvironmentProvider)
            single<UserEnvironment>(definition = UserEnvironmentProvider)
            // Both flags have type Boolean, so only the QFlashFeature and QDebugMode qualifiers
            // tell them apart; without them the two definitions would share one type key.
            single<Boolean>(QFlashFeature, definition = FlashFeatureProvider)
            single<Boolean>(QDebugMode, definition = DebugModeProvider)
            // NFC
            single<NfcManager>(definition = NfcManagerProvider)
            single<NfcAdapter>(definition = NfcAdapterProvider)
            // Registered as a factory rather than a single, so every request runs
            // CapabilitiesProvider again instead of reusing a stored instance.
            factory<Capabilities>(definition = CapabilitiesProvider)
            single<AdhocProperties>(definition = AdhocPropertiesProvider)
            // SESSION
            scope(named("videoid.session"), SessionScopeDefinitions)
            single<File>(definition = FileProviderDefinition)
            single<SharedPreferences>(definition = SharedPreferencesProvider)
            // UTILS
            single<IBase64Util>(definition = Base64UtilProvider)
            // STYLES
            single<NotificationFullScreenStyle>(definition = NotificationFullScreenStyleProvider)
            single<HologramMediaStyle>(definition = HologramMediaStyleProvider)
            single<SpinnerStyle>(definition = SpinnerStyleProvider)
        }
    }

    override fun invoke(module: Module) {
        defineModule(module)
    }
}
