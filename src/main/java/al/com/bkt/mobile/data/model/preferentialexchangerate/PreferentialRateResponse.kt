package al.com.bkt.mobile.data.model.preferentialexchangerate

import al.com.bkt.mobile.data.model.exchange.PreferentialExchangeRate

/**
 * Maps the detailed rate response, copying every field across and picking one image per currency.
 */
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
        imageToCurrency =
            if (!toCurrencyBigImagePath.isNullOrEmpty()) {
                toCurrencyBigImagePath
            } else if (!toCurrencyMediumImagePath.isNullOrEmpty()) {
                toCurrencyMediumImagePath
            } else if (!toCurrencySmallImagePath.isNullOrEmpty()) {
                toCurrencySmallImagePath
            } else {
                ""
            },
        imageFromCurrency =
            if (!fromCurrencyBigImagePath.isNullOrEmpty()) {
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
        openDate = "",
    )
}
