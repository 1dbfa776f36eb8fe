/*
 * Holds a single deactivated flag; as a plain class, it gets no data-class equality or copy.
 */
package al.com.bkt.mobile.data.model.softotp

class SoftOtpDeactivateResponse(
    val deactivated: Boolean
)
