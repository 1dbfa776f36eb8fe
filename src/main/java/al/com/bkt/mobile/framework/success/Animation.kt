/*
 * Maps named UI animations to the JSON asset file names that hold them, and maps those file names
 * back to their constants. Callers pass a constant and read its asset, or pass a stored or
 * received file name to the companion lookup to get the constant back. The only shared data is the
 * fixed set of enum constants, and each lookup is a pure exact string comparison.
 */
package al.com.bkt.mobile.framework.success

/**
 * Each constant carries exactly one asset file name. The shown names are all distinct, so the
 * reverse lookup below can never pick the wrong constant for a name.
 */
enum class Animation(val asset: String) {
    /**
     * Asset strings include the extension and must match the file name exactly. Mixed naming
     * styles ("ill-" prefixes, hyphens or underscores) are kept as they are, because lookups
     * compare the full string.
     */
    SUCCESS("ill-success.json"),
    SUCCESS_BILL("ill-success-bill.json"),
    SUCCESS_BILL_LIST("ill-success-bill-list.json"),
    SUCCESS_RIA("ill-success-ria.json"),
    SUCCESS_BENEFICIARY("ill-success-beneficiary.json"),
    SUCCESS_MOBILE_RECHARGE("ill-success-mobile-recharge.json"),
    SUCCESS_CAR("ill-success-car.json"),
    SUCCESS_MOTORCYCLE("ill-success-motorcycle.json"),
    /**
     * The file name does not follow the constant's name, so a search for a constant by its file
     * name must go through asset or getByFileName rather than through the enum name.
     */
    SUCCESS_NEWS("ill-great-news.json"),
    SUCCESS_SMARTPOS("success_smartpos_payment.json"),
    CONNECTION_FAIL("ill-connection-lost.json"),
    SUCCESS_BARCODE_PAYMENTS("ill-success-qr.json"),
    HOORAY("ill-hooray.json"),
    SIMILAR_PAYMENT("ill-similar-payment.json"),
    REGISTER_LANDING("register_landing.json"),
    SUCCESS_LINK_ACCOUNT("link_account.json"),
    SUCCESS_UNLINK_ACCOUNT("unlink_account.json"),
    SUCCESS_CANCEL_BILLER("cancel_biller_success.json"),
    CONFIRMATION_FUTURE_DATE("future_payment_date.json"),
    CONFIRMATION_LOGOUT("logout_confirmation.json"),
    MAINTENANCE("ill-maintenance.json"),
    PHONE_NUMBER_LANDING("phone_number_landing.json"),
    PHONE_NUMBER_NON_BKT("phone_number_non_bkt.json"),
    CARDLESS_WITHDRAWAL_CANCEL("cardless_withdrawal_cancel.json"),
    WELCOME("ill-welcome.json"),
    BIRTHDAY("birthday.json"),
    INDEPENDENCE("independence.json"),
    GENERAL_FESTIVE("generalfestive.json"),
    LABOR_DAY("laborday.json"),
    NEW_YEAR("newyear.json"),
    SPRING_DAY("springday.json"),
    WOMENS_DAY("womensday.json"),
    CONSENT_NO_DATA("consent_no_data.json"),
    PHONE_INVITE("ill-phone-invite.json"),
    SMARTPAY_NO_ACCOUNT("paysmart_no_account.json"),
    BENEFICIARY_DELETE("ill-beneficiary-delete.json"),
    IPS_DELETE("ips_delete_confirmation.json"),
    DELETE_LOYALTY_CARD("loyalty_delete_confirmation.json"),
    NEAREST_BRANCH_PIN("nearest_bkt_location_pin.json"),
    REJECT_SUPER_LOAN("reject_super_loan.json"),
    REGISTRATION_IN_PROGRESS("ill-registration-in-progress.json"),
    PREFERENTIAL_REQUEST("preferential-request.json"),
    REGISTER_WAITING("register_waiting.json"),
    PAID("ill-paid.json"),
    UNPAID("ill-unpaid.json"),
    CARD_BLOCK("ill-card-block.json"),
    CARD_REPRINT("card_reprint.json"),
    CARD_RESET_PIN("reset_pin.json"),
    /**
     * This is an ordinary constant with its own file. Lookup of an unknown name gives null, not
     * this entry.
     */
    UNDEFINED_FILE("undefined_file.json"),
    VISA_PLUS_TRANSFER_BY_CARD("visa_plus_transfer_by_card.json"),
    VISA_PLUS_DELETE_CARD("ill_visa_plus_delete_card.json");

    companion object {
        /**
         * Returns the constant whose asset equals name, or null when nothing matches. For example,
         * "ill-paid.json" gives PAID, while "ill-paid" or "ILL-PAID.JSON" gives null, because the
         * match is case-sensitive and needs the extension.
         */
        fun getByFileName(name: String): Animation? {
            // Each branch compares name with a constant's asset, and the first branch that matches
            // wins. All 51 constants are listed, so a constant added to the enum must also get a
            // branch here, or the lookup will never return it.
            return when (name) {
                SUCCESS.asset -> SUCCESS
                SUCCESS_BILL.asset -> SUCCESS_BILL
                SUCCESS_BILL_LIST.asset -> SUCCESS_BILL_LIST
                SUCCESS_RIA.asset -> SUCCESS_RIA
                SUCCESS_BENEFICIARY.asset -> SUCCESS_BENEFICIARY
                SUCCESS_MOBILE_RECHARGE.asset -> SUCCESS_MOBILE_RECHARGE
                SUCCESS_CAR.asset -> SUCCESS_CAR
                SUCCESS_MOTORCYCLE.asset -> SUCCESS_MOTORCYCLE
                SUCCESS_NEWS.asset -> SUCCESS_NEWS
                SUCCESS_BARCODE_PAYMENTS.asset -> SUCCESS_BARCODE_PAYMENTS
                SUCCESS_LINK_ACCOUNT.asset -> SUCCESS_LINK_ACCOUNT
                SUCCESS_UNLINK_ACCOUNT.asset -> SUCCESS_UNLINK_ACCOUNT
                SUCCESS_CANCEL_BILLER.asset -> SUCCESS_CANCEL_BILLER
                SUCCESS_SMARTPOS.asset -> SUCCESS_SMARTPOS
                CONNECTION_FAIL.asset -> CONNECTION_FAIL
                HOORAY.asset -> HOORAY
                SIMILAR_PAYMENT.asset -> SIMILAR_PAYMENT
                REGISTER_LANDING.asset -> REGISTER_LANDING
                CONFIRMATION_FUTURE_DATE.asset -> CONFIRMATION_FUTURE_DATE
                CONFIRMATION_LOGOUT.asset -> CONFIRMATION_LOGOUT
                MAINTENANCE.asset -> MAINTENANCE
                PHONE_NUMBER_LANDING.asset -> PHONE_NUMBER_LANDING
                PHONE_NUMBER_NON_BKT.asset -> PHONE_NUMBER_NON_BKT
                CARDLESS_WITHDRAWAL_CANCEL.asset -> CARDLESS_WITHDRAWAL_CANCEL
                WELCOME.asset -> WELCOME
                BIRTHDAY.asset -> BIRTHDAY
                INDEPENDENCE.asset -> INDEPENDENCE
                GENERAL_FESTIVE.asset -> GENERAL_FESTIVE
                LABOR_DAY.asset -> LABOR_DAY
                NEW_YEAR.asset -> NEW_YEAR
                SPRING_DAY.asset -> SPRING_DAY
                WOMENS_DAY.asset -> WOMENS_DAY
                CONSENT_NO_DATA.asset -> CONSENT_NO_DATA
                PHONE_INVITE.asset -> PHONE_INVITE
                SMARTPAY_NO_ACCOUNT.asset -> SMARTPAY_NO_ACCOUNT
                BENEFICIARY_DELETE.asset -> BENEFICIARY_DELETE
                IPS_DELETE.asset -> IPS_DELETE
                PREFERENTIAL_REQUEST.asset -> PREFERENTIAL_REQUEST
                DELETE_LOYALTY_CARD.asset -> DELETE_LOYALTY_CARD
                NEAREST_BRANCH_PIN.asset -> NEAREST_BRANCH_PIN
                REJECT_SUPER_LOAN.asset -> REJECT_SUPER_LOAN
                REGISTRATION_IN_PROGRESS.asset -> REGISTRATION_IN_PROGRESS
                REGISTER_WAITING.asset -> REGISTER_WAITING
                PAID.asset -> PAID
                UNPAID.asset -> UNPAID
                CARD_BLOCK.asset -> CARD_BLOCK
                CARD_REPRINT.asset -> CARD_REPRINT
                CARD_RESET_PIN.asset -> CARD_RESET_PIN
                UNDEFINED_FILE.asset -> UNDEFINED_FILE
                VISA_PLUS_TRANSFER_BY_CARD.asset -> VISA_PLUS_TRANSFER_BY_CARD
                // Any name outside the listed assets, including an empty string, falls through to
                // null, so callers must handle the missing case.
                VISA_PLUS_DELETE_CARD.asset -> VISA_PLUS_DELETE_CARD
                else -> null
            }
        }
    }
}
