package al.com.bkt.mobile.auth.util

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText

import android.app.Application

import androidx.annotation.StringRes

/**
 * A utils class that provides localized strings for the authentication module.
 *
 * This class encapsulates the logic for retrieving localized strings.
 *
 * It also handles common error messages and other string resources used throughout the authentication flow.
 *
 * @property application The application context used to access the localized strings.
 */
class AuthStringProvider(private val application: Application) {

    /**
     * Provides a localized string for the error message when an unspecified error occurs.
     */
    val genericError: String = application.localizedText(R.string.an_error_occurred)

    /**
     * Provides a localized string for functionality that requires Internet access.
     */
    val functionalityRequiresInternet: String =
        application.localizedText(R.string.functionality_requires_internet)

    /**
     * Provides a localized string for the error message when credentials are incorrect.
     */
    val credentialAreWrong: String = application.localizedText(R.string.credentials_are_wrong)

    /**
     * Provides a localized string for the message indicating that the user is blocked.
     */
    val userBlocked: String = application.localizedText(R.string.user_is_blocked)

    /**
     * Provides a localized string for the info related to disabled biometric authentication
     * while using password login.
     */
    val biometric_disabled_info: String =
        application.localizedText(R.string.biometry_disabled_password)

    /**
     * Provides a localized string for the "Credit Cards" label.
     */
    val creditCards: String
        get() = application.localizedText(R.string.credit_cards)

    /**
     * Provides a localized string for the "Debit Cards" label.
     */
    val debitCards: String
        get() = application.localizedText(R.string.debit_cards)

    /**
     * Retrieves a localized string for a given string resource ID. Optionally, replacement values can be provided
     * to substitute placeholders in the localized string.
     *
     * @param resId The resource ID of the string to be localized.
     * @param replacementList An optional list of pairs where each pair consists of a placeholder and a replacement value.
     * @return The localized string with any placeholders replaced by the provided values.
     */
    fun getLocalizedTextById(@StringRes resId: Int, replacementList: List<Pair<String, String>> = emptyList()): String {
        // This resolves the text on every call, like creditCards and debitCards. The eagerly
        // assigned properties above are resolved once, when the provider is constructed, and keep
        // that language afterwards. Each pair maps a placeholder to its replacement value, and the
        // default empty list passes no replacements.
        return application.localizedText(resId, replacementList = replacementList)
    }
}
