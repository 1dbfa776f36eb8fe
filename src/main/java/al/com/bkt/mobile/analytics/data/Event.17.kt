package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

// Analytics event identified by a name, with optional properties.
sealed class Event(
    val name: String,
    val properties: Map<String, Any>?,
) {

    /**
     * The property keys are fixed strings that name the fields for analytics; renaming one changes
     * what is reported.
     */
    data class NewSmsWithdrawalDetailsEvent(
        val withdrawalType: String,
        val amountType: String,
        val amount: Double,
        val atm: String,
        val validityTime: Int,
    ) : Event(
        name = "New Sms Withdrawal Details",
        properties = mutableMapOf(
            "Cardless Withdrawal Type" to withdrawalType,
            "Amount Type" to amountType,
            "Amount" to amount,
            "Atm" to atm,
            "Validity Time" to validityTime
        )
    )

    data class NewSmsWithdrawalResultEvent(
        val withdrawalType: String,
        val amountType: String,
        val amount: Double,
        val atm: String,
        val validityTime: Int,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "New Sms Withdrawal Result",
        properties = mutableMapOf(
            "Cardless Withdrawal Type" to withdrawalType,
            "Amount Type" to amountType,
            "Amount" to amount,
            "Atm" to atm,
            "Validity Time" to validityTime
        ).apply {
            /**
             * The fail keys are added only when their values are non-null, so a successful result
             * carries just the five base keys and never a null value, as Map<String, Any>
             * requires.
             */
            failCode?.let {
                this["Fail Code"] = failCode
            }
            failReason?.let {
                this["Fail Reason"] = failReason
            }
        }
    )

    /**
     * Events that take no input are data objects with null properties, so they carry a name only
     * and no property map.
     */
    data object NewTrafficFinePaymentInformationOpened :
        Event(
            name = "New Traffic Fine Payment Information Opened",
            properties = null
        )

    data class NewTrafficFinePaymentInformationEvent(
        val findFineInformationBy: String
    ) : Event(
        name = "New Traffic Fine Payment Information",
        properties = mutableMapOf(
            "Fine Information By" to findFineInformationBy
        )
    )

    data object OverdraftApplicationLandingEvent :
        Event(
            name = "Overdraft Application Landing",
            properties = null
        )

    data object OverdraftApplicationEducationInformationEvent :
        Event(
            name = "Overdraft Application Education Information",
            properties = null
        )

    data object OverdraftApplicationDetailsEvent :
        Event(
            name = "Overdraft Application Details",
            properties = null
        )

    data class OverdraftApplicationOrderConfirmationEvent(
        val currency: String,
        val overdraftLimit: Double,
        val bktBranch: String
    ) : Event(
        name = "Overdraft Application Order Confirmation",
        properties = mapOf(
            "Currency" to currency,
            "Overdraft Limit" to overdraftLimit,
            "BKT Branch" to bktBranch
        )
    )

    data object OverdraftApplicationPersonalInformationEvent :
        Event(
            name = "Overdraft Application Personal Information",
            properties = null
        )

    /**
     * Only amount and currency are always sent. Salary, fail code and fail reason are added only
     * when set, and branchId never goes into the properties.
     */
    data class OverdraftApplicationResultEvent(
        val salaryViaBkt: Boolean? = null,
        val overdraftAmount: Double,
        val overdraftCurrency: String,
        val branchId: String? = null,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Overdraft Application Result",
        properties = mutableMapOf<String, Any>(
            "Overdraft Amount" to overdraftAmount,
            "Overdraft Currency" to overdraftCurrency,
        ).apply {
            // The "Salary Via BKT" key is added only when salaryViaBkt is non-null, and its value
            // is the result of toYesNoForAnalytics rather than the raw Boolean.
            salaryViaBkt?.let {
                this["Salary Via BKT"] = salaryViaBkt.toYesNoForAnalytics()
            }
            failCode?.let {
                this["Fail Code"] = failCode
            }
            failReason?.let {
                this["Fail Reason"] = failReason
            }
        }
    )
}
