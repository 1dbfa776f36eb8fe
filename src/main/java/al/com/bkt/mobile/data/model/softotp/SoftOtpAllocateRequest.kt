/*
 * Holds a device identifier and a checksumRequired flag that may be left null.
 */
package al.com.bkt.mobile.data.model.softotp

data class SoftOtpAllocateRequest(
    val checksumRequired: Boolean?,
    val deviceId: String
)
