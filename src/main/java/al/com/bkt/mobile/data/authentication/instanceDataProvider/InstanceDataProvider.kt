/*
 * Defines the device-local settings and secrets that authentication code reads and writes through
 * AppSecurity's encrypted store. Default methods cover values shared by every implementation:
 * client credentials, tokens, Countly values, and UI flags. The instance id, smart FNP and soft
 * OTP members are left for each implementation to key on its own. The combined FNP methods build
 * on those abstract members. The Countly values are stamped with the time they were written, and
 * the getters return them only within a week of that stamp.
 */
package al.com.bkt.mobile.data.authentication.instanceDataProvider

import al.com.bkt.mobile.data.authentication.FnpType
import al.com.bkt.mobile.data.authentication.extension.isBefore

import com.seldalia.appsecurity.AppSecurity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

interface InstanceDataProvider {
    fun getInstanceId(): String

    fun storeClientId(clientId: String) {
        AppSecurity.putEncryptedString(Keys.CLIENT_ID, clientId)
    }

    /**
     * Missing values read as empty strings through orEmpty; the other getters in this group behave
     * the same way.
     */
    fun getClientId(): String = AppSecurity.getEncryptedString(Keys.CLIENT_ID, "").orEmpty()

    fun storeClientSecret(clientSecret: String) {
        AppSecurity.putEncryptedString(Keys.CLIENT_SECRET, clientSecret)
    }

    fun getClientSecret(): String = AppSecurity.getEncryptedString(Keys.CLIENT_SECRET, "").orEmpty()

    fun storeGMapApiKey(key: String) {
        AppSecurity.putEncryptedString(Keys.G_MAP_API_KEY, key)
    }

    fun getGMapApiKey(): String = AppSecurity.getEncryptedString(Keys.G_MAP_API_KEY, "").orEmpty()

    fun storeUnicodeLength(length: String) {
        AppSecurity.putEncryptedString(Keys.UNICODE_LENGTH, length)
    }

    fun getUnicodeLength(): String = AppSecurity.getEncryptedString(Keys.UNICODE_LENGTH, "").orEmpty()
    fun storeStorylyToken(token: String) {
        AppSecurity.putEncryptedString(Keys.STORYLY_TOKEN, token)
    }

    fun getStorylyToken(): String = AppSecurity.getEncryptedString(Keys.STORYLY_TOKEN, "").orEmpty()

    /**
     * Writes url, key and salt, then stamps the current time. The getters read that one stamp, so
     * all three expire together a week after the last call. A null salt is written as is.
     */
    fun setCountlyValues(url: String, key: String, salt: String?) {
        setCountlyUrl(url)
        setCountlyKey(key)
        setCountlySalt(salt)
        AppSecurity.putEncryptedLong(KEY_COUNTLY_INITIALIZATION_TIMESTAMP, Date().time)
    }

    private fun setCountlyUrl(value: String) {
        AppSecurity.putEncryptedString(KEY_COUNTLY_INITIALIZATION_URL, value)
    }

    private fun setCountlySalt(value: String?) {
        AppSecurity.putEncryptedString(KEY_COUNTLY_INITIALIZATION_SALT, value)
    }

    private fun setCountlyKey(value: String) {
        AppSecurity.putEncryptedString(KEY_COUNTLY_INITIALIZATION_KEY, value)
    }

    /**
     * Returns the url only while the stamp is set and at most a week old. For example, a stamp
     * from 3 days ago gives now − stamp = 259,200,000 ≤ 604,800,000, so the url is returned. At 8
     * days the result is null.
     */
    fun getCountlyUrl(): String? {
        val initializationTimestamp = AppSecurity.getEncryptedLong(
            KEY_COUNTLY_INITIALIZATION_TIMESTAMP,
            INITIALIZATION_TIMESTAMP_START_INT
        )

        // The sentinel check must come first. For a never-written stamp, now − Long.MIN_VALUE
        // overflows to a negative number that isBefore would accept.
        return if (initializationTimestamp != INITIALIZATION_TIMESTAMP_START_INT && initializationTimestamp.isBefore(
                MILLIS_OF_A_WEEK
            )
        ) {
            AppSecurity.getEncryptedString(KEY_COUNTLY_INITIALIZATION_URL, null)
        } else {
            null
        }
    }

    /**
     * Uses the same week-long window as getCountlyUrl, applied to the key.
     */
    fun getCountlyKey(): String? {
        val initializationTimestamp = AppSecurity.getEncryptedLong(
            KEY_COUNTLY_INITIALIZATION_TIMESTAMP,
            INITIALIZATION_TIMESTAMP_START_INT
        )

        return if (initializationTimestamp != INITIALIZATION_TIMESTAMP_START_INT && initializationTimestamp.isBefore(
                MILLIS_OF_A_WEEK
            )
        ) {
            AppSecurity.getEncryptedString(KEY_COUNTLY_INITIALIZATION_KEY, null)
        } else {
            null
        }
    }

    /**
     * Uses the same window. Null here means expired, never written, or stored as null.
     */
    fun getCountlySalt(): String? {
        val initializationTimestamp = AppSecurity.getEncryptedLong(
            KEY_COUNTLY_INITIALIZATION_TIMESTAMP,
            INITIALIZATION_TIMESTAMP_START_INT
        )

        return if (initializationTimestamp != INITIALIZATION_TIMESTAMP_START_INT && initializationTimestamp.isBefore(
                MILLIS_OF_A_WEEK
            )
        ) {
            AppSecurity.getEncryptedString(KEY_COUNTLY_INITIALIZATION_SALT, null)
        } else {
            null
        }
    }

    fun removeSmartFnpClientDeviceKey()
    fun storeSmartFnpClientDeviceKey(cdk: String)
    fun getSmartFnpClientDeviceKey(cif: String): String?

    fun storeSmartFnp(cif: String, fnpType: FnpType)
    fun isSmartFnpActive(cif: String, fnpType: FnpType): Boolean
    fun removeSmartFnp(cif: String, fnpType: FnpType)

    /**
     * removeSmartFnp runs first, then isSmartFnpActive is asked for every listed type except the
     * given one. For example, removing SMART_FNP_LOGIN while SMART_FNP_QR_PAYMENT is still active
     * for the same cif keeps the key.
     */
    fun removeSmartFnpClientDeviceKeyAndFnpType(cif: String, fnpType: FnpType) {
        removeSmartFnp(cif, fnpType)
        val types = listOf(
                FnpType.NONE,
                FnpType.SMART_FNP_LOGIN,
                FnpType.SMART_FNP_QR_PAYMENT,
                FnpType.SMART_FNP_AR_CREDIT
        )

        // The device key is only removed when no other FNP type is still active
        if (types.none { it != fnpType && isSmartFnpActive(cif, it) }) {
            removeSmartFnpClientDeviceKey()
        }
    }

    /**
     * The device key is written before the type entry that makes isSmartFnpActive return true.
     */
    fun storeSmartFnpClientDeviceKeyAndFnpType(cdk: String, cif: String, fnpType: FnpType) {
        storeSmartFnpClientDeviceKey(cdk)
        storeSmartFnp(cif, fnpType)
    }

    fun storeSoftOtpPin(pin: String)
    fun getSoftOtpPin(): String

    fun removeSoftOtpPin()
    fun storeSoftOtpActiveToken(token: String)
    fun getSoftOtpActiveToken(): String

    fun removeSoftOtpActiveToken()

    fun showWelcomeMessage(show: Boolean) {
        AppSecurity.putEncryptedBoolean(Keys.SHOW_WELCOME_MESSAGE, show)
    }

    /**
     * Defaults to true, so the message shows until showWelcomeMessage(false) is stored.
     */
    fun hasWelcomeMessage(): Boolean {
        return AppSecurity.getEncryptedBoolean(Keys.SHOW_WELCOME_MESSAGE, true)
    }

    fun activateSmartPos() {
        AppSecurity.putEncryptedBoolean(Keys.SMART_POS_ACTIVATED, true)
    }

    /**
     * Returns false until activateSmartPos is called; no method here resets it.
     */
    fun isSmartPosActivated() : Boolean {
        return AppSecurity.getEncryptedBoolean(Keys.SMART_POS_ACTIVATED, false)
    }

    /**
     * The default of false hides the pop-up; passing true shows it again.
     */
    fun removeFasterLoginPopUp(show: Boolean = false) {
        AppSecurity.putEncryptedBoolean(Keys.SHOW_FASTER_LOGIN_POPUP_AGAIN, show)
    }

    fun showFasterLoginPopUp(): Boolean {
        return AppSecurity.getEncryptedBoolean(Keys.SHOW_FASTER_LOGIN_POPUP_AGAIN, true)
    }

    fun dontScrollPaymentAndTransferButtons(scroll: Boolean = false) {
        AppSecurity.putEncryptedBoolean(Keys.SHOULD_SCROLL_PAYMENT_TRANSFER_BUTTONS, scroll)
    }

    /**
     * Returns true unless dontScrollPaymentAndTransferButtons has stored false.
     */
    fun shouldScrollPaymentAndTransferButtons(): Boolean =
        AppSecurity.getEncryptedBoolean(Keys.SHOULD_SCROLL_PAYMENT_TRANSFER_BUTTONS, true)

    /**
     * Builds a per-festivity key by replacing {X}, so "A" gives A_FESTIVITY_SHOWN. The festivity
     * shows unless the stored date starts with the current year. A date from last year or a
     * missing one (empty prefix) never matches, so it shows and the stored date is cleared.
     */
    fun isFestivityShowConditionMet(festivity: String): Boolean {
        val lastShowDateKey = Keys.FESTIVITY_SHOWN.replace("{X}", festivity)
        val lastShowDate = AppSecurity.getEncryptedString(lastShowDateKey, "")
        
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        val lastShowDateYear = lastShowDate?.take(4)
        
        val showFestivity = lastShowDateYear != year
        
        // A stored show date from another year is cleared
        if (showFestivity) {
            AppSecurity.putEncryptedString(lastShowDateKey, null)
        }
        
        return showFestivity
    }

    /**
     * Stores today as yyyy-MM-dd. Its first four characters are the year that
     * isFestivityShowConditionMet compares, so the festivity stays hidden for the rest of that
     * calendar year.
     */
    fun hideFestivity(festivity: String) {
        val key = Keys.FESTIVITY_SHOWN.replace("{X}", festivity)
        AppSecurity.putEncryptedString(key, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()))
    }

    /**
     * Holds key names shared by every implementation. FESTIVITY_SHOWN is a template whose {X} is
     * replaced by the festivity name.
     */
    object Keys {
        const val CLIENT_ID = "CLIENT_ID"
        const val CLIENT_SECRET = "CLIENT_SECRET"
        const val G_MAP_API_KEY = "G_MAP_API_KEY"
        const val UNICODE_LENGTH = "UNICODE_LENGTH"
        const val STORYLY_TOKEN = "STORYLY_TOKEN"
        const val SHOW_WELCOME_MESSAGE = "SHOW_WELCOME_MESSAGE"
        const val SHOW_FASTER_LOGIN_POPUP_AGAIN = "SHOW_FASTER_LOGIN_POPUP_AGAIN"
        const val SHOULD_SCROLL_PAYMENT_TRANSFER_BUTTONS = "SHOULD_SCROLL_PAYMENT_TRANSFER_BUTTONS"
        const val SMART_POS_ACTIVATED = "SMART_POS_ACTIVATED"
        const val FESTIVITY_SHOWN = "{X}_FESTIVITY_SHOWN"
    }

    companion object {
        /**
         * Seven days in milliseconds, the lifetime of the Countly values.
         */
        private const val MILLIS_OF_A_WEEK = 604800000L
        private const val KEY_COUNTLY_INITIALIZATION_URL = "COUNTLY_INITIALIZATION_URL"
        private const val KEY_COUNTLY_INITIALIZATION_KEY = "COUNTLY_INITIALIZATION_KEY"
        private const val KEY_COUNTLY_INITIALIZATION_SALT = "COUNTLY_INITIALIZATION_SALT"
        private const val KEY_COUNTLY_INITIALIZATION_TIMESTAMP = "COUNTLY_INITIALIZATION_TIMESTAMP"
        /**
         * Marks a timestamp that was never written; it is the default passed to getEncryptedLong.
         */
        private val INITIALIZATION_TIMESTAMP_START_INT = Long.MIN_VALUE
    }
}
