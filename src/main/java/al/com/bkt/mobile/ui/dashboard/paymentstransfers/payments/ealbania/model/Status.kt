/*
 * Order status enum whose parser accepts either a status name or a digit code.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model

enum class Status(val value: String) {
    NEW("New"),
    PAID("Paid"),
    DELIVERED("Delivered"),
    EXPIRED("Expired");

    companion object {
        fun getEnumByValue(value: String): Status {
            // Input is lowercased first, so "PAID" and "1" both give PAID; any other text falls
            // back to EXPIRED.
            return when (value.lowercase()) {
                "new", "0" -> NEW
                "paid", "1" -> PAID
                "delivered", "2" -> DELIVERED
                "expired", "3" -> EXPIRED
                else -> EXPIRED
            }
        }
    }
}
