/*
 * @Parcelize generates Parcelable code for this pair of description and id strings.
 */
package al.com.bkt.mobile.data.model.payment.education

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Service(
    val serviceDescription: String,
    val serviceId: String
): Parcelable
