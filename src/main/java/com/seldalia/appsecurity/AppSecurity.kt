package com.seldalia.appsecurity

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.seldalia.appsecurity.screenshot.ScreenShotDeclineLevel
import com.seldalia.core.KitComponent
import com.seldalia.core.MobKit
import java.io.IOException

object AppSecurity : KitComponent {

    private var securityKit: SecurityKit? = null

    override fun setup(application: Application) {
        // Every value emitted by MobKit.setupLiveData fetches the same SecurityKit singleton
        // again, so repeated emissions do not reset its state.
        MobKit.getSetupLiveData().observeForever {
            initSecurityKit(application, it)
        }
    }

    /**
     * Quick access to the secured SharedPreferences
     *
     * Before to use this preferences, you should set [preferencesMasterKey]
     */
    private fun getSecurePreferences(): SharedPreferences = getSecurityKit().securedPreferences
        ?: throw IllegalStateException("Secured preferences not initialized. Did you set preferencesMasterKey before use preferences?")

    /**
     * This instance should get Called After Enable Securing
     */
    private fun getSecurityKit(): SecurityKit =
        securityKit ?: throw IllegalStateException("AppSecurity not initialized. Did you enabled from MobKit?")

    /**
     * When [onUpdateNeeded] is not given, an update dialog is shown on [dialogContext] if it is not null
     */
    fun checkForceUpdate(
        onContinue: () -> Unit,
        onErrorCallback: (Throwable) -> Unit,
        dialogContext: Context? = null,
        onUpdateNeeded: (Boolean, String?, String?) -> Unit = { isForceUpdate, updateMessage, storeUrl ->
            dialogContext?.let {
                // The default handler shows the dialog only when dialogContext is non-null;
                // without a context, a needed update is silently dropped and onContinue is never
                // called.
                getSecurityKit().showForceUpdateDialog(isForceUpdate, updateMessage, storeUrl, onContinue, it)
            }
        }
    ) {
        // One of onContinue, onUpdateNeeded or onErrorCallback is invoked later on the
        // post-execution thread, not before this returns.
        getSecurityKit().checkForceUpdate(onContinue, onErrorCallback, onUpdateNeeded)
    }

    var cryptographicNonce: ByteArray? = null

    var declineScreenRecording: Boolean = false

    /**
     * If `true`, terminates the app and redirects user to a Activity if device is rooted
     */
    var terminateAppForRootedDevices: Boolean = false

    /**
     * Master key of the secured preferences.
     * Setting a non-null key initializes the secured preferences.
     */
    var preferencesMasterKey: String? = null
        set(value) {
            field = value
            // The kit must already be initialized, because a non-null value goes straight to
            // getSecurityKit, which throws otherwise; the field is assigned first, so it keeps the
            // key even if that throw happens. Setting null leaves the existing secured preferences
            // in place.
            if (value != null) {
                getSecurityKit().initSecuredPrefs(value)
            }
        }

    /**
     * Level of screen shot restriction applied to the app
     */
    var screenShotDeclineLevel: ScreenShotDeclineLevel = ScreenShotDeclineLevel.DECLINE_NOTHING

    /**
     * Kit's default screenShot guard View
     */
    var screenShotGuardView: Int = R.layout.view_screenshot_guard

    /**
     * Google Safety Net API key
     */
    var safetyNetApiKey: String? = null

    /**
     * Secured preference implementation of native @see [SharedPreferences.getBoolean]
     */
    fun getEncryptedBoolean(key: String, defaultValue: Boolean): Boolean {
        // The get and put helpers below all throw IllegalStateException until preferencesMasterKey
        // has been set to a non-null value.
        return getSecurePreferences().getBoolean(key, defaultValue)
    }

    /**
     * Secured preference implementation of native @see [SharedPreferences.getFloat]
     */
    fun getEncryptedFloat(key: String, defaultValue: Float): Float {
        return getSecurePreferences().getFloat(key, defaultValue)
    }

    /**
     * Secured preference implementation of native @see [SharedPreferences.getInt]
     */
    fun getEncryptedInt(key: String, defaultValue: Int): Int {
        return getSecurePreferences().getInt(key, defaultValue)
    }

    /**
     * Secured preference implementation of native @see [SharedPreferences.getLong]
     */
    fun getEncryptedLong(key: String, defaultValue: Long): Long {
        return getSecurePreferences().getLong(key, defaultValue)
    }

    /**
     * Secured preference implementation of native @see [SharedPreferences.getString]
     */
    fun getEncryptedString(key: String, defaultValue: String?): String? {
        return getSecurePreferences().getString(key, defaultValue)
    }

    /**
     * Secured preference implementation of native @see [SharedPreferences.getStringSet]
     */
    fun getEncryptedStringSet(key: String, defaultValue: Set<String>): Set<String>? {
        return getSecurePreferences().getStringSet(key, defaultValue)
    }

    /**
     * Secured preference implementation of native @see [SharedPreferences.Editor.putBoolean]
     */
    fun putEncryptedBoolean(key: String, value: Boolean) {
        // apply writes asynchronously, so a value read back right away comes from memory and the
        // disk write may still be pending.
        getSecurePreferences().edit().putBoolean(key, value).apply()
    }

    /**
     * Secured preference implementation of native @see [SharedPreferences.Editor.putFloat]
     */
    fun putEncryptedFloat(key: String, value: Float) {
        getSecurePreferences().edit().putFloat(key, value).apply()
    }

    /**
     * Secured preference implementation of native @see [SharedPreferences.Editor.putInt]
     */
    fun putEncryptedInt(key: String, value: Int) {
        getSecurePreferences().edit().putInt(key, value).apply()
    }

    /**
     * Secured preference implementation of native @see [SharedPreferences.Editor.putLong]
     */
    fun putEncryptedLong(key: String, value: Long) {
        getSecurePreferences().edit().putLong(key, value).apply()
    }

    /**
     * Secured preference implementation of native @see [SharedPreferences.Editor.putString]
     */
    fun putEncryptedString(key: String, value: String?) {
        getSecurePreferences().edit().putString(key, value).apply()
    }

    /**
     * Secured preference implementation of native @see [SharedPreferences.Editor.putStringSet]
     */
    fun putEncryptedStringSet(key: String, value: Set<String>) {
        getSecurePreferences().edit().putStringSet(key, value).apply()
    }

    /**
     * Checks whether the device has a secure lock.
     *
     * @return true if device is locked; false otherwise
     */
    fun hasDeviceOwnerAuthentication(): Boolean {
        return getSecurityKit().isDeviceLocked()
    }

    /**
     * @return true if the app was installed from Google Play Store; false otherwise
     */
    fun isMyAppInstalledFromMarket(): Boolean {
        return getSecurityKit().isMyAppInstalledFromMarket()
    }

    /**
     * Checks whether the device is rooted.
     * If [terminateAppForRootedDevices] is `true`, a rooted device is redirected to the root detected screen.
     */
    @Throws(IOException::class)
    fun isRooted(): Boolean {
        // This can start RootDetectedActivity as a side effect when terminateAppForRootedDevices
        // is true.
        return getSecurityKit().isRooted()
    }

    /**
     * The unit argument is ignored and only the emission matters; until this runs, every accessor
     * below throws IllegalStateException.
     */
    private fun initSecurityKit(application: Application, unit: Unit?) {
        securityKit = SecurityKit.getInstance(application)
    }
}
