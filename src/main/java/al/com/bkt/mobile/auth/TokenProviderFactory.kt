/*
 * Each call returns a fresh SecureTokenProvider; no instance is shared.
 */
package al.com.bkt.mobile.auth

import al.com.bkt.mobile.data.authentication.TokenProvider

object TokenProviderFactory {

    fun makeSecureTokenProvider(): TokenProvider {
        return SecureTokenProvider()
    }

}
