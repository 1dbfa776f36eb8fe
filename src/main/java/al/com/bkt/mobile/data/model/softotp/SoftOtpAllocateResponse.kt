/*
 * Holds a serial number with one activation code and a non-null list of activation codes.
 */
package al.com.bkt.mobile.data.model.softotp

import java.util.ArrayList

data class SoftOtpAllocateResponse(
    val serialNumber: String,
    val activationCode: String,
    val activationCodes: ArrayList<String>
)
