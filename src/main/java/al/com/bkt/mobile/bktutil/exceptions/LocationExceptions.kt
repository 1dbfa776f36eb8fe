/*
 * Defines two location failures as singleton exceptions, each with a fixed message, which callers
 * can match exhaustively.
 */
package al.com.bkt.mobile.bktutil.exceptions

sealed class LocationExceptions(
    override val message: String
) : Exception(message) {
    data object ProviderClientException : LocationExceptions("Location Provider Client is null")
    data object PermissionException : LocationExceptions("Location permission is not granted")
}
