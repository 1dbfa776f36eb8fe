/*
 * Stores and reads one SDK id through AppSecurity's encrypted string storage under a fixed key,
 * passing null as the read's default.
 */
package al.com.bkt.mobile.analytics.countly

import com.seldalia.appsecurity.AppSecurity

class CountlyProvider {

    fun getCountlySdkId() = AppSecurity.getEncryptedString(
        ENCRYPTED_COUNTLY_DEVICE_ID, null
    )
    fun setCountlySdkId(id: String) = AppSecurity.putEncryptedString(ENCRYPTED_COUNTLY_DEVICE_ID, id)


    companion object {
        private const val ENCRYPTED_COUNTLY_DEVICE_ID = "countly_sdk_id"
    }
}
