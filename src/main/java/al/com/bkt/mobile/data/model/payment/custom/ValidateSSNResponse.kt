/*
 * Holds a nullable owner name and address with a required balance; @Parcelize generates the
 * Parcelable code.
 */
package al.com.bkt.mobile.data.model.payment.custom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateSSNResponse(
    val ownerName: String?,
    val ownerAddress: String?,
    val balance: Double,
) : Parcelable
