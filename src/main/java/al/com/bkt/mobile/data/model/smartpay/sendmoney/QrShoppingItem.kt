/*
 * Describes one entry of QrData.items; all five fields are nullable.
 */
package al.com.bkt.mobile.data.model.smartpay.sendmoney

data class QrShoppingItem(
    val name: String?,
    val quantity: Double?,
    val amount: Double?,
    val vatAmount: Double?,
    val unit: String?
)
