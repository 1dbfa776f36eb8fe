/*
 * Holds the SSO POST target URL and its form-encoded body.
 */
package al.com.bkt.mobile.ui.investment.mymarket

data class SSOLoginInfo(val url: String, val postData: String)
