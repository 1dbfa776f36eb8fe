package al.com.bkt.mobile.data.model.dashboard

/**
 * Payment of a traffic fine (POST services/traffic-fines): the fine as the lookup returned it and
 * the account it is paid from.
 */
data class FinePaymentRequest(
    val carPlate: String?,
    val carOwner: String?,
    val carType: String?,
    val fineLocation: String?,
    val fineId: String?,
    val fineDate: String?,
    val fineAmount: Double?,
    val paymentAmount: Double?,
    val penaltyAmount: Double?,
    val paymentCurrency: String?,
    val treasuryCode: String?,
    val structureCode: String?,
    val structureName: String?,
    val treasuryAccount: String?,
    val reportAccount: String?,
    val sourceAccountName: String?,
    val sourceAccountBalance: Double?,
    val sourceAccountNumber: String?,
    val sourceAccountCurrency: String?,
    val sourceAccountBranch: String?,
    val feeAmount: Double?,
    val detail: String?
)
