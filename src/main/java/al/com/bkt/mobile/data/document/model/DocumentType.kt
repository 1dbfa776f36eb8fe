/*
 * Wraps a document code string in a value class, so codes are type-checked while at runtime mostly
 * just the String is passed; the companion lists the known codes as ready-made constants.
 */
package al.com.bkt.mobile.data.document.model

@JvmInline
value class DocumentType(val code: String) {
    /**
     * The constructor is public, so any other code string can still be wrapped; these constants do
     * not limit which values exist.
     */
    companion object {
        val PENSION = DocumentType("PENSION")
        val TERMS = DocumentType("TERMS")
        val SMART_PAY = DocumentType("SMART_PAY")
        val CURRENT_ACCOUNT = DocumentType("CURRENT_ACCOUNT")
        val SAVING_ACCOUNT = DocumentType("SAVING_ACCOUNT")
        val CREDIT_CARD_APPLICATION = DocumentType("CREDIT_CARD_APPLICATION")

        val SMART_INVEST = DocumentType("SMART_INVEST")

        val INTERNATIONAL_TRANSFER_TERMS = DocumentType("INTERNATIONAL_TRANSFER_TERMS")

        val DEPOSIT_PRODUCTS = DocumentType("DEPOSIT_PRODUCTS")
        val DEPOSIT_MATURITY_DATE = DocumentType("DEPOSIT_MATURITY_DATE")

        val CRK_OVERDRAFT_TERMS = DocumentType("CRK_OVERDRAFT_TERMS")
        val OVERDRAFT = DocumentType("OVERDRAFT")

        val DIGITAL_LOAN_TERMS = DocumentType("DIGITAL_LOAN_TERMS")
        val CRK_DIGITAL_LOAN_TERMS = DocumentType("CRK_DIGITAL_LOAN_TERMS")
        val CRK_CC_TERMS = DocumentType("CRK_CC_TERMS")

        val TRAVEL_INSURANCE_TERMS = DocumentType("TRAVEL_INSURANCE_TERMS")
        val HEALTH_INSURANCE_TERMS = DocumentType("HEALTH_INSURANCE_TERMS")
        val HOME_INSURANCE_TERMS = DocumentType("HOME_INSURANCE_TERMS")

        val HOME_CLAUSE = DocumentType("HOME_CLAUSE")
        val HEALTH_CLAUSE = DocumentType("HEALTH_CLAUSE")
        val TRAVEL_CLAUSE = DocumentType("TRAVEL_CLAUSE")

        val INVOICE_PAYMENT_CONSENT = DocumentType("INVOICE_PAYMENT_CONSENT")

        /**
         * From here on, some code strings differ from their constant names, for example
         * INSTANT_PAYMENT carries IPS_TERMS, so search by the code and not by the name.
         */
        val INSTANT_PAYMENT = DocumentType("IPS_TERMS")

        val DIRECT_DEBIT_TERMS = DocumentType("DIRECT_DEBIT_TERMS")

        val EID_TERMS = DocumentType("TERMS_CO_EID")
        val EID_PRIVACY_POLICY = DocumentType("PRIVACY_POLICY_EID")

        val LOYALTY_TERMS = DocumentType("LOYALTY_CARDS")

        val PREFERENTIAL_EXCHANGE_RATE = DocumentType("PREFERENTIAL_EXCHANGE_TERMS")

        /**
         * VISA_PLUS carries the code VISA_DIRECT.
         */
        val VISA_PLUS = DocumentType("VISA_DIRECT")
    }
}
