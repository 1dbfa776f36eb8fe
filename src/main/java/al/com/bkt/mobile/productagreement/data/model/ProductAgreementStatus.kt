/*
 * Pairs a product name with its activation flag; `@Parcelize` generates the Parcelable code.
 */
package al.com.bkt.mobile.productagreement.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAgreementStatus(
    val productName: String,
    val isActivated: Boolean,
) : Parcelable
