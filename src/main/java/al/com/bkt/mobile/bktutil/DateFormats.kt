package al.com.bkt.mobile.bktutil

/**
 * Inline value class, so each constant is held as its bare pattern string at runtime while call
 * sites still get a distinct type instead of any String.
 */
@JvmInline
value class DateFormats(val format: String) {
    companion object {
        /**
         * The 'Z' is quoted, so it is matched or written as a literal letter and no zone is
         * parsed; the caller's formatter time zone decides the instant.
         */
        val DEFAULT_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val DEFAULT_FORMAT_WITH_MILISECONDS = DateFormats("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val DEFAULT_FORMAT_WITHOUT_MILISECONDS = DateFormats("yyyy-MM-dd'T'HH:mm:ss")
        val DEFAULT_TRANSACTION_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm")
        val DEFAULT_FORMAT_WITHOUT_TIME = DateFormats("yyyy-MM-dd")
        /**
         * MMMM gives the full month name in the formatter's locale, so the output text changes
         * with the device language.
         */
        val DATE_PICKER_FORMAT = DateFormats("dd MMMM, yyyy")
        val DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY = DateFormats("dd-MM-yyyy")
        val DAY_MONTH_LONG_YEAR_WITH_SPACE = DateFormats("dd MMMM yyyy")
        val DAY_MONTH_COMMA_YEAR_FORMAT = DateFormats("dd MMMM, yyyy")
        val YEAR_MONTH_DATE_WITHOUT_SEPARATOR = DateFormats("yyyyMMdd")
        val DATE_MONTH_YEAR_SPACE_HOUR_MINUTE_SECOND = DateFormats("dd.MM.yyyy HH:mm:ss")
        val DATE_MONTH_YEAR_SPACE_HOUR_MINUTE = DateFormats("dd.MM.yyyy HH:mm")
        val DAY_MONTH_YEAR_FORMAT = DateFormats("d MMMM, yyyy")
        val DAY_LONG_MONTH_YEAR_FORMAT = DateFormats("dd MMMM yyyy")
        val DATE_MONTH_YEAR_WITH_DOTS_FORMAT = DateFormats("dd.MM.yyyy")
        val DAY_MONTH_YEAR_WITH_SLASH_FORMAT = DateFormats("dd/MM/yyyy")
        val THRESHOLD_DATE_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val DATE_MONTH_YEAR_TIME_WITH_DOTS_FORMAT = DateFormats("dd.MM.yyyy HH:mm:ss")
        /**
         * Despite the name there is no day field: 20240305 would not parse, while 202403 does.
         */
        val YEAR_MONTH_DATE_FORMAT = DateFormats("yyyyMM")
        val DAY_MONTH_FORMAT = DateFormats("dd MMMM")
        val DAY_DOT_MONTH_DOT_YEAR_FORMAT_WITHOUT_TIME = DateFormats("dd.MM.yyyy")
        val DAY = DateFormats("dd")
        val YEAR = DateFormats("yyyy")
        /**
         * EEE is the short weekday and EEEE the full one; MMM and MMMM likewise pick short or full
         * month names.
         */
        val EXECUTE_PAYMENT_FORMAT = DateFormats("EEE, d MMM")
        val EXECUTE_PAYMENT_DAY_FORMAT = DateFormats("EEEE, d MMM")
        val EXECUTE_PAYMENT_FULL_MONTH_FORMAT = DateFormats("EEEE, d MMMM")
        val E_MONEY_TRANSACTION_OUTPUT = DateFormats("dd MMMM yyyy")
        val SMART_POS_DATE_TIME = DateFormats("dd MMMM yyyy")
        val SMART_POS_TRANSACTION_TIME_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ss")
        val TRANSFER_MESSAGE_DATE_FORMAT = DateFormats("dd.MM.yyyy / HH:mm")
        /**
         * Unlike DEFAULT_FORMAT, the z here is an unquoted zone-name pattern letter, not a
         * literal.
         */
        val EALBANIA_DATE_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ssz")
        val PENSION_CONTRIBUTION_RESPONSE_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val PENSION_DETAILS_RESPONSE_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ss")
        val PENSION_DETAILS_OUTPUT_FORMAT = DateFormats("dd MMMM, yyyy")
        val LOAN_NEXT_PAYMENT_OUTPUT_FORMAT = DateFormats("d MMMM, yyyy")
        val BENEFICIARY_TRANSFER_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ss")
        val BUDGET_REQUEST_FORMAT = DateFormats("yyyy-MM-dd")
        val BUDGET_PLANNED_RESPONSE_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ss")
        val BUDGET_OUTPUT_FORMAT = DateFormats("dd MMMM, yyyy")
        /**
         * Lowercase hh is the 1 to 12 hour with no am/pm marker, so 13:00 cannot round-trip; HH
         * would be needed for 24-hour input.
         */
        val BUDGET_TRANSACTION_INPUT_FORMAT = DateFormats("MM/dd/yyyy hh:mm:ss")
        /**
         * Keeps milliseconds and a literal 'Z', e.g. 2024-03-05T14:07:09.120Z for five past two
         * and nine seconds, read on a UTC formatter.
         */
        val BUDGET_PLANNED_SPENDING_UPDATE_REQUEST_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val BUDGET_MONTH_DISPLAY_DATE_FORMAT = DateFormats("MMMM")
        val INSURANCE_DETAIL_DATE_FORMAT = DateFormats("dd/MM/yyyy")
        val INSURANCE_DATE_PICKER_FORMAT = DateFormats("dd/MM/yyyy")
        val INSURANCE_ITEM_FORMAT = DateFormats("dd MMMM, yyyy")
        val CUSTOMER_CLAIM_INPUT_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ss")
        val CUSTOMER_CLAIM_OUTPUT_FORMAT = DateFormats("dd.MM.yyyy / HH:mm")
        val DATE_FORMAT_CUSTOMER_CLAIM = DateFormats("dd.MM.yyyy")
        val NOTIFICATION_LIST_FORMAT = DateFormats("dd-MM-yyyy")
        val SMARTPAY_CREATE_TICKET_EXPIRE_DATE_INPUT_FORMAT = DateFormats("dd/MM/yyyy")
        val SMARTPAY_CREATE_TICKET_EXPIRE_DATE_OUTPUT_FORMAT = DateFormats("dd.MM.yyyy")
        val SMARTPAY_QR_ACCOUNT_DATE_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm")
        val SMARTPAY_QR_ACCOUNT_OUTPUT_FORMAT = DateFormats("dd MMMM, yyyy")
        val BILL_OUTPUT_FORMAT = DateFormats("dd MMMM, yyyy")
        val BILL_INVOICE_DATE_INPUT_FORMAT = DateFormats("yyyyMMdd")
        val MONEY_REQUEST_INPUT_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm")
        val MONEY_REQUEST_DATE_FORMAT = DateFormats("d MMMM, HH:mm")
        val QUEUE_TICKET_INPUT_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ss.SSS")
        /**
         * The quoted ' - ' is literal text, so the result has a space on both sides of the dash
         * plus the space before HH.
         */
        val QUEUE_TICKET_DATE_FORMAT = DateFormats("dd.MM.yyyy' - ' HH:mm:ss")
        val TRAFFIC_FINE_RESPONSE_FORMAT = DateFormats("yyyy-MM-dd")
        val PAID_TRAFFIC_FINE_RESPONSE_FORMAT = DateFormats("MM/dd/yyyy hh:mm:ss")
        val TRAFFIC_FINE_TEXT_FORMAT = DateFormats("d MMMM, yyyy")
        val TRAFFIC_FINE_NOTIFICATION_INPUT_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ss")
        val STATEMENT_FORMAT = DateFormats("yyyy-MM-dd")
        val DEPOSIT_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ss")
        val CORP_DEPOSITS_OUTPUT_FORMAT = DateFormats("dd.MM.yyyy")
        val MATURITY_DATE_FORMAT = DateFormats("MMMM dd, yyyy")
        val TRANSACTION_FILTER_FORMAT = DateFormats("yyyy-MM-dd'T'HH:mm:ss")
    }
}
