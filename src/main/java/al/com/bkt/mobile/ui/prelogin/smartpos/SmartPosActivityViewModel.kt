/*
 * Exposes clearToken, which drops the stored access token by writing null through the injected
 * TokenProvider.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.framework.BaseViewModel

class SmartPosActivityViewModel(
    private val tokenProvider: TokenProvider
) : BaseViewModel() {

    fun clearToken() {
        tokenProvider.putAccessToken(null)
    }
}
