/*
 * One purchased line item, parcelable so it can be carried inside a QrValidationResult.
 */
package al.com.bkt.mobile.data.model.smartpos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingCartArticle(
    val name: String,
    val unit: String,
    val quantity: Int,
    val amount: Double,
) : Parcelable
