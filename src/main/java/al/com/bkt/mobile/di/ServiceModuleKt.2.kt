package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.service.AccountService
import al.com.bkt.mobile.network.service.AccountTransactionService
import al.com.bkt.mobile.network.service.ApprovalsService
import al.com.bkt.mobile.network.service.AssetsAndLiabilitiesService
import al.com.bkt.mobile.network.service.AtkPaymentService
import al.com.bkt.mobile.network.service.BalanceService
import al.com.bkt.mobile.network.service.BeneficiaryService
import al.com.bkt.mobile.network.service.BillService
import al.com.bkt.mobile.network.service.BranchService
import al.com.bkt.mobile.network.service.BudgetService
import al.com.bkt.mobile.network.service.CardlessDepositService
import al.com.bkt.mobile.network.service.CardlessService
import al.com.bkt.mobile.network.service.CardsScopeService
import al.com.bkt.mobile.network.service.CardsService
import al.com.bkt.mobile.network.service.CheckBalanceService
import al.com.bkt.mobile.network.service.CommonService
import al.com.bkt.mobile.network.service.ConsentService
import al.com.bkt.mobile.network.service.ContactService
import al.com.bkt.mobile.network.service.CreditCardApplicationService
import al.com.bkt.mobile.network.service.CreditCardCashAdvanceService
import al.com.bkt.mobile.network.service.CreditCardInstallmentService
import al.com.bkt.mobile.network.service.CreditCardLimitService
import al.com.bkt.mobile.network.service.CreditCardPaymentService
import al.com.bkt.mobile.network.service.CreditCardService
import al.com.bkt.mobile.network.service.CreditCardStatementService
import al.com.bkt.mobile.network.service.CreditCardTransactionService
import al.com.bkt.mobile.network.service.CurrencyService
import al.com.bkt.mobile.network.service.CustomerClaimsService
import al.com.bkt.mobile.network.service.CustomsService
import al.com.bkt.mobile.network.service.DebitCardService
import al.com.bkt.mobile.network.service.DebitCardTransactionService
import al.com.bkt.mobile.network.service.DeepLinkService
import al.com.bkt.mobile.network.service.DepositService
import al.com.bkt.mobile.network.service.DigitalOnboardingService
import al.com.bkt.mobile.network.service.DirectionsService
import al.com.bkt.mobile.network.service.DocumentService
import al.com.bkt.mobile.network.service.EAlbaniaPaymentService
import al.com.bkt.mobile.network.service.EIDService
import al.com.bkt.mobile.network.service.EMoneyService
import al.com.bkt.mobile.network.service.EducationService
import al.com.bkt.mobile.network.service.ExchangeService
import al.com.bkt.mobile.network.service.FiscalizationService
import al.com.bkt.mobile.network.service.GiroPaymentService
import al.com.bkt.mobile.network.service.InsuranceService
import al.com.bkt.mobile.network.service.InvestmentService
import al.com.bkt.mobile.network.service.IpsService
import al.com.bkt.mobile.network.service.LimitService
import al.com.bkt.mobile.network.service.LoanService
import al.com.bkt.mobile.network.service.LoyaltyService
import al.com.bkt.mobile.network.service.MarketingService
import al.com.bkt.mobile.network.service.MerchantIbanSettingsService
import al.com.bkt.mobile.network.service.MobileRechargeService
import al.com.bkt.mobile.network.service.MoneyRequestService
import al.com.bkt.mobile.network.service.MyNetworkService
import al.com.bkt.mobile.network.service.NewProductAgreementService
import al.com.bkt.mobile.network.service.NotificationService
import al.com.bkt.mobile.network.service.OtpService
import al.com.bkt.mobile.network.service.OverdraftApplicationService
import al.com.bkt.mobile.network.service.OverviewService
import al.com.bkt.mobile.network.service.PassRecoveryWithNFC
import al.com.bkt.mobile.network.service.PensionService
import al.com.bkt.mobile.network.service.LanraliaService
import al.com.bkt.mobile.network.service.PreferentialExchangeRateService
import al.com.bkt.mobile.network.service.ProductAgreementService
import al.com.bkt.mobile.network.service.ProfileImageService
import al.com.bkt.mobile.network.service.ProfileService
import al.com.bkt.mobile.network.service.PublicCardService
import al.com.bkt.mobile.network.service.PublicExchangeRateService
import al.com.bkt.mobile.network.service.PublicExchangeService
import al.com.bkt.mobile.network.service.PublicRestrictedLoginService
import al.com.bkt.mobile.network.service.PublicSmartFnpService
import al.com.bkt.mobile.network.service.PublicTranslationService
import al.com.bkt.mobile.network.service.PublicUserService
import al.com.bkt.mobile.network.service.PushNotificationService
import al.com.bkt.mobile.network.service.QrFiscalizedPaymentService
import al.com.bkt.mobile.network.service.QueueTicketService
import al.com.bkt.mobile.network.service.ReceiptReportService
import al.com.bkt.mobile.network.service.RegisterService
import al.com.bkt.mobile.network.service.RiaMoneyTransferService
import al.com.bkt.mobile.network.service.SavingAccountInterestService
import al.com.bkt.mobile.network.service.SmartFnpService
import al.com.bkt.mobile.network.service.SmartPayService
import al.com.bkt.mobile.network.service.SmartPosService
import al.com.bkt.mobile.network.service.SoftOtpService
import al.com.bkt.mobile.network.service.SuperLoanService
import al.com.bkt.mobile.network.service.TaxService
import al.com.bkt.mobile.network.service.ThirdPartyKeysService
import al.com.bkt.mobile.network.service.TokenElevationService
import al.com.bkt.mobile.network.service.TrafficFineService
import al.com.bkt.mobile.network.service.TransactionConversationsService
import al.com.bkt.mobile.network.service.TransferBetweenAccountsService
import al.com.bkt.mobile.network.service.TransferService
import al.com.bkt.mobile.network.service.TreasuryPaymentService
import al.com.bkt.mobile.network.service.TreasuryService
import al.com.bkt.mobile.network.service.TvRechargeService
import al.com.bkt.mobile.network.service.UnirefService
import al.com.bkt.mobile.network.service.UserService
import al.com.bkt.mobile.network.service.VisaPlusService
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

// Registers the shared OkHttp client, the maps Retrofit and one factory per API service.
private fun Module.registerServiceDefinitions() {
    // Declared as single, so every request returns the same OkHttpClient instance for the life of
    // the container, unlike the services below, which are factories. The parameters passed to the
    // first resolution are the only ones that reach provideOkHttpClient; later requests reuse that
    // instance and their parameters are ignored.
    single<OkHttpClient> { provideOkHttpClient(this, it) }

    // The maps Retrofit is registered under its own qualifier, so resolving it needs
    // named("RETROFIT_GOOGLE_MAPS"); an unqualified Retrofit request does not match this
    // definition.
    single<Retrofit>(named("RETROFIT_GOOGLE_MAPS")) { provideMapsRetrofit(this, it) }

    // Each service is a factory: every get() runs its creator again and passes the caller's
    // parameters through as it, so no service instance is shared between two requests. Every
    // binding carries a qualifier, so a lookup must use the same named(...) string; a request by
    // type alone does not match any of them. Keep each qualifier string unique within the module,
    // because two definitions with the same type and qualifier collide when the module loads.
    factory<AccountService>(named("AccountService")) { createAccountService(this, it) }
    factory<AccountTransactionService>(named("AccountTransactionService")) { createAccountTransactionService(this, it) }
    factory<BalanceService>(named("BalanceService")) { provideBalanceService(this, it) }
    factory<TreasuryService>(named("TreasuryService")) { createTreasuryService(this, it) }
    factory<BeneficiaryService>(named("BeneficiaryService")) { provideBeneficiaryService(this, it) }
    factory<ContactService>(named("ContactService")) { createContactService(this, it) }
    factory<CreditCardService>(named("CreditCardService")) { createCreditCardService(this, it) }
    factory<CreditCardStatementService>(named("CreditCardStatementService")) { provideCreditCardStatementService(this, it) }
    factory<CreditCardPaymentService>(named("CreditCardPaymentService")) { provideCreditCardPaymentService(this, it) }
    factory<CreditCardLimitService>(named("CreditCardLimitService")) { provideCreditCardLimitService(this, it) }
    factory<CreditCardInstallmentService>(named("CreditCardInstallmentService")) { provideCreditCardInstallmentService(this, it) }
    factory<CreditCardTransactionService>(named("CreditCardTransactionService")) { provideCreditCardTransactionService(this, it) }
    factory<CurrencyService>(named("CurrencyService")) { provideCurrencyService(this, it) }
    factory<DebitCardService>(named("DebitCardService")) { provideDebitCardService(this, it) }
    factory<DebitCardTransactionService>(named("DebitCardTransactionService")) { provideDebitCardTransactionService(this, it) }
    factory<CreditCardCashAdvanceService>(named("CreditCardCashAdvanceService")) { createCreditCardCashAdvanceService(this, it) }
    factory<DepositService>(named("DepositService")) { createDepositService(this, it) }
    factory<ExchangeService>(named("ExchangeService")) { createExchangeService(this, it) }
    factory<PreferentialExchangeRateService>(named("PreferentialExchangeRateService")) { createPreferentialExchangeRateService(this, it) }
    factory<InvestmentService>(named("InvestmentService")) { createInvestmentService(this, it) }
    factory<LimitService>(named("LimitService")) { createLimitService(this, it) }
    factory<LoanService>(named("LoanService")) { createLoanService(this, it) }
    factory<MobileRechargeService>(named("MobileRechargeService")) { createMobileRechargeService(this, it) }
    factory<MoneyRequestService>(named("MoneyRequestService")) { createMoneyRequestService(this, it) }
    factory<RiaMoneyTransferService>(named("RiaMoneyTransferService")) { createRiaMoneyTransferService(this, it) }
    factory<OtpService>(named("OtpService")) { createOtpService(this, it) }
    factory<PublicCardService>(named("PublicCardService")) { createPublicCardService(this, it) }
    factory<PublicExchangeService>(named("PublicExchangeService")) { createPublicExchangeService(this, it) }
    factory<PublicExchangeRateService>(named("PublicExchangeRateService")) { createPublicExchangeRateService(this, it) }
    factory<PublicUserService>(named("PublicUserService")) { createPublicUserService(this, it) }
    factory<RegisterService>(named("RegisterService")) { createRegisterService(this, it) }
    factory<TrafficFineService>(named("TrafficFineService")) { createTrafficFineService(this, it) }
    factory<TransferService>(named("TransferService")) { createTransferService(this, it) }
    factory<UserService>(named("UserService")) { createUserService(this, it) }
    factory<QueueTicketService>(named("QueueTicketService")) { createQueueTicketService(this, it) }
    // The qualifier here differs from the type name: consumers must ask for
    // named("InterestService"), not named("SavingAccountInterestService"), or resolution fails.
    factory<SavingAccountInterestService>(named("InterestService")) { createSavingAccountInterestService(this, it) }
    factory<CustomsService>(named("CustomsService")) { createCustomsService(this, it) }
    factory<OverviewService>(named("OverviewService")) { createOverviewService(this, it) }
    factory<BranchService>(named("BranchService")) { provideBranchService(this, it) }
    factory<DirectionsService>(named("DirectionsService")) { provideDirectionsService(this, it) }
    factory<ProfileService>(named("ProfileService")) { provideProfileService(this, it) }
    factory<CommonService>(named("CommonService")) { provideCommonService(this, it) }
    factory<BillService>(named("BillService")) { provideBillService(this, it) }
    factory<NotificationService>(named("NotificationService")) { provideNotificationService(this, it) }
    factory<CustomerClaimsService>(named("CustomerClaimsService")) { provideCustomerClaimsService(this, it) }
    factory<SmartFnpService>(named("SmartFnpService")) { provideSmartFnpService(this, it) }
    factory<PublicSmartFnpService>(named("PublicSmartFnpService")) { providePublicSmartFnpService(this, it) }
    factory<TransferBetweenAccountsService>(named("TransferBetweenAccountsService")) { createTransferBetweenAccountsService(this, it) }
    factory<PublicTranslationService>(named("PublicTranslationService")) { createPublicTranslationService(this, it) }
    factory<SmartPayService>(named("SmartPayService")) { createSmartPayService(this, it) }
    factory<TaxService>(named("TaxService")) { createTaxService(this, it) }
    factory<ProfileImageService>(named("ProfileImageService")) { createProfileImageService(this, it) }
    factory<SoftOtpService>(named("SoftOtpService")) { createSoftOtpService(this, it) }
    factory<BudgetService>(named("BudgetService")) { provideBudgetService(this, it) }
    factory<TokenElevationService>(named("TokenElevationService")) { provideTokenElevationService(this, it) }
    factory<InsuranceService>(named("InsuranceService")) { provideInsuranceService(this, it) }
    factory<FiscalizationService>(named("FiscalizationService")) { provideFiscalizationService(this, it) }
    factory<EducationService>(named("EducationService")) { provideEducationService(this, it) }
    factory<MarketingService>(named("MarketingService")) { provideMarketingService(this, it) }
    factory<ApprovalsService>(named("ApprovalsService")) { provideApprovalsService(this, it) }
    factory<CreditCardApplicationService>(named("CreditCardApplicationService")) { provideCreditCardApplicationService(this, it) }
    factory<ReceiptReportService>(named("ReceiptReportService")) { provideReceiptReportService(this, it) }
    // The qualifier spelling "CardlessWIthdrawalsService", with a capital I, is what consumers
    // must pass; it matches neither the type name CardlessService nor a lowercase spelling.
    factory<CardlessService>(named("CardlessWIthdrawalsService")) { createCardlessService(this, it) }
    factory<ThirdPartyKeysService>(named("ThirdPartyKeysService")) { createThirdPartyKeysService(this, it) }
    factory<PushNotificationService>(named("PushNotificationService")) { createPushNotificationService(this, it) }
    factory<DocumentService>(named("DocumentService")) { createDocumentService(this, it) }
    factory<GiroPaymentService>(named("GiroPaymentService")) { createGiroPaymentService(this, it) }
    factory<AssetsAndLiabilitiesService>(named("AssetsAndLiabilitiesService")) { createAssetsAndLiabilitiesService(this, it) }
    factory<PensionService>(named("PensionService")) { createPensionService(this, it) }
    factory<UnirefService>(named("UnirefService")) { createUnirefService(this, it) }
    factory<ConsentService>(named("ConsentService")) { createConsentService(this, it) }
    factory<TreasuryPaymentService>(named("TreasuryPaymentService")) { createTreasuryPaymentService(this, it) }
    factory<MerchantIbanSettingsService>(named("MerchantIbanSettingsService")) { createMerchantIbanSettingsService(this, it) }
    factory<OverdraftApplicationService>(named("OverdraftApplicationService")) { createOverdraftApplicationService(this, it) }
    factory<AtkPaymentService>(named("AtkPaymentService")) { createAtkPaymentService(this, it) }
    factory<MyNetworkService>(named("MyNetworkService")) { createMyNetworkService(this, it) }
    factory<DeepLinkService>(named("DeepLinkService")) { createDeepLinkService(this, it) }
    // Resolved under named("ConversationsService"), not the full type name
    // TransactionConversationsService.
    factory<TransactionConversationsService>(named("ConversationsService")) { createTransactionConversationsService(this, it) }
    factory<CheckBalanceService>(named("CheckBalanceService")) { createCheckBalanceService(this, it) }
    factory<EAlbaniaPaymentService>(named("EAlbaniaPaymentService")) { createEAlbaniaPaymentService(this, it) }
    factory<TvRechargeService>(named("TvRechargeService")) { createTvRechargeService(this, it) }
    factory<QrFiscalizedPaymentService>(named("QrFiscalizedPaymentService")) { createQrFiscalizedPaymentService(this, it) }
    factory<SmartPosService>(named("SmartPosService")) { createSmartPosService(this, it) }
    factory<IpsService>(named("IpsService")) { createIpsService(this, it) }
    factory<LoyaltyService>(named("LoyaltyService")) { createLoyaltyService(this, it) }
    // Like the rest, these creators receive the scope and the request's parameters unchanged; the
    // helpers named provide... and create... are registered in the same way here.
    factory<EIDService>(named("EIDService")) { provideEIDService(this, it) }
    factory<DigitalOnboardingService>(named("DigitalOnboardingService")) { provideDigitalOnboardingService(this, it) }
    factory<EMoneyService>(named("EMoneyService")) { provideEMoneyService(this, it) }
    // PassRecoveryWithNFC is the bound type and the qualifier as it stands; only the creator's
    // name carries a Service suffix.
    factory<PassRecoveryWithNFC>(named("PassRecoveryWithNFC")) { providePassRecoveryWithNFCService(this, it) }
    factory<SuperLoanService>(named("SuperLoanService")) { provideSuperLoanService(this, it) }
    factory<ProductAgreementService>(named("ProductAgreementService")) { provideProductAgreementService(this, it) }
    factory<NewProductAgreementService>(named("NewProductAgreementService")) { provideNewProductAgreementService(this, it) }
    // CardlessDepositService is bound to named("CorpCardlessService"); a lookup by the type name
    // as qualifier finds nothing. It stays distinct from the CardlessService binding above because
    // the qualifier strings differ.
    factory<CardlessDepositService>(named("CorpCardlessService")) { provideCardlessDepositService(this, it) }
    factory<PublicRestrictedLoginService>(named("PublicRestrictedLoginService")) { createPublicRestrictedLoginService(this, it) }
    factory<CardsService>(named("CardsService")) { createCardsService(this, it) }
    factory<LanraliaService>(named("LanraliaService")) { createLanraliaService(this, it) }
    factory<CardsScopeService>(named("CardsScopeService")) { createCardsScopeService(this, it) }
    factory<VisaPlusService>(named("VisaPlusService")) { createVisaPlusService(this, it) }
}
