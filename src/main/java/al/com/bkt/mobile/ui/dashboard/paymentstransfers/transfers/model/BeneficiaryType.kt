package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

/**
 * Enum representing beneficiary types
 * Used to distinguish between contact beneficiaries and account beneficiaries
 */
enum class BeneficiaryType {
    /**
     * Account beneficiary (by IBAN/account number)
     */
    ACCOUNT,
    
    /**
     * Contact beneficiary (by phone number)
     */
    CONTACT
}
