/*
 * Carries the details of one uniref institution. Because it is Parcelable, it can be passed in an
 * Android Bundle or Intent.
 */
package al.com.bkt.mobile.data.model.payment.uniref

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * institutionServiceName is the only field here that may be null.
 */
@Parcelize
data class UnirefDetailResponse(
    val institutionId: String,
    val institutionName: String,
    val institutionServiceName: String?,
    val institutionDescription: String,
    val institutionCurrency: String,
    val institutionFullData: String,
    val unirefCode: String,
    val institutionAccount: String,
    val alternativeAccountNumber: String
) : Parcelable
