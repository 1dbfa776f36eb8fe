/*
 * One university entry, whose image may be null.
 */
package al.com.bkt.mobile.data.model.payment.education

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates its Parcelable code.
 */
@Parcelize
data class University(
    val institutionId: String,
    val universityName: String,
    val image: String?
) : Parcelable
