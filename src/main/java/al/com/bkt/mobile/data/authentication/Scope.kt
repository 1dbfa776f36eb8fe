/*
 * Enumerates the permission scopes the app recognises, each tied to the exact string expected in
 * the access token's scope claim. ScopeManager checks a right by looking for a constant's
 * scopeCode inside the token body's scope, so the string, not the constant name, decides access.
 * getScopeByCode maps a received string back to a constant, but only for a small set of card,
 * limit and transaction scopes; every other code yields null.
 */
package al.com.bkt.mobile.data.authentication

/**
 * scopeCode is the value that gets matched, so renaming a constant leaves matching unchanged,
 * while editing its string changes which token entries grant it.
 */
enum class Scope(val scopeCode: String) {
    /**
     * Blank lines between constants only group them visually; declaration order still fixes each
     * ordinal and the order of values().
     */
    PAYMENTS_TRANSFERS("payments_transfers_overall"),
    TRANSFERS("transfer_list"),
    TO_MOBILE_NUMBER("to_mobile_number"),
    MONEY_REQUEST("money_request"),
    TO_BANK_ACCOUNT("to_bank_account"),
    INTERNAL_TRANSFER("internal_transfer"),
    DOMESTIC_TRANSFER("domestic_transfer"),
    INTERNATIONAL_TRANSFER("international_transfer"),
    BETWEEN_MY_ACCOUNTS("between_my_accounts"),

    PAYMENTS("payments_list"),
    MOBILE_RECHARGE("mobile_recharge"),
    CUSTOMS("customs"),
    TRAFFIC_FINE("traffic_fine"),
    CARD_PAYMENT("card_payment"),

    EXCHANGE("exchange_list"),

    CARDLESS("cardless"),
    CARDLESS_UNIQUE_CODE_DEPOSIT("code_deposit"),
    CARDLESS_SMS_WITHDRAWAL("sms_withdraw"),
    SEMI_CARDLESS_SMS_WITHDRAWAL("semi_sms_withdraw"),
    CARDLESS_QR_WITHDRAWAL("qr_withdraw"),
    SEMI_CARDLESS_QR_WITHDRAWAL("semi_qr_withdraw"),
    CARDLESS_QR_DEPOSIT("qr_deposit"),
    SEMI_CARDLESS_QR_DEPOSIT("semi_qr_deposit"),
    MY_PREF_REQUESTS("my_pref_requests"),
    CURRENCY_RATES("currency_rates"),
    CROSS_FOREIGN_CURRENCY("cross_foreign_currency"),
    SELL_FOREIGN_CURRENCY("sell_foreign_currency"),
    BUY_FOREIGN_CURRENCY("buy_foreign_currency"),

    BILLS("bills"),

    PRODUCTS("products_overall"),
    OPEN_NEW_ACCOUNT("new_account"),
    OPEN_CURRENT_ACCOUNT("current_account"),
    OPEN_SAVING_ACCOUNT("saving_account"),
    OPEN_ROBO_ACCOUNT("robo_account"),
    APPLY_FOR_LOAN("apply_for_loan"),
    LOAN_APPLICATION_LIST("loan_application_list"),
    DIVIDE_PURCHASE_IN_INSTALLMENTS("divide_purchase_in_installments"),
    APPLY_FOR_CREDIT_CARD("apply_for_credit_card"),

    SECURITY("security_overall"),
    CHANGE_PASSWORD("change_password"),
    FINGERPRINT_OR_FACEID("finger_print_face_id"),
    SMART_FNP("smart_fnp"),
    SOFT_OTP("soft_otp"),

    USER_PROFILE_AND_SETINGS("user_profile_settings_overall"),
    HELP("help_list"),
    TERMS_AND_CONDITIONS("help_terms_conditions"),
    FAQ("faq"),
    APPLICATION_SETTINGS("application_settings_list"),
    LANGUAGE("language"),
    NOTIFICATIONS("notifications"),

    MY_FINANCE("my_finance_overall"),
    ACCOUNTS("accounts_list"),
    ACCOUNT_DETAILS("account_details_list"),
    STATISTICS("statistics"),
    DETAILS("details"),
    SETTINGS("settings"),
    CREDIT_CARD("credit_card_list"),
    CREDIT_CARD_DETAILS("credit_card_details"),
    LOAN("loan_list"),
    LOAN_DETAILS("loan_details"),
    BUDGET("budget"),
    INVESTMENT("investment_list"),

    INVESTMENT_DETAILS("investment_details"),
    OVERVIEW("overview"),
    TRANSACTIONS("transactions"),

    DEPOSIT("deposit_list"),
    DEPOSIT_DETAILS("deposit_details"),

    TAX_MENU("tax_menu"),
    TAX_PAYMENT("tax_payment"),
    TREASURY_PAYMENT("treasury_payment"),
    ELEVATED("elevated"),
    INSURANCE("insurance"),
    FISCALIZATION("fiscalization"),
    EDUCATION("education_payment"),

    PENDING_APPROVAL("approvals"),

    RIA_TRANSFER("ria_transfer"),

    TREASURY("treasury_bills"),

    OTHER_CARD_PAYMENT("other_card_payment"),

    NOTIFICATION_LIST("notifications_list"),
    CLAIMS("claims"),
    MY_APPLICATIONS("my_applications"),
    SPLIT_BILL("split_bill"),
    UPDATE_ACCOUNT_DESCRIPTION("update_desc"),

    ADD_BENEFICIARY("add_beneficiary"),
    BY_BANK_NAME("by_bank_name"),
    BY_IBAN("by_iban"),

    ACCOUNT_STATEMENTS("account_statements"),
    ONLINE_LIMIT("online_limit"),
    CREDIT_CARD_AUTOMATIC_PAYMENT("credit_card_automatic_payment"),
    CASH_ADVANCE("cash_advance"),
    BILL_PAYMENT("bill_payment"),
    CLOSE_AGREEMENT("close_agreement"),
    BILLS_WITH_AUTHORIZATIONS("bills_with_authorizations"),
    AUTHORIZATION_TERMS("authorization_terms"),
    CLOSE_DEPOSIT("close_deposit"),
    OPEN_DEPOSIT("open_deposit"),

    UNIREF_PAYMENT("uniref_payment"),
    GIRO_PAYMENT("giro_payment"),
    PAY_TV("pay_tv"),

    TERMS_CURRENT("terms_current"),
    TERMS_SAVING("terms_saving"),
    RTC_ACCOUNT("rtc_account"),
    CTR_ACCOUNT("ctr_account"),
    ADD_INVEST_ACCOUNT("add_invest_account"),
    CONSENTS("consents"),

    NEW_PENSION("new_pension"),
    SMART_PENSION("smart_pension"),
    ADD_FUNDS("add_funds"),
    /**
     * Constant names and codes do not always share wording, as here and for E_MONEY and VISA_PLUS,
     * so search by the code string when tracing a token value.
     */
    SEND_FUNDS("funds_pension"),
    SETTINGS_PENSION("settings_pension"),

    MOBILE_RECHARGE_AMOUNTS("mobile_recharge_amounts"),
    MOBILE_OFFERS("mobile_offers"),

    SEMI("semi"),

    DEBIT_CARD("debit_card"),
    DEBIT_CARD_LINK_ACCOUNT("debit_card_link_account"),
    DEBIT_CARD_UNLINK_ACCOUNT("debit_card_unlink_account"),

    ADDRESS_UPDATE("address_update"),
    EMAIL_UPDATE("email_update"),

    OVERDRAFT_APPLICATION("overdraft_application"),
    OVERDRAFT_APPLICATION_LIST("ovd_application_list"),

    BKT_NETWORK("bkt_network"),

    TAX_PAYMENT_KS("tax_payment_ks"),

    DEEP_LINK_POST_AUTH_INFO("deep_link_post_auth_info"),
    E_ALBANIA("e_albania"),

    RECEIVE_MONEY_SETTINGS("receive_money_settings"),
    RECEIVE_MONEY_TRANSACTIONS("receive_money_transactions"),

    INSTANT_PAYMENT("instant_payment"),
    /**
     * Unlike the other codes, this one holds uppercase letters; any lookup that lowercases its
     * input first, as getScopeByCode does, cannot equal it.
     */
    NEW_PAYMENT_EALBAIA("new_payment_eAlbania"),

    E_MONEY("epara"),

    ADD_E_MONEY("epara_add"),
    WITHDRAW_E_MONEY("epara_withdraw"),

    RECEIVE_INVOICE_PAYMENTS("receive_invoice_payments"),

    BALANCE("balance"),

    SUPER_LOAN_LIST("super_loan_application_list"),
    APPLY_FOR_SUPER_LOAN("apply_super_loan"),

    CREDIT_CARD_BLOCK_TEMPORARILY("cc_temporary_block"),
    CREDIT_CARD_BLOCK_PERMANENTLY("cc_permanently_block"),
    CREDIT_CARD_REPRINT("cc_reprint"),
    CREDIT_CARD_REACTIVATE("cc_reactivate"),
    CREDIT_CARD_RESET_PIN("cc_reset_pin"),

    DEBIT_CARD_BLOCK_TEMPORARILY("dc_temporary_block"),
    DEBIT_CARD_BLOCK_PERMANENTLY("dc_permanently_block"),
    DEBIT_CARD_REPRINT("dc_reprint"),
    DEBIT_CARD_REACTIVATE("dc_reactivate"),
    DEBIT_CARD_RESET_PIN("dc_reset_pin"),

    PENDING_TRANSACTIONS("pending_transactions"),

    VISA_PLUS("visa_direct"),

    /**
     * The semicolon ends the constant list so the companion object can follow; any new constant
     * goes before it.
     */
    CC_PAYMENT("cc_payment");

    companion object {
        /**
         * Looks a scope up by its code, ignoring the letter case of the input: "CC_RESET_PIN"
         * lowercases to "cc_reset_pin" and returns CREDIT_CARD_RESET_PIN. Codes of constants not
         * listed below, such as "balance", and the empty string all fall through to null, so
         * callers must handle a missing result.
         */
        fun getScopeByCode(code: String): Scope? {
            // Branches compare the lowercased input to each scopeCode with equals, in order; the
            // listed codes are all distinct, so branch order never changes the result. Kotlin's
            // lowercase() without an argument uses the invariant locale, so the result does not
            // depend on device language.
            return when (code.lowercase()) {
                // Debit card actions: a scope of this kind only becomes resolvable here once it
                // gets its own branch.
                DEBIT_CARD_REPRINT.scopeCode -> DEBIT_CARD_REPRINT
                DEBIT_CARD_BLOCK_PERMANENTLY.scopeCode -> DEBIT_CARD_BLOCK_PERMANENTLY
                DEBIT_CARD_BLOCK_TEMPORARILY.scopeCode -> DEBIT_CARD_BLOCK_TEMPORARILY
                DEBIT_CARD_REACTIVATE.scopeCode -> DEBIT_CARD_REACTIVATE
                DEBIT_CARD_RESET_PIN.scopeCode -> DEBIT_CARD_RESET_PIN

                // Credit card actions mirror the debit group, with a cc_ prefix instead of dc_.
                CREDIT_CARD_BLOCK_TEMPORARILY.scopeCode -> CREDIT_CARD_BLOCK_TEMPORARILY
                CREDIT_CARD_BLOCK_PERMANENTLY.scopeCode -> CREDIT_CARD_BLOCK_PERMANENTLY
                CREDIT_CARD_REPRINT.scopeCode -> CREDIT_CARD_REPRINT
                CREDIT_CARD_REACTIVATE.scopeCode -> CREDIT_CARD_REACTIVATE
                CREDIT_CARD_RESET_PIN.scopeCode -> CREDIT_CARD_RESET_PIN

                // Card limit and payment settings scopes, which carry no card-type prefix.
                ONLINE_LIMIT.scopeCode -> ONLINE_LIMIT
                CREDIT_CARD_AUTOMATIC_PAYMENT.scopeCode -> CREDIT_CARD_AUTOMATIC_PAYMENT
                CASH_ADVANCE.scopeCode -> CASH_ADVANCE

                PENDING_TRANSACTIONS.scopeCode -> PENDING_TRANSACTIONS
                // The branch key is "visa_direct", the code of VISA_PLUS, so looking up
                // "visa_plus" returns null.
                VISA_PLUS.scopeCode -> VISA_PLUS
                else -> null
            }
        }
    }
}
