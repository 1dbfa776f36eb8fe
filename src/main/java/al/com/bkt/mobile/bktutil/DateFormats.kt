/*
 * Holds the date pattern strings used across the app's features, each in the letter syntax of
 * java.text.SimpleDateFormat: unquoted letters are fields, and text in single quotes or any other
 * non-letter is copied literally. One pattern is used for both reading a server value and writing
 * it back, or a separate pair is chosen for input and display. Several names share the same
 * pattern, so editing one constant does not change its twins.
 */
package al.com.bkt.mobile.bktutil

/**
 * The date patterns the app reads and shows, as the plain pattern strings that SimpleDateFormat
 * and the date helpers take.
 */
object DateFormats {
    /**
     * The quoted 'Z' is only a literal letter, so no zone offset is read from it; the formatter's
     * own time zone applies.
     */
    const val DEFAULT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * SSS is the three-digit millisecond field, and no zone part follows.
     */
    const val DEFAULT_FORMAT_WITH_MILISECONDS = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    const val DEFAULT_FORMAT_WITHOUT_MILISECONDS = "yyyy-MM-dd'T'HH:mm:ss"
    const val DEFAULT_TRANSACTION_FORMAT = "yyyy-MM-dd'T'HH:mm"
    const val DEFAULT_FORMAT_WITHOUT_TIME = "yyyy-MM-dd"
    /**
     * MMMM writes the full month name in the formatter's locale, so the output changes with the
     * device language.
     */
    const val DATE_PICKER_FORMAT = "dd MMMM, yyyy"
    const val DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY = "dd-MM-yyyy"
    const val DAY_MONTH_LONG_YEAR_WITH_SPACE = "dd MMMM yyyy"
    const val DAY_MONTH_COMMA_YEAR_FORMAT = "dd MMMM, yyyy"
    const val YEAR_MONTH_DATE_WITHOUT_SEPARATOR = "yyyyMMdd"
    const val DATE_MONTH_YEAR_SPACE_HOUR_MINUTE_SECOND = "dd.MM.yyyy HH:mm:ss"
    const val DATE_MONTH_YEAR_SPACE_HOUR_MINUTE = "dd.MM.yyyy HH:mm"
    /**
     * A single d writes day 5 as 5, while dd in the patterns above writes it as 05.
     */
    const val DAY_MONTH_YEAR_FORMAT = "d MMMM, yyyy"
    const val DAY_LONG_MONTH_YEAR_FORMAT = "dd MMMM yyyy"
    const val DATE_MONTH_YEAR_WITH_DOTS_FORMAT = "dd.MM.yyyy"
    const val DAY_MONTH_YEAR_WITH_SLASH_FORMAT = "dd/MM/yyyy"
    const val THRESHOLD_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val DATE_MONTH_YEAR_TIME_WITH_DOTS_FORMAT = "dd.MM.yyyy HH:mm:ss"
    /**
     * Holds only year and month, for example six digits such as 202403.
     */
    const val YEAR_MONTH_DATE_FORMAT = "yyyyMM"
    const val DAY_MONTH_FORMAT = "dd MMMM"
    const val DAY_DOT_MONTH_DOT_YEAR_FORMAT_WITHOUT_TIME = "dd.MM.yyyy"
    const val DAY = "dd"
    const val YEAR = "yyyy"
    /**
     * EEE and MMM give short weekday and month names, and EEEE gives the full weekday.
     */
    const val EXECUTE_PAYMENT_FORMAT = "EEE, d MMM"
    const val EXECUTE_PAYMENT_DAY_FORMAT = "EEEE, d MMM"
    const val EXECUTE_PAYMENT_FULL_MONTH_FORMAT = "EEEE, d MMMM"
    const val E_MONEY_TRANSACTION_OUTPUT = "dd MMMM yyyy"
    const val SMART_POS_DATE_TIME = "dd MMMM yyyy"
    const val SMART_POS_TRANSACTION_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * The slash and spaces are not letters, so they pass through as literal text between date and
     * time.
     */
    const val TRANSFER_MESSAGE_DATE_FORMAT = "dd.MM.yyyy / HH:mm"
    /**
     * The unquoted lowercase z is the general time zone field, unlike the quoted 'Z' literal
     * above.
     */
    const val EALBANIA_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssz"
    const val PENSION_CONTRIBUTION_RESPONSE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    const val PENSION_DETAILS_RESPONSE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val PENSION_DETAILS_OUTPUT_FORMAT = "dd MMMM, yyyy"
    const val LOAN_NEXT_PAYMENT_OUTPUT_FORMAT = "d MMMM, yyyy"
    const val BENEFICIARY_TRANSFER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val BUDGET_REQUEST_FORMAT = "yyyy-MM-dd"
    const val BUDGET_PLANNED_RESPONSE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val BUDGET_OUTPUT_FORMAT = "dd MMMM, yyyy"
    /**
     * hh is the 1-12 hour field, and this pattern carries no AM/PM marker.
     */
    const val BUDGET_TRANSACTION_INPUT_FORMAT = "MM/dd/yyyy hh:mm:ss"
    const val BUDGET_PLANNED_SPENDING_UPDATE_REQUEST_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val BUDGET_MONTH_DISPLAY_DATE_FORMAT = "MMMM"
    const val INSURANCE_DETAIL_DATE_FORMAT = "dd/MM/yyyy"
    const val INSURANCE_DATE_PICKER_FORMAT = "dd/MM/yyyy"
    const val INSURANCE_ITEM_FORMAT = "dd MMMM, yyyy"
    const val CUSTOMER_CLAIM_INPUT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val CUSTOMER_CLAIM_OUTPUT_FORMAT = "dd.MM.yyyy / HH:mm"
    const val DATE_FORMAT_CUSTOMER_CLAIM = "dd.MM.yyyy"
    const val NOTIFICATION_LIST_FORMAT = "dd-MM-yyyy"
    const val SMARTPAY_CREATE_TICKET_EXPIRE_DATE_INPUT_FORMAT = "dd/MM/yyyy"
    const val SMARTPAY_CREATE_TICKET_EXPIRE_DATE_OUTPUT_FORMAT = "dd.MM.yyyy"
    const val SMARTPAY_QR_ACCOUNT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm"
    const val SMARTPAY_QR_ACCOUNT_OUTPUT_FORMAT = "dd MMMM, yyyy"
    const val BILL_OUTPUT_FORMAT = "dd MMMM, yyyy"
    const val BILL_INVOICE_DATE_INPUT_FORMAT = "yyyyMMdd"
    const val MONEY_REQUEST_INPUT_FORMAT = "yyyy-MM-dd'T'HH:mm"
    const val MONEY_REQUEST_DATE_FORMAT = "d MMMM, HH:mm"
    const val QUEUE_TICKET_INPUT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    /**
     * The quoted ' - ' puts spaces on both sides of the dash, and the unquoted space before HH
     * adds one more.
     */
    const val QUEUE_TICKET_DATE_FORMAT = "dd.MM.yyyy' - ' HH:mm:ss"
    const val TRAFFIC_FINE_RESPONSE_FORMAT = "yyyy-MM-dd"
    const val PAID_TRAFFIC_FINE_RESPONSE_FORMAT = "MM/dd/yyyy hh:mm:ss"
    const val TRAFFIC_FINE_TEXT_FORMAT = "d MMMM, yyyy"
    const val TRAFFIC_FINE_NOTIFICATION_INPUT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val STATEMENT_FORMAT = "yyyy-MM-dd"
    const val DEPOSIT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val CORP_DEPOSITS_OUTPUT_FORMAT = "dd.MM.yyyy"
    const val MATURITY_DATE_FORMAT = "MMMM dd, yyyy"
    const val TRANSACTION_FILTER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
}
