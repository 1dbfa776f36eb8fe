/*
 * Immutable result of a QR validation: invoice fields, amount with currency, the parties, payment
 * date and purchased articles.
 */
package al.com.bkt.mobile.data.model.smartpos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, which works because ShoppingCartArticle is Parcelable
 * too.
 */
@Parcelize
data class QrValidationResult(
    val status: String,
    val invoiceNumber: String,
    val invoiceDate: String,
    val amount: Double,
    val currency: String,
    val customerName: String,
    val sellerName: String,
    val paymentDate: String,
    val articles: List<ShoppingCartArticle>,
) : Parcelable
