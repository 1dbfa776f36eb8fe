/*
 * Keeps access and refresh tokens in AppSecurity's encrypted string storage under two fixed keys
 * and reads them fresh on each property access. Removing a token writes null under its key.
 */
package al.com.bkt.mobile.auth

import al.com.bkt.mobile.data.authentication.TokenProvider
import com.seldalia.appsecurity.AppSecurity

class SecureTokenProvider : TokenProvider {

    override val accessToken: String?
        get() = AppSecurity.getEncryptedString(ACCESS_TOKEN_KEY, null)

    override val refreshToken: String?
        get() = AppSecurity.getEncryptedString(REFRESH_TOKEN_KEY, null)

    /**
     * Held only in memory, so each new instance starts with no handshake made and the flag is
     * never saved.
     */
    private var handshakeMade: Boolean = false

    override fun isHandshakeMade(): Boolean = handshakeMade

    override fun putAccessToken(token: String?) {
        AppSecurity.putEncryptedString(key = ACCESS_TOKEN_KEY, token)
    }

    override fun putRefreshToken(token: String?) {
        AppSecurity.putEncryptedString(key = REFRESH_TOKEN_KEY, token)
    }

    override fun removeAccessToken() {
        AppSecurity.putEncryptedString(key = ACCESS_TOKEN_KEY, value = null)
    }

    override fun removeRefreshToken() {
        AppSecurity.putEncryptedString(key = REFRESH_TOKEN_KEY, value = null)
    }

    override fun setHandshake(value: Boolean) {
        handshakeMade = value
    }

    companion object {
        private const val ACCESS_TOKEN_KEY = "user_access_token"
        private const val REFRESH_TOKEN_KEY = "user_refresh_token"
    }

}
