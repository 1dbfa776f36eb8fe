package al.com.bkt.mobile.data.model.cardless

/**
 * Amount of a cardless withdrawal to validate, with its currency and the withdrawal type (SMS or
 * QR).
 */
data class ValidateAmountRequest(
    val currency: String,
    val amount: Double,
    val transactionType: String
)
