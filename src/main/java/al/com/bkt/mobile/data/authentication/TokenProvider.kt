/*
 * Abstracts storage of access and refresh tokens and a handshake flag; null tokens are accepted on
 * put.
 */
package al.com.bkt.mobile.data.authentication

interface TokenProvider {
    val accessToken: String?
    val refreshToken: String?
    fun putAccessToken(token: String?)
    fun putRefreshToken(token: String?)
    fun removeAccessToken()
    fun removeRefreshToken()
    fun setHandshake(value: Boolean)
    fun isHandshakeMade(): Boolean
}
