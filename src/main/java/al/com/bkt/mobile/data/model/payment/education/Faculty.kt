/*
 * @Parcelize generates its Parcelable code, so it can travel in a Bundle; only image may be null.
 */
package al.com.bkt.mobile.data.model.payment.education

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Faculty(
    val facultyName: String,
    val institutionCif: String,
    val institutionCode: String,
    val image: String?
): Parcelable
