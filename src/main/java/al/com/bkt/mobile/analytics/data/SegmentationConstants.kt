/*
 * Holds the string labels that serve as analytics segmentation keys, plus a few fixed values,
 * split by comments into Keys, an Insurance section and Values. Every member is a const val
 * String, so the compiler copies each text into the code that uses it, and a changed text only
 * takes effect in code compiled again. At run time only the text exists, not the constant name,
 * and several names differ from their text. Keys and values are both plain strings, so nothing
 * here stops a value constant being used as a key or the reverse.
 */
package al.com.bkt.mobile.analytics.data

object SegmentationConstants {
    // Keys
    const val APP_NAME_KEY = "App Name"
    /**
     * Each label is matched as an exact string, spaces and case included, so 'Currency' and
     * 'currency' would count as two separate keys.
     */
    const val CURRENCY_KEY = "Currency"
    const val AMOUNT_KEY = "Amount"
    const val AMOUNT_TYPE_KEY = "Amount Type"
    const val TYPE_KEY = "Type"
    const val COUNTRY_KEY = "Country"
    const val CITY_KEY = "City"
    const val BRANCH_ID_KEY = "Branch Id"
    const val ATM_KEY = "Atm"
    const val ACCEPTED_CLAUSE_KEY = "Accepted Clause"
    const val HAS_LINKED_CARD_KEY = "Has Linked Card"
    const val CARD_TYPE_KEY = "Card Type"
    const val CARD_TYPE_DESCRIPTION_KEY = "Card Type Description"
    const val IS_DOWNLOADED_KEY = "Is Downloaded"
    const val ACCOUNT_CLASS_KEY = "Account Class"
    const val ACCOUNT_CURRENCY_KEY = "Account Currency"
    const val ACCOUNT_BRANCH_KEY = "Account Branch"
    const val DEBIT_ACCOUNT_BRANCH_KEY = "Debit Account Branch"
    const val AVAILABLE_BALANCE_KEY = "Available Balance"
    const val TOTAL_AMOUNT_KEY = "Total Amount"
    /**
     * Has no KEY suffix, yet its text is a label like its neighbours; the text keeps a capital M
     * in 'AMount', and since matching is exact, it will not group with a differently cased 'Fee
     * Amount'.
     */
    const val FEE_AMOUNT = "Fee AMount"
    const val MONTHLY_AMOUNT_KEY = "Monthly Amount"
    const val BUYING_CURRENCY_KEY = "Buying Currency"
    const val SELLING_CURRENCY_KEY = "Selling Currency"
    const val TO_ACCOUNT_BRANCH_KEY = "To Account Branch"
    const val FROM_ACCOUNT_BRANCH_KEY = "From Account Branch"
    const val MERCHANT_NAME_KEY = "Merchant Name"
    const val COMPANY_KEY = "Company"
    const val SERVICE_KEY = "Service"
    /**
     * This and the next two lack the KEY suffix; the object does not tie them to any key, so the
     * pairing is decided where they are used.
     */
    const val MOBILE_RECHARGE_TYPE = "Mobile Recharge"
    const val MOBILE_RECHARGE_CREDIT = "Credit"
    const val MOBILE_RECHARGE_PACKAGE = "Package"
    const val PACKAGE_OR_CREDIT_KEY = "Package Or Credit"
    const val ACCOUNT_TYPE_KEY = "Account Type"
    /**
     * POST_LOGIN and PRE_LOGIN are another suffix-less pair; as plain strings they may be given
     * under any key.
     */
    const val POST_LOGIN = "Post Login"
    const val PRE_LOGIN = "Pre Login"
    const val SCAN_KEY = "Scan"
    const val SAVED_SUCCESSFULLY_KEY = "Saved Successfully"
    const val BKT_BRANCH_KEY = "BKT Branch"
    const val BANK_NAME_KEY = "Bank Name"
    const val LOAN_TYPE_KEY = "Loan Type"
    const val LOAN_PERIOD_IN_MONTHS_KEY = "Loan Period In Months"
    const val LOAN_PURPOSE_KEY = "Loan Purpose"
    const val TRANSFER_TYPE_KEY = "Transfer Type"
    const val FROM_CURRENCY_KEY = "From Currency"
    const val TO_CURRENCY_KEY = "To Currency"
    const val TOTAL_CREDITED_AMOUNT_KEY = "Total Credited Amount"
    const val TOTAL_DEBIT_AMOUNT_KEY = "Total Debit Amount"
    const val TRANSACTION_CURRENCY_KEY = "Transaction Currency"
    const val TRANSACTION_AMOUNT_KEY = "Transaction Amount"
    const val CONVERTED_AMOUNT_KEY = "Converted Amount"
    const val CONVERSION_AMOUNT_KEY = "Conversion Amount"
    const val CONVERSION_CURRENCY_KEY = "Conversion Currency"
    const val AMOUNT_TO_CONVERT_KEY = "Amount To Convert"
    const val FROM_ACCOUNT_TYPE_KEY = "From Account Type"
    const val TO_ACCOUNT_TYPE_KEY = "To Account Type"
    const val MIN_AMOUNT_KEY = "Min Amount"
    const val USER_BRANCH_KEY = "User Branch"
    const val AMOUNT_CURRENCY_KEY = "Amount Currency"
    const val AUTOMATIC_RENEWAL_KEY = "Automatic Renewal"
    const val RENEWAL_TYPE_KEY = "Renewal Type"
    const val AUTO_DEPOSIT_NOTIFY_BY_EMAIL_KEY = "Auto Deposit Notify By Email"
    const val AUTO_DEPOSIT_END_DATE_KEY = "Auto Deposit End Date"
    const val AUTO_DEPOSIT_PAYMENT_DATE_KEY = "Auto Deposit Payment Date"
    const val AUTO_DEPOSIT_PAYMENT_PERIOD_KEY = "Auto Deposit Payment Period"
    const val AUTO_DEPOSIT_PAYMENT_DAY_KEY = "Auto Deposit Payment Day"
    const val AUTO_DEPOSIT_PAYMENT_MODE_KEY = "Auto Deposit Payment Mode"
    const val AUTO_DEPOSIT_PAYMENT_FREQUENCY_KEY = "Auto Deposit Payment Frequency"
    const val PREFERENTIAL_EXCHANGE_RATE_KEY = "Preferential Exchange Rate"
    const val PREFERENTIAL_RATE_CURRENCY_KEY = "Preferential Rate Currency"
    /**
     * The text is 'To Approved Amount', with no 'Preferential' in it, and the next key likewise
     * drops that word, so data for both is found under these texts only.
     */
    const val PREFERENTIAL_APPROVED_AMOUNT_KEY = "To Approved Amount"
    const val PREFERENTIAL_APPROVED_EXCHANGE_RATE_KEY = "Approved Exchange Rate"
    const val REQUEST_PREFERENTIAL_RATE_KEY = "Request With Preferential Rate"
    const val CARD_LIMIT_INTERNET_USAGE_KEY = "Card Limit Internet Usage"
    const val CARDLESS_WITHDRAWAL_TYPE_KEY = "Cardless Withdrawal Type"
    const val WITHDRAWAL_AMOUNT_KEY = "Withdrawal Amount"
    const val WITHDRAWAL_CURRENCY_KEY = "Withdrawal Currency"
    /**
     * Same text as CARDLESS_WITHDRAWAL_TYPE_KEY, so both constants name one and the same key and
     * cannot be told apart once used.
     */
    const val WITHDRAWAL_TYPE_KEY = "Cardless Withdrawal Type"
    const val APPROVAL_DATE_KEY = "Approval Date"
    const val VALIDITY_TIME_KEY = "Validity Time"
    const val FAIL_REASON_KEY = "Fail Reason"
    const val FAIL_CODE_KEY = "Fail Code"
    const val TOTAL_LIMIT_KEY = "Total Limit"
    const val ACTUAL_ONLINE_LIMIT_KEY = "Actual Online Limit"
    const val TOTAL_ONLINE_LIMIT_KEY = "Total Online Limit"
    const val OVERDRAFT_USAGE_KEY = "Overdraft Usage"
    const val REASON_CODE_KEY = "Reason Code"
    const val TRANSFER_DATE_KEY = "Transfer Date"
    const val INTEREST_RATE_KEY = "Interest Rate"
    const val EFFECTIVE_INTEREST_RATE_KEY = "Effective Interest Rate"
    const val FINE_DATE_KEY = "Fine Date"
    const val FINE_NUMBER_KEY = "Fine Number"
    const val FINE_INFORMATION_BY_KEY = "Fine Information By"
    const val FINE_AMOUNT_KEY = "Fine Amount"
    const val FINE_DISCOUNT_AMOUNT_KEY = "Fine Discount Amount"
    const val FINE_PENALTY_AMOUNT_KEY = "Fine Penalty Amount"
    /**
     * Its text is 'Payment Amount', lacking the 'Fine' prefix the other FINE_ keys carry, so it
     * does not sort with them by text.
     */
    const val FINE_PAYMENT_AMOUNT_KEY = "Payment Amount"
    const val FINE_CURRENCY_KEY = "Fine Currency"
    const val ACTUAL_AMOUNT_KEY = "Actual Amount"
    const val DESCRIPTION_KEY = "Description"
    const val RECEIVER_TYPE_KEY = "Receiver Type"
    const val CARDLESS_OPENED_FROM_KEY = "Cardless opened from"
    /**
     * Its text ends in 'Amount' though the name ends in TYPE; anything reading collected data must
     * look for the text, not the name.
     */
    const val AUTHENTICATION_TYPE_KEY = "Authentication Amount"
    const val ACCEPTED_TERMS_AND_CONDITIONS_KEY = "Accepted Terms And Conditions"
    const val BENEFICIARY_TYPE_KEY = "Beneficiary Type"
    const val SALARY_VIA_BANK_KEY = "Salary Via Bank"
    const val ECONOMIC_ACCOUNTS_AMOUNTS_KEY = "Economic Account Amounts"
    const val PAYMENT_TYPE_KEY = "Payment Type"
    const val PACKAGE_NAME_KEY = "Package Name"
    const val PACKAGE_CODE_KEY = "Package Code"
    const val PACKAGE_CURRENCY_KEY = "Package Currency"
    const val PACKAGE_PRICE_KEY = "Package Price"
    const val AMOUNT_TO_BUY_KEY = "Amount To Buy"
    const val AMOUNT_TO_SELL_KEY = "Amount To Sell"
    const val AMOUNT_TO_BUY_CURRENCY_KEY = "Amount To Buy Currency"
    const val AMOUNT_TO_SELL_CURRENCY_KEY = "Amount To Sell Currency"
    const val EXECUTION_DATE_KEY = "Execution Date"
    const val START_DATE_KEY = "Start Date"
    const val END_DATE_KEY = "End Date"
    const val ISSUE_DATE_KEY = "Issue Date"
    const val FREQUENCY_PERIOD_KEY = "Frequency Period"
    const val SUBCATEGORY_NAME_KEY = "Subcategory Name"
    const val SUBCATEGORY_ID_KEY = "Subcategory Id"
    const val SUBCATEGORY_CODE_KEY = "Subcategory Code"
    const val FACULTY_KEY = "Faculty"
    const val CODE_KEY = "Code"
    /**
     * No KEY suffix, but its text reads as a label, not a value.
     */
    const val EXCHANGE_LOGIN_TYPE = "Exchange Login Type"
    const val INTEREST_TYPE_KEY = "Interest Type"
    const val IS_OTHER_CARD_KEY = "Is Other Card"
    const val OVERDRAFT_LIMIT_KEY = "Overdraft Limit"
    const val OVERDRAFT_AMOUNT_KEY = "Overdraft Amount"
    const val OVERDRAFT_CURRENCY_KEY = "Overdraft Currency"
    const val CREDIT_LIMIT_AMOUNT_KEY = "Credit Limit Amount"
    const val CREDIT_LIMIT_CURRENCY_KEY = "Credit Limit Currency"
    const val SALARY_INCOME_AMOUNT_KEY = "Salary Income Amount"
    const val SALARY_INCOME_CURRENCY_KEY = "Salary Income Currency"
    const val SALARY_CURRENCY_KEY = "Salary Currency"
    const val INSTALLMENTS_NUMBER_KEY = "Installments Number"
    const val FIRST_INSTALLMENT_DAY_KEY = "First Installment Day"
    const val EXCHANGE_RATE_KEY = "Exchange Rate"
    const val COMMISSION_AMOUNT_KEY = "Commission Amount"
    const val COMMISSION_FEE_RATE_KEY = "Commission Fee Rate"
    const val AUTOMATIC_PAYMENT_LIMIT_RATE_KEY = "Automatic Payment Limit Rate"
    const val NEW_PAYMENT_LIMIT_KEY = "New Payment Limit"
    const val NEW_ONLINE_LIMIT_KEY = "New Online Limit"
    /**
     * Differs from REQUEST_PREFERENTIAL_RATE_KEY ('Request With Preferential Rate') by one word,
     * which is enough to keep the two as separate keys.
     */
    const val REQUEST_CURRENT_RATE_KEY = "Request With Current Rate"
    const val STATEMENT_FREQUENCY_KEY = "Statement Frequency"
    const val STATEMENT_CYCLE_KEY = "Statement Cycle"
    const val MATURITY_DATE_KEY = "Maturity Date"
    const val LIABILITIES_INCOME_CODE_KEY = "Liabilities Income Code"
    const val STATEMENT_OPTION_KEY = "Statement Option"
    const val INSTITUTION_CODE_KEY = "Institution Code"
    const val INSTITUTION_KEY = "Institution"
    const val ICON_NAME_KEY = "Icon Name"
    const val STATEMENT_PERIOD_START_KEY = "Statement Period Start"
    const val INSTITUTION_NUMBER_KEY = "Institution Number"
    const val INSTITUTION_NAME_KEY = "Institution Name"
    const val LIABILITIES_AMOUNT_KEY = "Liabilities Amount"
    const val PAYMENT_MODE_KEY = "Payment Mode"
    const val PAYMENT_CURRENCY_KEY = "Payment Currency"
    /**
     * Its text is 'Min Payment Amount', distinct from MIN_AMOUNT_KEY's 'Min Amount', so the two
     * never collide.
     */
    const val MIN_PAYMENT_LIMIT_KEY = "Min Payment Amount"
    const val PAYMENT_PERIOD_KEY = "Payment Period"
    const val PAYMENT_DATE_KEY = "Payment Date"
    const val SALARY_INFORMATION_KEY = "Salary Information"
    const val LOAN_INFORMATION_KEY = "Loan Information"
    const val LAST_PAYMENT_DATE_KEY = "Last Payment Date"
    const val CASH_ADVANCE_AMOUNT_KEY = "Cash Advance Amount"
    const val CASH_ADVANCE_CURRENCY_KEY = "Cash Advance Currency"
    const val CAR_INFORMATION_KEY = "Car Information"
    const val DEPOSIT_MATURITY_DATE_KEY = "Deposit Maturity Date"
    const val TRANSACTION_DATE_KEY = "Transaction Date"
    const val INSTITUTION_ID_KEY = "Institution Id"
    /**
     * Differs in text from SALARY_VIA_BANK_KEY ('Salary Via Bank'), so the two form separate keys
     * even though their names are close.
     */
    const val SALARY_VIA_BKT_KEY = "Salary Via BKT"
    const val HAS_CONTENT_KEY = "Has Content"
    const val STATUS_KEY = "Status"
    const val STRUCTURE_CODE_KEY = "Structure Code"
    const val STRUCTURE_NAME_KEY = "Structure Name"


    // Insurance section
    const val SELECTED_COMPANY_PLAN_KEY = "Selected Company Plan"
    /**
     * Insurance keys follow the same form; INSURANCE_COMPANY_KEY and COMPANY_KEY have different
     * texts and so stay separate keys.
     */
    const val ORDER_DATE_KEY = "Order Date"
    const val SELECTED_OFFER_KEY = "Selected Offer"
    const val INSURANCE_COMPANY_KEY = "Insurance Company"
    const val ORGANIZATION_NAME_KEY = "Organization Name"
    const val ORDER_STATUS_KEY = "Order Status"
    const val INSURANCE_TYPE_KEY = "Insurance Type"
    const val INSURANCE_PRODUCT_NAME_KEY = "Insurance Product Name"
    const val INSURANCE_SUBCATEGORY_CODE_KEY = "Insurance Subcategory Code"
    const val OFFER_ACTIVATION_KEY = "Offer Activation"

    // Values
    const val YES = "Yes"
    /**
     * YES and NO carry yes/no answers as text, so a key holding them gets the strings 'Yes' or
     * 'No', not Boolean values.
     */
    const val NO = "No"
    /**
     * Full-word transfer labels; TYPE_TO_BKT is the only one here whose text ends in neither
     * 'Transfer' nor 'Accounts'.
     */
    const val TYPE_BETWEEN_ACCOUNTS = "Between Accounts"
    const val TYPE_INTERNAL = "Internal Transfer"
    const val TYPE_DOMESTIC = "Domestic Transfer"
    const val TYPE_INTERNATIONAL = "International Transfer"
    const val TYPE_TO_BKT = "To Bkt"
    const val TRANSFER_TYPE_NEW = "New Transfer"
    const val TRANSFER_TYPE_RE_EXECUTION = "Re-execution Transfer"
    /**
     * Its text says 'Beneficiary Transfer' rather than 'Saved', so that text is what appears for
     * this case.
     */
    const val TRANSFER_TYPE_SAVED = "Beneficiary Transfer"
    /**
     * Despite the Values heading, these two and the four _KEY entries after the one-letter codes
     * are key labels, as their texts show.
     */
    const val TREASURY_CODE_KEY = "Treasury Code"
    const val TREASURY_BRANCH_KEY = "Treasury Branch"
    /**
     * One-letter codes; 'S' here equals FREQUENCY_S, so a bare value cannot tell the two sets
     * apart and the key it is stored under must.
     */
    const val TYPE_SAVING = "S"
    const val TYPE_CURRENT = "U"
    const val TYPE_OTHER = "O"
    const val RATE_TYPE_KEY = "Rate Type"
    const val EXCHANGE_TYPE_KEY = "Exchange Type"
    const val RATE_AMOUNT_KEY = "Rate Amount"
    const val RATE_ID_KEY = "Rate Id"
    /**
     * A second set of one-letter codes, compared as exact strings, so lower-case 'm' would not
     * match FREQUENCY_M.
     */
    const val FREQUENCY_M = "M"
    const val FREQUENCY_Q = "Q"
    const val FREQUENCY_S = "S"
    const val FREQUENCY_A = "A"
}
