/*
 * Holds the source account, amount, charges, purpose fields and beneficiary for executing a
 * transfer.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

/**
 * Details, customerClassification and both purpose fields are var, so they may be set after
 * construction.
 */
data class ExecuteTransferRequest(
    val accountNumber: String,
    val accountCurrency: String,
    val branchCode: String,
    val transferAmount: Double,
    val transferCurrency: String,
    var details: String? = null,
    val charges: String,
    var customerClassification: String? = null,
    var internalTransferPurpose: String? = null,
    var transferPurpose: String? = null,
    val transferSubcategory: String,
    val beneficiary: ExecuteTransferBeneficiary,
    val classificationBeneficiaryInformation: String? = null,
    val regulatoryReporting: String? = null
)
