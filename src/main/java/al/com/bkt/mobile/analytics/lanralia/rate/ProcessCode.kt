/*
 * Names each process that can be rated and pairs it with the short code string used to identify
 * it; findByCode turns a received code back into its entry, falling back to NONE.
 */
package al.com.bkt.mobile.analytics.lanralia.rate

/**
 * findByCode takes the first entry in declaration order whose code matches, so a new entry needs a
 * code no other entry uses.
 */
enum class ProcessCode(val code: String) {
    /**
     * NONE is both the entry for the literal code "NONE" and the result for any unknown or null
     * code.
     */
    NONE("NONE"),
    AutoSosInsurance("ASINSC"),
    BillPayment("BILLPAY"),
    BillsWithAgreements("BPWTHAGRMT"),
    BorderPoliceInsurance("BPINSC"),
    CardlessDepositwithQR("DCLAATM"),
    CardlessWithdrawal("CRDLSS_WTH"),
    CashWithdrawCardless("CCLAATM"),
    ChangePassword("CHN_PASS"),
    CloseAgreement("BPAGRMNCLS"),
    CloseCreditCard("CLSCC"),
    CreditCardApplication("CRCAPP"),
    CreditCardCashAdvance("CRCCASH"),
    CreditCardPayment("CRCPAY"),
    CustomsPayment("CUSTOMS"),
    EParaTopUp("EPARATOPUP"),
    EParaWithdraw("EPARAWTHD"),
    Education("EDUCATION"),
    ExchangeBuy("TRNEXCBUY"),
    ExchangeCross("TRNEXCARB"),
    ExchangeSell("TRNEXCSELL"),
    FamilyProtectionInsurance("FPINSC"),
    ForgotPassword("FORGOTPASS"),
    GreenCardboardInsurance("GCINSC"),
    HealthCareInsurance("HCINSC"),
    HomeInsurance("HOINSC"),
    LinkAccount("LINKACC"),
    MiniKaskoInsurance("MKINSC"),
    OpenAccount("NEW_ACC"),
    OpenDeposit("TRNDPST"),
    OpenRoboAccount("NEW_RACC"),
    OpenSavingsAccount("NEWSAVACC"),
    OtherCreditCardPayment("OTHCCPAY"),
    PayTV("PAYTV"),
    PensionAddFund("PENSADDFUN"),
    PensionSendFund("PENSSENFUN"),
    PreferentialExchange("TRNEXC_PR"),
    QRFiscalPayment("QRFISPAY"),
    QrPayment("QRPAY"),
    QrTransferInternal("TRNINTQR"),
    RIAPaymentRT("RIAPAY"),
    ShuInsurance("SHUINSC"),
    StudentInsuranceAbroad("SAINSC"),
    SuperLoan("SUPLOAN"),
    TreasuryPayment("TRPYM"),
    TaxPayment("TAXPAYMENT"),
    TeleHealthInsurance("THINSC"),
    TplInsurance("TPLINSC"),
    TrafficFinePayment("TRFINE"),
    TransferBetweenAccounts("TRNBTW"),
    TransferDomestic("TRNDOMES"),
    TransferInternal("TRNINT"),
    TransferInternational("TRNFRGN"),
    TransferMoneyRequest("TRNMREQ"),
    TransferWithKosovo("TRNKOS"),
    TransferstoBKTPAY("TRNBKTPAY"),
    TransferstoPhoneNumber("TRNCONT"),
    UnlinkAccount("UNLINKACC"),
    /**
     * Position in the list does not affect lookup.
     */
    EAlbaniaPayment("EAPAY"),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, scanning all entries: "TRNINT" gives
         * TransferInternal, while "trnint" or null gives NONE.
         */
        fun findByCode(code: String?): ProcessCode = ProcessCode.entries.firstOrNull { it.code == code } ?: NONE
    }
}
