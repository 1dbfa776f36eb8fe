/*
 * Describes one offer: company and product identifiers, texts, a Double price with its currency
 * string, and optional icon paths.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; only the four icon paths accept null.
 */
@Parcelize
data class Quote(
    val code: String,
    val company: String,
    val companyId: String,
    val coverage: String,
    val currency: String,
    val longDescription: String,
    val name: String,
    val offerId: String,
    val price: Double,
    val shortDescription: String,
    val subCategoryId: String,
    val companyIconPath: String?,
    val smallCompanyIconPath: String?,
    val mediumCompanyIconPath: String?,
    val bigCompanyIconPath: String?,
) : Parcelable
