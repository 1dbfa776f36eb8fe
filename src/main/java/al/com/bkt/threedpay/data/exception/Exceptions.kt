/*
 * Errors thrown by the payment repository: either a generic failure or one that carries a server
 * message.
 */
package al.com.bkt.threedpay.data.exception

sealed class Exceptions : Exception() {
    object CommonException : Exceptions()
    data class HttpException(val errorMessage: String) : Exceptions()
}
