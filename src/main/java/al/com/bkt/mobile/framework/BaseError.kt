package al.com.bkt.mobile.framework

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

/**
 * The error shown by [BaseErrorDialog]. It travels in the dialog's arguments, so it stays a
 * Parcelable.
 *
 * @param errorTitle string resource of the title; null gives the generic title
 * @param message the text shown under the title; null or empty gives the generic text
 * @param code the HTTP or response code the error came with, when there is one
 * @param sensitiveErrorMessage true when [message] may carry details the user must not see, so
 * the dialog shows the generic text instead
 * @param needToLogout true when the error ends the session: the screen goes back to the splash
 * instead of showing it
 */
@Parcelize
data class BaseError(
    @StringRes val errorTitle: Int? = null,
    val message: String? = null,
    val code: Int? = null,
    val sensitiveErrorMessage: Boolean = false,
    val needToLogout: Boolean = false
) : Parcelable {

    /**
     * Returns message unchanged. Turning a null or empty message into the generic text is left to
     * the dialog.
     */
    val errorMessage: String?
        get() = message
}
