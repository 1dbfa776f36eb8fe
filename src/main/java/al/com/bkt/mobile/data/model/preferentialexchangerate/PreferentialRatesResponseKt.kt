/*
 * Converts a list-entry Rate into PreferentialExchangeRate; the JvmName annotation fixes the Java
 * facade class name that holds this top-level function.
 */
@file:JvmName("PreferentialRatesResponseKt")

package al.com.bkt.mobile.data.model.preferentialexchangerate

import al.com.bkt.mobile.data.model.exchange.PreferentialExchangeRate

/**
 * Only rate-level fields come from Rate. Account fields become empty strings, the requested and
 * approved to-amounts become 0.0, and the images and the approval and execution dates become null.
 * A null transactionType becomes an empty string. Unlike the single-record mapper, this one passes
 * idSequence through.
 */
fun Rate.mapToPreferentialExchangeRate(): PreferentialExchangeRate {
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
        fromAccount = "",
        fromAccountBranch = "",
        toAccount = "",
        toAccountBranch = "",
        transactionAmount = null,
        transactionType = transactionType ?: "",
        approvalDate = null,
        executionDate = null,
        toAmountRequested = 0.0,
        toAmountApproved = 0.0,
        toCurrencyImagePath = null,
        fromCurrencyImagePath = null,
        flexRefNumber = null,
        description = null,
        expirationDate = expirationDate,
        idSequence = idSequence,
    )
}
