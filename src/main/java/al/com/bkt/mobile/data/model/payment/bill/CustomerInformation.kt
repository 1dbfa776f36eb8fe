/*
 * Holds a code and its description; Parcelable so Android bundles can carry it.
 */
package al.com.bkt.mobile.data.model.payment.bill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerInformation(
    val code: String,
    val description: String,
) : Parcelable
