package al.com.bkt.mobile.data.model.mobile

data class LastRechargeNumber(
    val mobileNumber: String?,
    val fullName: String?,
    val mobileOperatorLogo: String?,
    val rechargeType: String?,
    val rechargeAmount: Double,
    val rechargeDate: String?,
    val contractNumber: String?
)

/**
 * Null logo, contract number and mobile number become empty strings, while fullName stays
 * nullable. The contract number is passed on as contractNo.
 */
fun LastRechargeNumber.mapIntoPreviouslyUsedRecharge() = PreviouslyUsedRecharge(
    imageUrl = mobileOperatorLogo.orEmpty(),
    name = fullName,
    contractNo = contractNumber.orEmpty(),
    phone = mobileNumber.orEmpty()
)
