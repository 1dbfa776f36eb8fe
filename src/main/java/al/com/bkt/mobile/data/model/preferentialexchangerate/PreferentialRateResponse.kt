/*
 * Models one preferential rate record as received, with nullable status, approval and execution
 * fields and optional image paths for each currency. It also converts that record into the
 * PreferentialExchangeRate model. The mapper copies most fields unchanged but drops
 * customerNumber, userBranch, treasuryApprover and the two plain image paths. It reduces each
 * currency's three sized image paths to a single path by taking the biggest non-empty size. It
 * sets idSequence to an empty string because this record has no such field.
 */
package al.com.bkt.mobile.data.model.preferentialexchangerate

import al.com.bkt.mobile.data.model.exchange.PreferentialExchangeRate

/**
 * transactionAmount, toAmountRequested and toAmountApproved default to 0.0 when a constructor
 * caller omits them, but they stay nullable, so an explicit null can still reach the mapper
 * unchanged.
 */
data class PreferentialRateResponse(
  val toCurrency: String,
  val fromCurrency: String,
  val status: Int?,
  val statusDesc: String?,
  val initialExchangeRate: Double,
  val approvedExchangeRate: Double?,
  val requestedAmount: Double,
  val requestDate: String,
  val transactionCurrency: String,
  val oid: String,
  val customerNumber: String,
  val fromAccount: String,
  val fromAccountBranch: String,
  val toAccount: String,
  val toAccountBranch: String,
  val transactionAmount: Double?=0.0,
  val transactionType: String,
  val approvalDate: String?,
  val executionDate: String?,
  val userBranch: String,
  val description: String?,
  val flexRefNumber: String?,
  val treasuryApprover: String?,
  val toAmountRequested: Double? =0.0,
  val toAmountApproved: Double? = 0.0,
  val toCurrencyImagePath: String? = null,
  val toCurrencySmallImagePath: String? = null,
  val toCurrencyMediumImagePath: String? = null,
  val toCurrencyBigImagePath: String? = null,
  val fromCurrencyImagePath: String? = null,
  val fromCurrencySmallImagePath: String? = null,
  val fromCurrencyMediumImagePath: String? = null,
  val fromCurrencyBigImagePath: String? = null,
  val expirationDate: String?
)

fun PreferentialRateResponse.mapToPreferentialExchangeRate(): PreferentialExchangeRate {
    return PreferentialExchangeRate(
        toCurrency = toCurrency,
        fromCurrency = fromCurrency,
        status = status,
        statusDesc = statusDesc,
        initialExchangeRate = initialExchangeRate,
        approvedExchangeRate = approvedExchangeRate,
        requestedAmount = requestedAmount,
        requestDate = requestDate,
        transactionCurrency = transactionCurrency,
        oid = oid,
        fromAccount = fromAccount,
        fromAccountBranch = fromAccountBranch,
        toAccount = toAccount,
        toAccountBranch = toAccountBranch,
        transactionAmount = transactionAmount,
        transactionType = transactionType,
        approvalDate = approvalDate,
        executionDate = executionDate,
        toAmountRequested = toAmountRequested,
        toAmountApproved = toAmountApproved,
        toCurrencyImagePath =
            if (!toCurrencyBigImagePath.isNullOrEmpty()) {
                // Example: big is null, medium is empty and small is set, so small is used; if all
                // three are null or empty, the result is an empty string rather than null.
                toCurrencyBigImagePath
            } else if (!toCurrencyMediumImagePath.isNullOrEmpty()) {
                toCurrencyMediumImagePath
            } else if (!toCurrencySmallImagePath.isNullOrEmpty()) {
                toCurrencySmallImagePath
            } else {
                ""
            },
        fromCurrencyImagePath =
            if (!fromCurrencyBigImagePath.isNullOrEmpty()) {
                // Uses the same big, then medium, then small preference as the to-currency path
                // above.
                fromCurrencyBigImagePath
            } else if (!fromCurrencyMediumImagePath.isNullOrEmpty()) {
                fromCurrencyMediumImagePath
            } else if (!fromCurrencySmallImagePath.isNullOrEmpty()) {
                fromCurrencySmallImagePath
            } else {
                ""
            },
        flexRefNumber = flexRefNumber,
        description = description,
        expirationDate = expirationDate,
        idSequence = "",
    )
}
