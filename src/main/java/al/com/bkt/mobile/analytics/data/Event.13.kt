package al.com.bkt.mobile.analytics.data

/**
 * Properties default to null, so parameterless events such as the data objects carry no map at
 * all; readers must handle both null and empty.
 */
sealed class Event(
    val name: String,
    val properties: Map<String, Any>? = null
) {

    data class InvestmentRegisterDemoResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Investment Register Demo Result",
        properties = mutableMapOf<String, Any>().apply {
            /**
             * Null fail fields are left out of the map rather than stored, since the map's values
             * are non-null Any; a success event with no code or reason ends up with an empty map,
             * not null.
             */
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )
    data class LinkNewAccountConfirmationEvent(
        val cardType: String,
        val accountBranch: String
    ) : Event(
        name = "Link New Account Confirmation",
        properties = mapOf(
            "Card Type" to cardType,
            "Account Branch" to accountBranch
        )
    )
    data class LinkNewAccountResultEvent(
        val accountBranch: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Link New Account Result",
        properties = mutableMapOf<String, Any>(
            "Account Branch" to accountBranch
        ).apply {
            // Same rule as the demo result: only "Account Branch" is always present, and fail keys
            // appear only when set.
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )
    data object LoanApplicationDetailEvent : Event(
        name = "Loan Application Detail",
    )
    data class MobileRechargeConfirmationEvent(
        val institutionName: String,
        val accountType: String,
        val isOffer: Boolean,
        val rechargeAmount: Double,
        val rechargeCurrency: String,
    ) : Event(
        name = "Mobile Recharge Confirmation",
        properties = mutableMapOf(
            "Type" to "Mobile Recharge",
            "Institution Name" to institutionName,
            "Account Type" to accountType,
            "Package Or Credit" to if (isOffer) "Package" else "Credit",
            "Amount" to rechargeAmount,
            "Currency" to rechargeCurrency
        )
    )
    data class MobileRechargeDetailsEvent(
        val institutionName: String
    ) : Event(
        name = "Mobile Recharge Details",
        properties = mutableMapOf(
            "Institution Name" to institutionName
        )
    )
    data object MobileRechargeLastRechargesSelectionEvent : Event(
        name = "Mobile Recharge Last Recharges Selection"
    )
    data object MobileRechargeMenuOpenedEvent : Event(
        name = "Mobile Recharge Menu Opened"
    )
    data object MobileRechargePhoneNumberEvent : Event(
        name = "Mobile Recharge Phone Number"
    )
    data object MobileRechargePhoneNumberFromMyContactsSelectionEvent : Event(
        name = "Mobile Recharge Phone Number From My Contacts Selection"
    )
    data object MobileRechargePhoneNumberFromPreviouslyUsedSelectEvent : Event(
        name = "Mobile Recharge Phone Number From Previously Used Selection"
    )
    data object MobileRechargeProviderSelectionEvent : Event(
        name = "Mobile Recharge Provider Selection"
    )
}
