/*
 * Holds a status with invoice, party, amount, currency and article fields; every property is
 * nullable, including the articles list.
 */
package al.com.bkt.mobile.data.model.smartpos

data class QrValidateResponse(
    val status: String?,
    val invoiceNumber: String?,
    val invoiceDate: String?,
    val amount: Double?,
    val currency: String?,
    val customerName: String?,
    val sellerName: String?,
    val paymentDate: String?,
    val articles: List<ShoppingCartArticleDto>?
)
