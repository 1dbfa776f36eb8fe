/*
 * Holds only a device identifier; as a plain class, it gets no data-class equals, hashCode or
 * copy.
 */
package al.com.bkt.mobile.data.model.softotp

class SoftOtpDeactivateRequest(
    val deviceId: String
)
