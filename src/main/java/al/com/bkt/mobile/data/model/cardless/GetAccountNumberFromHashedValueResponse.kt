package al.com.bkt.mobile.data.model.cardless

/**
 * The real account number behind a masked (hashed) one.
 */
data class GetAccountNumberFromHashedValueResponse(
    val accountNumber: String
)
