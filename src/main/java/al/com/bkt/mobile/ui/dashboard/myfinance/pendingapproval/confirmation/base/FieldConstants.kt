/*
 * Holds the string keys that the view-list initializers use to read values out of a pending
 * approval's field map, grouped loosely by transaction type, plus the shared EMPTY_STRING
 * fallback. A lookup matches only when the map key equals the value here exactly, so changing a
 * value changes which entry every reader finds. Several constants share one string value and so
 * read the same map entry.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

object FieldConstants {
    const val FROM_ACCOUNT = "fromAccount"
    const val TO_ACCOUNT = "toAccount"
    const val FROM_ACCOUNT_AVAILABLE_BALANCE = "fromAccountAvailableBalance"
    const val FROM_ACCOUNT_AVAILABLE_BALANCE_CURRENCY = "fromAccountAvailableBalanceCurrency"
    const val AMOUNT = "amount"
    const val CURRENCY = "currency"
    const val PROCESS_DATE = "processDate"
    const val DESCRIPTION = "description"
    const val MAKER = "maker"
    const val FROM_ACCOUNT_OVERDRAFT_LIMIT = "fromAccountValidOverdraftLimit"
    const val DETAILS = "details"
    /**
     * The customs list reads this key both for its SSN row and for its personal ID pair.
     */
    const val CUSTOMS_SSN = "ssn"
    const val DEPOSIT_STATUS = "status"
    const val DEPOSIT_CONTRACT = "depositContract"
    const val DEPOSIT_PRODUCT_NAME = "productName"
    const val DEPOSIT_START_DATE = "startDate"
    const val DEPOSIT_MATURITY_DATE = "maturityDate"
    const val DEPOSIT_BRANCH = "branch"
    const val DEPOSIT_INTEREST_RATE = "interestRate"
    const val DEPOSIT_INTEREST = "interest"
    const val DEPOSIT_ROLLOVER = "rollover"
    const val DEPOSIT_ROLLOVER_TYPE = "rolloverType"
    const val DEPOSIT_AUTO_RENEWAL = "autoRenewal"
    /**
     * This has the same string as BENEFICIARY_NAME below, so both names read one map entry; the
     * fiscalization list uses BENEFICIARY_NAME for its card name.
     */
    const val INTERNATIONAL_TRANSFER_BENEFICIARY_NAME = "beneficiaryName"
    const val INTERNATIONAL_TRANSFER_CUSTOMER_CLASIFICIATION = "customerClassification"
    const val INTERNATIONAL_TRANSFER_PURPOSE = "transferPurpose"
    const val CREDIT_CARD_HOLDER_NAME = "cardHolderName"
    const val CREDIT_CARD_NUMBER = "creditCardNumber"
    const val CREDIT_CARD_TYPE = "cardType"
    const val CREDIT_CARD_OLD_ONLINE_LIMIT = "oldOnlineLimit"
    const val CREDIT_CARD_NEW_ONLINE_LIMIT = "newOnlineLimit"
    const val CREDIT_CARD_TOTAL_LIMIT = "totalLimit"
    const val CURRENCY_EXCHANGE_TRANSACTION_TYPE = "transactionType"
    const val CURRENCY_EXCHANGE_RATE = "exchangeRate"
    const val CURRENCY_EXCHANGE_SELL_CURRENCY = "amountToSellCurrency"
    const val CURRENCY_EXCHANGE_SELL_AMOUNT = "amountToSell"
    const val CURRENCY_EXCHANGE_BUY_CURRENCY = "amountToBuyCurrency"
    const val BENEFICIARY_NAME = "beneficiaryName"
    const val UNIREF = "uniref"

    // Bill Payment
    const val BILL_PAYMENT_INVOICE_NUMBER = "invoiceNumber"
    /**
     * This equals INSTITUTION_NAME, which the customs list reads for its card name and icon.
     */
    const val BILL_PAYMENT_INSTITUTION = "institutionName"
    const val BILL_PAYMENT_DUE_DATE = "dueDate"
    const val BILL_PAYMENT_CUSTOMER_ID = "customerId"


    const val TRAFFIC_FINE_CAR_OWNER = "carOwner"
    const val TRAFFIC_FINE_CAR_TYPE = "type"
    const val TRAFFIC_FINE_PLACE = "place"
    const val TRAFFIC_FINE_PLATE = "plate"
    const val FISCALIZATION_INVOCE_NUMBER = "invoiceNo"
    const val FISCALIZATION_INVOCE_DATE = "invoiceDate"
    const val TRAFFIC_FINE_NUMBER = "fineNumber"
    const val TRAFFIC_FINE_DATE = "date"
    const val TRAFFIC_FINE_DETAIL = "detail"

    //economic account
    const val ECONOMIC_ACCOUNTS = "economicAccounts"
    const val ECONOMIC_ACCOUNT_CODE = "code"
    /**
     * ECONOMIC_ACCOUNT_AMOUNT and ECONOMIC_ACCOUNT_DESCRIPTION equal AMOUNT and DESCRIPTION, so
     * within one map they read the same entries as those keys.
     */
    const val ECONOMIC_ACCOUNT_AMOUNT = "amount"
    const val ECONOMIC_ACCOUNT_DESCRIPTION = "description"

    //treasury
    const val INSTITUTION_NAME = "institutionName"
    const val INSTITUTION_ID = "institutionId"
    const val TREASURY_BRANCH_DESCRIPTION = "treasuryBranchDescription"
    const val USER_NAME = "userName"
}

/**
 * This constant is top-level, so initializers in this package use it without qualification as the
 * default for missing or null String fields and for empty icons.
 */
const val EMPTY_STRING = ""
