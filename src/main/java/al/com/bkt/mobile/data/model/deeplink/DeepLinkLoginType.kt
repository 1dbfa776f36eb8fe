/*
 * Ties each login type entry to the string value it is matched against.
 */
package al.com.bkt.mobile.data.model.deeplink

enum class DeepLinkLoginType (val value : String){
    LOGIN_TYPE_REGULAR("REGULAR"),
    LOGIN_TYPE_EMAIL("EMAIL_OTP");

    companion object{
        /**
         * Matching is exact and case-sensitive; any unknown or empty value gives null.
         */
        fun getLoginTypeByValue(value : String) : DeepLinkLoginType?{
            return DeepLinkLoginType.entries.firstOrNull { it.value == value }
        }
    }
}
