/*
 * Pairs a code with a name; Parcelable so Android bundles can carry it.
 */
package al.com.bkt.mobile.data.model.payment.bill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtraField(
    val code: String,
    val name: String,
) : Parcelable
