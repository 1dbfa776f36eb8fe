/*
 * Holds the login type as raw text, which getLoginTypeByValue can turn into an entry.
 */
package al.com.bkt.mobile.data.model.deeplink

data class LoginTypeResponse(val deeplinkLoginType : String)
