package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

/**
 * Every event carries a fixed name and an optional property map. Objects use null rather than an
 * empty map when they have no properties. Keys are plain display strings, so renaming one splits
 * the data sent under the old key.
 */
sealed class Event(
    private val name: String,
    private val properties: Map<String, Any>?,
) {
    data object AddNewDepositProductOpenedEvent : Event(
        name = "Add New Deposit Product Opened",
        properties = null,
    )

    data object AddNewDepositDetailsEvent : Event(
        name = "Add New Deposit Details",
        properties = null,
    )

    /**
     * Amount and interest rate stay Doubles in the map, while every other value is a String, so
     * their type is kept when sent.
     */
    data class AddNewDepositConfirmationEvent(
        val depositMaturityDate: String,
        val minAmount: String,
        val accountType: String,
        val accountBranch: String,
        val amount: Double,
        val currency: String,
        val maturityDate: String,
        val interestRate: Double,
        val automaticRenewal: String,
    ) : Event(
        name = "Add New Deposit Confirmation",
        properties =
            mapOf(
                "Deposit Maturity Date" to depositMaturityDate,
                "Min Amount" to minAmount,
                "Account Type" to accountType,
                "Account Branch" to accountBranch,
                "Amount" to amount,
                "Currency" to currency,
                "Maturity Date" to maturityDate,
                "Interest Rate" to interestRate,
                "Automatic Renewal" to automaticRenewal,
            ),
    )

    /**
     * Missing optional fields are left out of the map, so a null code, autoRenewal, renewalType,
     * failCode or failReason never appears as a key. failReason and failCode default to null,
     * which gives a success result with no fail keys.
     */
    data class AddNewDepositResultEvent(
        val code: String?,
        val maturityDate: String,
        val autoRenewal: Boolean?,
        val renewalType: String?,
        val amount: Double,
        val currency: String,
        val accountBranch: String,
        val accountOverdraftUsage: Boolean,
        val failReason: String? = null,
        val failCode: Int? = null,
    ) : Event(
        name = "Add New Deposit Result",
        properties =
            // Optional values are added only when present.
            mutableMapOf<String, Any>(
                "Maturity Date" to maturityDate,
                "Amount" to amount,
                "Currency" to currency,
                "Account Branch" to accountBranch,
                "Overdraft Usage" to accountOverdraftUsage.toYesNoForAnalytics(),
            ).apply {
                code?.let { put("Code", it) }
                // Booleans go through toYesNoForAnalytics here and for overdraft usage, so both
                // flags are sent as text rather than true or false.
                autoRenewal?.let { put("Automatic Renewal", it.toYesNoForAnalytics()) }
                renewalType?.let { put("Renewal Type", it) }
                failCode?.let { put("Fail Code", it) }
                failReason?.let { put("Fail Reason", it) }
            },
    )

    data object AddNewSavingsAccountMenuOpenedEvent : Event(
        name = "Add New Savings Account Menu Opened",
        properties = null,
    )

    data object AddNewSmartPensionMenuOpenedEvent : Event(
        name = "Add New Smart Pension Menu Opened",
        properties = null,
    )

    data object ApplyForCreditCardMenuOpenedEvent : Event(
        name = "Apply For Credit Card Menu Opened",
        properties = null,
    )

    data object ApplyForCCReadMoreEvent : Event(
        name = "Apply For Credit Card Read More",
        properties = null,
    )

    data class ApplyForCreditCardDetailsEvent(
        val cardTypeDescription: String,
    ) : Event(
        name = "Apply For Credit Card Details",
        properties =
            mapOf(
                "Card Type Description" to cardTypeDescription,
            ),
    )

    /**
     * This uses the same "Card Type Description" key as ApplyForCreditCardDetailsEvent, so the two
     * steps can be matched by card type.
     */
    data class ApplyForCreditCardIncomeInformationEvent(
        val cardTypeDescription: String,
    ) : Event(
        name = "Apply For Credit Card Income Information",
        properties =
            mapOf(
                "Card Type Description" to cardTypeDescription,
            ),
    )
}
