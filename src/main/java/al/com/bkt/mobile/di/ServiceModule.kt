/*
 * Tells Koin how to build the HTTP API clients the app injects: an OkHttpClient and a maps
 * Retrofit as singles, and each service interface as a factory keyed by type plus a string
 * qualifier. All service factories but DirectionsService call the smart-service factory with three
 * gateway URLs read from AppSettings and with the TokenProvider and CertificateProvider resolved
 * from the Koin scope. DirectionsService instead uses NonEncryptedServiceFactory on the maps
 * Retrofit, which wraps the shared OkHttpClient. Nothing is built at module load: each lookup runs
 * its provider, so AppSettings and both providers must be registered in a module loaded alongside
 * this one before any client is requested.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.NonEncryptedServiceFactory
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
import al.com.bkt.mobile.network.service.LanraliaService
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
import al.com.bkt.mobile.network.util.AppSettings
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.network.util.ServiceVersion
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Each constant holds the qualifier string of one definition in registerServiceDefinitions, but
 * the registrations spell the same text as literals. A constant and its literal must therefore
 * change together, or get(named(CONSTANT)) stops finding the client.
 */
const val ACCOUNT_TRANSACTION_SERVICE = "AccountTransactionService"
const val APPROVALS_SERVICE = "ApprovalsService"
const val ASSETS_AND_LIABILITIES_SERVICE = "AssetsAndLiabilitiesService"
const val ATK_PAYMENT_SERVICE = "AtkPaymentService"
/**
 * Matches the "BalanceService" qualifier of the BalanceService factory, which
 * provideBalanceService builds.
 */
const val BALANCE_SERVICE = "BalanceService"
const val BENEFICIARY_SERVICE = "BeneficiaryService"
const val BILL_SERVICE = "BillService"
const val BRANCH_SERVICE = "BranchService"
const val BUDGET_SERVICE = "BudgetService"
const val CARDLESS_WITHDRAWALS_SERVICE = "CardlessWIthdrawalsService"
const val COMMON_SERVICE = "CommonService"
const val CONTACT_SERVICE = "ContactService"
/**
 * Qualifies the CardlessDepositService definition, not a type named after this string; look it up
 * as get<CardlessDepositService>(named(CORP_CARDLESS_SERVICE)).
 */
const val CORP_CARDLESS_SERVICE = "CorpCardlessService"
const val CUSTOMER_CLAIMS_SERVICE = "CustomerClaimsService"
const val CUSTOMS_SERVICE = "CustomsService"
const val DEBIT_CARD_TRANSACTION_SERVICE = "DebitCardTransactionService"
const val DEEP_LINK_SERVICE = "DeepLinkService"
const val DIRECTIONS_SERVICE = "DirectionsService"
const val EALBANIA_PAYMENT_SERVICE = "EAlbaniaPaymentService"
const val EDUCATION_SERVICE = "EducationService"
const val EXCHANGE_SERVICE = "ExchangeService"
const val E_MONEY_SERVICE = "EMoneyService"
const val FISCALIZATION_SERVICE = "FiscalizationService"
const val GIRO_PAYMENT_SERVICE = "GiroPaymentService"
const val INSURANCE_SERVICE = "InsuranceService"
/**
 * Qualifies SavingAccountInterestService. For example,
 * get<SavingAccountInterestService>(named(INTEREST_SERVICE)) resolves, while asking with the
 * qualifier "SavingAccountInterestService" matches no definition and Koin throws.
 */
const val INTEREST_SERVICE = "InterestService"
const val INVESTMENT_SERVICE = "InvestmentService"
const val LIMIT_SERVICE = "LimitService"
const val MARKETING_SERVICE = "MarketingService"
const val MERCHANT_IBAN_SETTINGS_SERVICE = "MerchantIbanSettingsService"
const val MOBILE_RECHARGE_SERVICE = "MobileRechargeService"
const val MONEY_REQUEST_SERVICE = "MoneyRequestService"
const val MY_NETWORK_SERVICE = "MyNetworkService"
const val NOTIFICATION_SERVICE = "NotificationService"
const val OTP_SERVICE = "OtpService"
const val OVERDRAFT_APPLICATION_SERVICE = "OverdraftApplicationService"
const val OVERVIEW_SERVICE = "OverviewService"
const val PENSION_SERVICE = "PensionService"
/**
 * Out of alphabetical order; position has no effect, since only the string value is matched
 * against the registration literal.
 */
const val LANRALIA_SERVICE = "LanraliaService"
const val PREFERENTIAL_EXCHANGE_RATE_SERVICE = "PreferentialExchangeRateService"
const val PRODUCT_AGREEMENT_SERVICE = "ProductAgreementService"
const val PROFILE_IMAGE_SERVICE = "ProfileImageService"
const val PROFILE_SERVICE = "ProfileService"
/**
 * Clients whose names start with Public are built exactly like the rest, with the same gateway
 * URLs, TokenProvider and CertificateProvider.
 */
const val PUBLIC_CARD_SERVICE = "PublicCardService"
const val PUBLIC_EXCHANGE_RATE_SERVICE = "PublicExchangeRateService"
const val PUBLIC_EXCHANGE_SERVICE = "PublicExchangeService"
const val PUBLIC_RESTRICTED_LOGIN_SERVICE = "PublicRestrictedLoginService"
const val PUBLIC_SMART_FNP_SERVICE = "PublicSmartFnpService"
const val PUBLIC_TRANSLATION_SERVICE = "PublicTranslationService"
const val PUBLIC_USER_SERVICE = "PublicUserService"
const val PUSH_NOTIFICATION_SERVICE = "PushNotificationService"
const val QR_FISCALIZED_PAYMENT_SERVICE = "QrFiscalizedPaymentService"
const val QUEUE_TICKET_SERVICE = "QueueTicketService"
const val REGISTER_SERVICE = "RegisterService"
/**
 * Qualifies a Retrofit single, not a service factory. Its value equals the literal used both by
 * the maps Retrofit registration and by provideDirectionsService.
 */
const val RETROFIT_GOOGLE_MAPS = "RETROFIT_GOOGLE_MAPS"
const val RIA_MONEY_TRANSFER_SERVICE = "RiaMoneyTransferService"
const val SMART_FNP_SERVICE = "SmartFnpService"
const val SMART_PAY_SERVICE = "SmartPayService"
const val SMART_POS_SERVICE = "SmartPosService"
const val SOFT_OTP_SERVICE = "SoftOtpService"
const val TAX_SERVICE = "TaxService"
const val THIRD_PARTY_KEYS_SERVICE = "ThirdPartyKeysService"
const val TOKEN_ELEVATION_SERVICE = "TokenElevationService"
const val TRAFFIC_FINE_SERVICE = "TrafficFineService"
const val TRANSFER_BETWEEN_ACCOUNTS_SERVICE = "TransferBetweenAccountsService"
const val TRANSFER_SERVICE = "TransferService"
const val TREASURY_PAYMENT_SERVICE = "TreasuryPaymentService"
const val TREASURY_SERVICE = "TreasuryService"
/**
 * Keys TvRechargeService, one of the two clients whose providers pass ServiceVersion.v2.
 */
const val TV_RECHARGE_SERVICE = "TvRechargeService"
const val UNIREF_SERVICE = "UnirefService"
/**
 * Keys UserService, which is a different interface and definition from PublicUserService.
 */
const val USER_SERVICE = "UserService"

// Koin module holding the service definitions for the smart API gateway and the maps API.
val serviceModule: Module = module {
    // Registers the definitions on this module; all provider functions below are private and
    // reachable only through that registration.
    registerServiceDefinitions()
}

// Registers the shared OkHttp client, the maps Retrofit and one factory per API service.
private fun Module.registerServiceDefinitions() {
    // A single: Koin builds this client on the first request and returns the same instance
    // afterwards, so the maps Retrofit shares its connection pool and settings. In these lambdas,
    // this is the resolving Scope and it is the ParametersHolder of the lookup.
    single<OkHttpClient> { provideOkHttpClient(this, it) }

    // Qualified by the literal that RETROFIT_GOOGLE_MAPS holds, so an unqualified get<Retrofit>()
    // does not match it. As a single it is built once and reused by every DirectionsService
    // instance.
    single<Retrofit>(named("RETROFIT_GOOGLE_MAPS")) { provideMapsRetrofit(this, it) }

    // From here on every client is a factory: each get or inject runs the provider again and
    // yields a new client, built from the settings and providers current at that moment.
    // createAccountService is a Scope extension, so the lambda's scope is its implicit receiver.
    factory<AccountService>(named("AccountService")) { createAccountService(it) }
    // Providers written as plain top-level functions take the scope explicitly as this. The client
    // they build is constructed the same way as in the extension form.
    factory<AccountTransactionService>(named("AccountTransactionService")) { createAccountTransactionService(this, it) }
    // Balance client: provideBalanceService passes its providers inline rather than through
    // locals.
    factory<BalanceService>(named("BalanceService")) { provideBalanceService(this, it) }
    factory<TreasuryService>(named("TreasuryService")) { createTreasuryService(this, it) }
    factory<BeneficiaryService>(named("BeneficiaryService")) { provideBeneficiaryService(this, it) }
    factory<ContactService>(named("ContactService")) { createContactService(it) }
    factory<CreditCardService>(named("CreditCardService")) { createCreditCardService(this, it) }
    factory<CreditCardStatementService>(named("CreditCardStatementService")) { provideCreditCardStatementService(this, it) }
    factory<CreditCardPaymentService>(named("CreditCardPaymentService")) { provideCreditCardPaymentService(this, it) }
    factory<CreditCardLimitService>(named("CreditCardLimitService")) { provideCreditCardLimitService(this, it) }
    factory<CreditCardInstallmentService>(named("CreditCardInstallmentService")) { provideCreditCardInstallmentService(this, it) }
    factory<CreditCardTransactionService>(named("CreditCardTransactionService")) { provideCreditCardTransactionService(this, it) }
    factory<CurrencyService>(named("CurrencyService")) { provideCurrencyService(this, it) }
    factory<DebitCardService>(named("DebitCardService")) { provideDebitCardService(this, it) }
    factory<DebitCardTransactionService>(named("DebitCardTransactionService")) { provideDebitCardTransactionService(this, it) }
    factory<CreditCardCashAdvanceService>(named("CreditCardCashAdvanceService")) { createCreditCardCashAdvanceService(it) }
    factory<DepositService>(named("DepositService")) { createDepositService(it) }
    factory<ExchangeService>(named("ExchangeService")) { createExchangeService(it) }
    factory<PreferentialExchangeRateService>(named("PreferentialExchangeRateService")) { createPreferentialExchangeRateService(it) }
    factory<InvestmentService>(named("InvestmentService")) { createInvestmentService(it) }
    factory<LimitService>(named("LimitService")) { createLimitService(it) }
    factory<LoanService>(named("LoanService")) { createLoanService(it) }
    factory<MobileRechargeService>(named("MobileRechargeService")) { createMobileRechargeService(it) }
    factory<MoneyRequestService>(named("MoneyRequestService")) { createMoneyRequestService(it) }
    factory<RiaMoneyTransferService>(named("RiaMoneyTransferService")) { createRiaMoneyTransferService(this, it) }
    factory<OtpService>(named("OtpService")) { createOtpService(this, it) }
    factory<PublicCardService>(named("PublicCardService")) { createPublicCardService(this, it) }
    factory<PublicExchangeService>(named("PublicExchangeService")) { createPublicExchangeService(this, it) }
    factory<PublicExchangeRateService>(named("PublicExchangeRateService")) { createPublicExchangeRateService(this, it) }
    factory<PublicUserService>(named("PublicUserService")) { createPublicUserService(this, it) }
    factory<RegisterService>(named("RegisterService")) { createRegisterService(this, it) }
    factory<TrafficFineService>(named("TrafficFineService")) { createTrafficFineService(this, it) }
    // No-argument Scope-extension form: the scope is the implicit receiver and the provider takes
    // no lookup parameters.
    factory<TransferService>(named("TransferService")) { createTransferService() }
    factory<UserService>(named("UserService")) { createUserService() }
    factory<QueueTicketService>(named("QueueTicketService")) { createQueueTicketService() }
    // The qualifier here is "InterestService" (INTEREST_SERVICE), not the interface's name, so
    // callers must ask for SavingAccountInterestService together with that qualifier.
    factory<SavingAccountInterestService>(named("InterestService")) { createSavingAccountInterestService() }
    factory<CustomsService>(named("CustomsService")) { createCustomsService() }
    factory<OverviewService>(named("OverviewService")) { createOverviewService() }
    factory<BranchService>(named("BranchService")) { provideBranchService(this, it) }
    // This is the one factory not built by the smart-service factory. Its provider wraps the maps
    // Retrofit single, so it depends on that Retrofit and the OkHttpClient instead of the gateway
    // URLs and providers.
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
    // Qualifier "CardlessWIthdrawalsService" (CARDLESS_WITHDRAWALS_SERVICE), spelled with the
    // capital I, keys the CardlessService interface.
    factory<CardlessService>(named("CardlessWIthdrawalsService")) { createCardlessService(it) }
    factory<ThirdPartyKeysService>(named("ThirdPartyKeysService")) { createThirdPartyKeysService(it) }
    factory<PushNotificationService>(named("PushNotificationService")) { createPushNotificationService(it) }
    factory<DocumentService>(named("DocumentService")) { createDocumentService(it) }
    factory<GiroPaymentService>(named("GiroPaymentService")) { createGiroPaymentService(it) }
    factory<AssetsAndLiabilitiesService>(named("AssetsAndLiabilitiesService")) { createAssetsAndLiabilitiesService(it) }
    factory<PensionService>(named("PensionService")) { createPensionService(it) }
    factory<UnirefService>(named("UnirefService")) { createUnirefService(it) }
    factory<ConsentService>(named("ConsentService")) { createConsentService(this, it) }
    factory<TreasuryPaymentService>(named("TreasuryPaymentService")) { createTreasuryPaymentService(this, it) }
    factory<MerchantIbanSettingsService>(named("MerchantIbanSettingsService")) { createMerchantIbanSettingsService(this, it) }
    factory<OverdraftApplicationService>(named("OverdraftApplicationService")) { createOverdraftApplicationService(this, it) }
    factory<AtkPaymentService>(named("AtkPaymentService")) { createAtkPaymentService(this, it) }
    factory<MyNetworkService>(named("MyNetworkService")) { createMyNetworkService(this, it) }
    factory<DeepLinkService>(named("DeepLinkService")) { createDeepLinkService(this, it) }
    // Registered as "ConversationsService" although the interface is
    // TransactionConversationsService. No constant in this file holds that string, so callers must
    // spell the literal.
    factory<TransactionConversationsService>(named("ConversationsService")) { createTransactionConversationsService(this, it) }
    factory<CheckBalanceService>(named("CheckBalanceService")) { createCheckBalanceService(this, it) }
    factory<EAlbaniaPaymentService>(named("EAlbaniaPaymentService")) { createEAlbaniaPaymentService() }
    // The provider passes ServiceVersion.v2. Pointing this registration at a provider that omits
    // version would fall back to the factory's default version.
    factory<TvRechargeService>(named("TvRechargeService")) { createTvRechargeService() }
    factory<QrFiscalizedPaymentService>(named("QrFiscalizedPaymentService")) { createQrFiscalizedPaymentService() }
    factory<SmartPosService>(named("SmartPosService")) { createSmartPosService() }
    factory<IpsService>(named("IpsService")) { createIpsService() }
    factory<LoyaltyService>(named("LoyaltyService")) { createLoyaltyService() }
    factory<EIDService>(named("EIDService")) { provideEIDService(this, it) }
    factory<DigitalOnboardingService>(named("DigitalOnboardingService")) { provideDigitalOnboardingService(this, it) }
    factory<EMoneyService>(named("EMoneyService")) { provideEMoneyService(this, it) }
    // Both the type and the qualifier are PassRecoveryWithNFC, while the provider function's name
    // carries an extra "Service"; only the type and qualifier take part in lookups.
    factory<PassRecoveryWithNFC>(named("PassRecoveryWithNFC")) { providePassRecoveryWithNFCService(this, it) }
    factory<SuperLoanService>(named("SuperLoanService")) { provideSuperLoanService(this, it) }
    factory<ProductAgreementService>(named("ProductAgreementService")) { provideProductAgreementService(this, it) }
    factory<NewProductAgreementService>(named("NewProductAgreementService")) { provideNewProductAgreementService(this, it) }
    // Qualifier "CorpCardlessService" (CORP_CARDLESS_SERVICE) keys CardlessDepositService. That is
    // a different type from the CardlessService registered under "CardlessWIthdrawalsService".
    factory<CardlessDepositService>(named("CorpCardlessService")) { provideCardlessDepositService(this, it) }
    factory<PublicRestrictedLoginService>(named("PublicRestrictedLoginService")) { createPublicRestrictedLoginService(this, it) }
    factory<CardsService>(named("CardsService")) { createCardsService(this, it) }
    factory<LanraliaService>(named("LanraliaService")) { createLanraliaService(this, it) }
    // Like TvRechargeService, CardsScopeService is built with ServiceVersion.v2; every other
    // client omits version and gets the factory's default.
    factory<CardsScopeService>(named("CardsScopeService")) { createCardsScopeService(this, it) }
    // New clients are added as further factories here. Koin keys definitions by type and qualifier
    // together, so each new pair has to be distinct.
    factory<VisaPlusService>(named("VisaPlusService")) { createVisaPlusService(this, it) }
}

/**
 * All smart services share these three URLs, read from the app's settings file; the OAuth and
 * handshake endpoints sit under the base path.
 */
private val Scope.smartApiBaseUrl: String get() = get<AppSettings>().baseUrl
/**
 * Each read resolves AppSettings again, as smartApiBaseUrl does, so a provider reading all three
 * URLs resolves AppSettings three times. A client receives the immutable strings current at its
 * creation; later settings changes reach only clients created afterwards.
 */
private val Scope.smartApiOAuthUrl: String get() = get<AppSettings>().accessTokenUrl
/**
 * Passed as handshakeEndpoint. Positional callers below rely on it coming after the OAuth URL and
 * before the token provider.
 */
private val Scope.smartApiHandshakeUrl: String get() = get<AppSettings>().handshakeUrl
/**
 * Base of the maps API, read only by provideMapsRetrofit. Retrofit requires a base URL ending in
 * "/", so the trailing slash must stay for relative endpoint paths to resolve under it.
 */
private const val GMAPS_API = "https://maps.googleapis.com/maps/api/"

/**
 * Backs the RETROFIT_GOOGLE_MAPS single, so it runs once per Koin container. It reuses the
 * OkHttpClient single rather than building its own client, and no token or certificate provider
 * takes part on this path.
 */
private fun provideMapsRetrofit(scope: Scope, params: ParametersHolder): Retrofit {
    val okHttpClient = scope.get<OkHttpClient>()
    return NonEncryptedServiceFactory.getRetrofit(okHttpClient, GMAPS_API)
}
/**
 * Resolves TokenProvider and CertificateProvider into locals, then reads the three URLs while
 * building the argument list. If either provider or AppSettings is not registered, Koin throws at
 * that get and no client is created.
 */
private fun provideInsuranceService(scope: Scope, params: ParametersHolder) : InsuranceService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(InsuranceService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
/**
 * Backs the unqualified OkHttpClient single. The boolean argument is fixed here and is taken
 * neither from params nor from AppSettings, so everything that resolves this single gets the same
 * configuration.
 */
private fun provideOkHttpClient(scope: Scope, params: ParametersHolder): OkHttpClient {
    return NonEncryptedServiceFactory.getOkHttpClient(false)
}
/**
 * Same steps as provideInsuranceService. The arguments are positional, so the three String URLs
 * must stay in base, OAuth, handshake order; a swap would still compile.
 */
private fun provideMarketingService(scope: Scope, params: ParametersHolder) : MarketingService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(MarketingService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
/**
 * Registered under the qualifier "CreditCardInstallmentService"; a lookup needs that string
 * together with the interface type.
 */
private fun provideCreditCardInstallmentService(scope: Scope, params: ParametersHolder) : CreditCardInstallmentService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(CreditCardInstallmentService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
/**
 * Builds the client registered as "TokenElevationService" (TOKEN_ELEVATION_SERVICE). It gets its
 * TokenProvider through the same scope lookup as every other gateway client.
 */
private fun provideTokenElevationService(scope: Scope, params: ParametersHolder) : TokenElevationService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(TokenElevationService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
/**
 * A separate factory from the credit card statement and payment clients, so each lookup builds its
 * own instance.
 */
private fun provideCreditCardTransactionService(scope: Scope, params: ParametersHolder) : CreditCardTransactionService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(CreditCardTransactionService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
/**
 * The payment and installment clients are distinct interfaces with separate qualifiers, so
 * injecting one never yields the other.
 */
private fun provideCreditCardPaymentService(scope: Scope, params: ParametersHolder) : CreditCardPaymentService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(CreditCardPaymentService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
/**
 * Keyed "EducationService" (EDUCATION_SERVICE); its positional arguments follow the same order as
 * in the functions above.
 */
private fun provideEducationService(scope: Scope, params: ParametersHolder) : EducationService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(EducationService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
/**
 * Keyed "BeneficiaryService" (BENEFICIARY_SERVICE). Because the definition is a factory, a caller
 * holding the returned client keeps the URLs it was built with.
 */
private fun provideBeneficiaryService(scope: Scope, params: ParametersHolder) : BeneficiaryService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(BeneficiaryService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
/**
 * Goes through the smart-service factory with the token and certificate providers, not through
 * NonEncryptedServiceFactory.
 */
private fun provideCreditCardApplicationService(scope: Scope, params: ParametersHolder) : CreditCardApplicationService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(CreditCardApplicationService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
/**
 * Registered under "CreditCardLimitService". LimitService is a different interface with its own
 * qualifier.
 */
private fun provideCreditCardLimitService(scope: Scope, params: ParametersHolder) : CreditCardLimitService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(CreditCardLimitService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
/**
 * Distinct from DebitCardTransactionService, which has its own qualifier and provider built the
 * same way.
 */
private fun provideDebitCardService(scope: Scope, params: ParametersHolder) : DebitCardService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(DebitCardService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
/**
 * Its qualifier string equals DEBIT_CARD_TRANSACTION_SERVICE, so callers can resolve it through
 * that constant.
 */
private fun provideDebitCardTransactionService(scope: Scope, params: ParametersHolder) : DebitCardTransactionService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(DebitCardTransactionService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
/**
 * Has its own qualifier "CurrencyService", separate from ExchangeService and
 * PublicExchangeRateService.
 */
private fun provideCurrencyService(scope: Scope, params: ParametersHolder) : CurrencyService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(CurrencyService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
/**
 * Keyed "ApprovalsService" (APPROVALS_SERVICE), with positional arguments in the same order as
 * above.
 */
private fun provideApprovalsService(scope: Scope, params: ParametersHolder) : ApprovalsService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(ApprovalsService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}
// Budget Module
private fun provideBudgetService(scope: Scope, params: ParametersHolder) : BudgetService {
    // TokenProvider resolves from the scope running the factory; whichever definition Koin holds
    // for that type is handed to this client.
    val tokenProvider = scope.get<TokenProvider>()
    // Resolved the same way. If it is not registered, resolution fails here, after TokenProvider
    // has already been obtained.
    val certificateProvider = scope.get<CertificateProvider>()

    // Argument order is class, base, OAuth, handshake, token provider, certificate provider; the
    // client is registered under BUDGET_SERVICE.
    return BKTSmartServiceFactory.makeBKTSmartService(BudgetService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}

/**
 * Keyed FISCALIZATION_SERVICE. QrFiscalizedPaymentService is a separate interface with its own
 * no-argument provider.
 */
private fun provideFiscalizationService(scope: Scope, params: ParametersHolder) : FiscalizationService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(FiscalizationService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}

/**
 * Keyed by its interface name "ReceiptReportService", for which this file declares no constant.
 */
private fun provideReceiptReportService(scope: Scope, params: ParametersHolder) : ReceiptReportService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(ReceiptReportService::class.java, scope.smartApiBaseUrl, scope.smartApiOAuthUrl, scope.smartApiHandshakeUrl, tokenProvider, certificateProvider)
}

/**
 * Passes the providers inline after the URLs, so AppSettings is resolved before TokenProvider and
 * CertificateProvider, the reverse of the local-variable form above. The client is built the same
 * way; only the failure point for a missing definition changes.
 */
private fun provideBalanceService(scope: Scope, parameters: ParametersHolder): BalanceService {
    return BKTSmartServiceFactory.makeBKTSmartService(BalanceService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * Registered under "EIDService", built with the same URLs and providers as the other gateway
 * clients.
 */
private fun provideEIDService(scope: Scope, parameters: ParametersHolder): EIDService {
    return BKTSmartServiceFactory.makeBKTSmartService(EIDService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * A gateway client. Only DirectionsService reads the maps base URL; this one uses the settings
 * URLs.
 */
private fun provideBranchService(scope: Scope, parameters: ParametersHolder): BranchService {
    return BKTSmartServiceFactory.makeBKTSmartService(BranchService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * Gets the same TokenProvider and CertificateProvider as every other gateway client; this file
 * defines no separate variant for it.
 */
private fun provideDigitalOnboardingService(scope: Scope, parameters: ParametersHolder): DigitalOnboardingService {
    return BKTSmartServiceFactory.makeBKTSmartService(DigitalOnboardingService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * Takes the Retrofit single by its qualifier and lets NonEncryptedServiceFactory create the
 * interface from it. The literal here must stay equal to RETROFIT_GOOGLE_MAPS, or Koin finds no
 * Retrofit under that name and throws.
 */
private fun provideDirectionsService(scope: Scope, parameters: ParametersHolder): DirectionsService {
    return NonEncryptedServiceFactory.makeService(DirectionsService::class.java,
        scope.get<Retrofit>(named("RETROFIT_GOOGLE_MAPS")))
}

/**
 * Keyed E_MONEY_SERVICE, built like the other gateway clients.
 */
private fun provideEMoneyService(scope: Scope, parameters: ParametersHolder): EMoneyService {
    return BKTSmartServiceFactory.makeBKTSmartService(EMoneyService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * Separate from ProfileImageService (PROFILE_IMAGE_SERVICE); both are gateway clients with their
 * own qualifiers.
 */
private fun provideProfileService(scope: Scope, parameters: ParametersHolder): ProfileService {
    return BKTSmartServiceFactory.makeBKTSmartService(ProfileService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * Registered as "CreditCardStatementService"; it shares the inline-provider form with
 * provideBalanceService.
 */
private fun provideCreditCardStatementService(scope: Scope, parameters: ParametersHolder): CreditCardStatementService {
    return BKTSmartServiceFactory.makeBKTSmartService(CreditCardStatementService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * Keyed COMMON_SERVICE, built from the settings URLs and the two scope providers.
 */
private fun provideCommonService(scope: Scope, parameters: ParametersHolder): CommonService {
    return BKTSmartServiceFactory.makeBKTSmartService(CommonService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * The interface type is PassRecoveryWithNFC without a "Service" suffix. The provider name adds the
 * suffix, but the class passed must use the type as declared.
 */
private fun providePassRecoveryWithNFCService(scope: Scope, parameters: ParametersHolder): PassRecoveryWithNFC {
    // Built with the same URLs and providers as the other gateway clients. The class literal,
    // return type and registration all use PassRecoveryWithNFC.
    return BKTSmartServiceFactory.makeBKTSmartService(PassRecoveryWithNFC::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * Keyed BILL_SERVICE; each lookup yields a new client.
 */
private fun provideBillService(scope: Scope, parameters: ParametersHolder): BillService {
    return BKTSmartServiceFactory.makeBKTSmartService(BillService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * A separate interface from LoanService, which createLoanService builds under the "LoanService"
 * qualifier.
 */
private fun provideSuperLoanService(scope: Scope, parameters: ParametersHolder): SuperLoanService {
    return BKTSmartServiceFactory.makeBKTSmartService(SuperLoanService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * Separate from PushNotificationService, which createPushNotificationService builds under
 * PUSH_NOTIFICATION_SERVICE.
 */
private fun provideNotificationService(scope: Scope, parameters: ParametersHolder): NotificationService {
    return BKTSmartServiceFactory.makeBKTSmartService(NotificationService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * ProductAgreementService and NewProductAgreementService are distinct interfaces with separate
 * qualifiers and providers.
 */
private fun provideProductAgreementService(scope: Scope, parameters: ParametersHolder): ProductAgreementService {
    return BKTSmartServiceFactory.makeBKTSmartService(ProductAgreementService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * Keyed CUSTOMER_CLAIMS_SERVICE, built in the inline-provider form.
 */
private fun provideCustomerClaimsService(scope: Scope, parameters: ParametersHolder): CustomerClaimsService {
    return BKTSmartServiceFactory.makeBKTSmartService(CustomerClaimsService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * Registered as "NewProductAgreementService", built the same way as
 * provideProductAgreementService.
 */
private fun provideNewProductAgreementService(scope: Scope, parameters: ParametersHolder): NewProductAgreementService {
    return BKTSmartServiceFactory.makeBKTSmartService(NewProductAgreementService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * The public variant of this client below is built identically, token provider included.
 */
private fun provideSmartFnpService(scope: Scope, parameters: ParametersHolder): SmartFnpService {
    return BKTSmartServiceFactory.makeBKTSmartService(SmartFnpService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * Registered under CORP_CARDLESS_SERVICE, not under a qualifier named after the interface.
 */
private fun provideCardlessDepositService(scope: Scope, parameters: ParametersHolder): CardlessDepositService {
    return BKTSmartServiceFactory.makeBKTSmartService(CardlessDepositService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

/**
 * Receives the TokenProvider like the non-public clients; how it uses it is decided inside the
 * smart-service factory.
 */
private fun providePublicSmartFnpService(scope: Scope, parameters: ParametersHolder): PublicSmartFnpService {
    return BKTSmartServiceFactory.makeBKTSmartService(PublicSmartFnpService::class.java,
        scope.smartApiBaseUrl,
        scope.smartApiOAuthUrl,
        scope.smartApiHandshakeUrl,
        scope.get<TokenProvider>(), scope.get<CertificateProvider>())
}

// Koin factory definitions: each builds a gateway service client with the shared token and certificate providers.
private fun Scope.createLimitService(
    params: ParametersHolder,
): LimitService = BKTSmartServiceFactory.makeBKTSmartService<LimitService>(
    api = LimitService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * In the Scope-extension form, get<TokenProvider>() and the URL properties resolve against the
 * receiver scope. Named arguments make the order of the three URLs irrelevant here, unlike the
 * positional provide functions.
 */
private fun Scope.createContactService(
    params: ParametersHolder,
): ContactService = BKTSmartServiceFactory.makeBKTSmartService<ContactService>(
    api = ContactService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Every factory in this file passes the same three gateway URLs from the settings file.
 */
private fun Scope.createLoanService(
    params: ParametersHolder,
): LoanService = BKTSmartServiceFactory.makeBKTSmartService<LoanService>(
    api = LoanService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * The token endpoint and the handshake endpoint both sit under the same base URL's versioned path.
 */
private fun Scope.createPensionService(
    params: ParametersHolder,
): PensionService = BKTSmartServiceFactory.makeBKTSmartService<PensionService>(
    api = PensionService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Unlike TvRechargeService, it omits version and so uses the factory's default.
 */
private fun Scope.createMobileRechargeService(
    params: ParametersHolder,
): MobileRechargeService = BKTSmartServiceFactory.makeBKTSmartService<MobileRechargeService>(
    api = MobileRechargeService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Keyed UNIREF_SERVICE, constructed in the named-argument extension form.
 */
private fun Scope.createUnirefService(
    params: ParametersHolder,
): UnirefService = BKTSmartServiceFactory.makeBKTSmartService<UnirefService>(
    api = UnirefService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Keyed MONEY_REQUEST_SERVICE; each get builds a new client.
 */
private fun Scope.createMoneyRequestService(
    params: ParametersHolder,
): MoneyRequestService = BKTSmartServiceFactory.makeBKTSmartService<MoneyRequestService>(
    api = MoneyRequestService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * The generic argument, api and return type must all name
 * PreferentialExchangeRateService; if they disagree, the factory builds a client for one interface
 * while Koin registers it under another.
 */
private fun Scope.createPreferentialExchangeRateService(
    params: ParametersHolder,
): PreferentialExchangeRateService = BKTSmartServiceFactory.makeBKTSmartService<PreferentialExchangeRateService>(
    api = PreferentialExchangeRateService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Keyed GIRO_PAYMENT_SERVICE, built like the clients around it.
 */
private fun Scope.createGiroPaymentService(
    params: ParametersHolder,
): GiroPaymentService = BKTSmartServiceFactory.makeBKTSmartService<GiroPaymentService>(
    api = GiroPaymentService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Keyed INVESTMENT_SERVICE; the type argument and the class literal both name the interface.
 */
private fun Scope.createInvestmentService(
    params: ParametersHolder,
): InvestmentService = BKTSmartServiceFactory.makeBKTSmartService<InvestmentService>(
    api = InvestmentService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * api is passed explicitly next to the reified type argument; both must stay
 * AssetsAndLiabilitiesService.
 */
private fun Scope.createAssetsAndLiabilitiesService(
    params: ParametersHolder,
): AssetsAndLiabilitiesService = BKTSmartServiceFactory.makeBKTSmartService<AssetsAndLiabilitiesService>(
    api = AssetsAndLiabilitiesService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Registered under "DocumentService", for which this file declares no constant.
 */
private fun Scope.createDocumentService(
    params: ParametersHolder,
): DocumentService = BKTSmartServiceFactory.makeBKTSmartService<DocumentService>(
    api = DocumentService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Keyed EXCHANGE_SERVICE. PreferentialExchangeRateService, PublicExchangeService and
 * PublicExchangeRateService each have their own provider and qualifier.
 */
private fun Scope.createExchangeService(
    params: ParametersHolder,
): ExchangeService = BKTSmartServiceFactory.makeBKTSmartService<ExchangeService>(
    api = ExchangeService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Registered as "CreditCardCashAdvanceService" and built in the named-argument extension form.
 */
private fun Scope.createCreditCardCashAdvanceService(
    params: ParametersHolder,
): CreditCardCashAdvanceService = BKTSmartServiceFactory.makeBKTSmartService<CreditCardCashAdvanceService>(
    api = CreditCardCashAdvanceService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * A separate interface from CardlessDepositService, with its own "DepositService" qualifier.
 */
private fun Scope.createDepositService(
    params: ParametersHolder,
): DepositService = BKTSmartServiceFactory.makeBKTSmartService<DepositService>(
    api = DepositService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Registered under "AccountService"; AccountTransactionService is a separate factory written in
 * the plain-function form.
 */
private fun Scope.createAccountService(
    params: ParametersHolder,
): AccountService = BKTSmartServiceFactory.makeBKTSmartService<AccountService>(
    api = AccountService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Keyed PUSH_NOTIFICATION_SERVICE, constructed from the settings URLs and scope providers.
 */
private fun Scope.createPushNotificationService(
    params: ParametersHolder,
): PushNotificationService = BKTSmartServiceFactory.makeBKTSmartService<PushNotificationService>(
    api = PushNotificationService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * CardlessService follows the same construction as its neighbours; keep the type argument and
 * api in step.
 */
private fun Scope.createCardlessService(
    params: ParametersHolder,
): CardlessService = BKTSmartServiceFactory.makeBKTSmartService<CardlessService>(
    api = CardlessService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Keyed THIRD_PARTY_KEYS_SERVICE, built with the same providers as every other gateway client.
 */
private fun Scope.createThirdPartyKeysService(
    params: ParametersHolder,
): ThirdPartyKeysService = BKTSmartServiceFactory.makeBKTSmartService<ThirdPartyKeysService>(
    api = ThirdPartyKeysService::class.java,
    baseUrl = smartApiBaseUrl,
    accessTokenUrl = smartApiOAuthUrl,
    handshakeEndpoint = smartApiHandshakeUrl,
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

// Each factory builds a smart-service client against the mobile API gateway
private fun Scope.createTransferService(): TransferService = BKTSmartServiceFactory
    .makeBKTSmartService(
        TransferService::class.java,
        baseUrl = smartApiBaseUrl,
        accessTokenUrl = smartApiOAuthUrl,
        handshakeEndpoint = smartApiHandshakeUrl,
        tokenProvider = get<TokenProvider>(),
        certificateProvider = get<CertificateProvider>()
    )

/**
 * Every factory shares one baseUrl, one accessTokenUrl and one handshakeEndpoint; the oAuth and
 * handshake URLs are the base URL plus v1/oauth/token and v1/cryptography/handshake.
 */
private fun Scope.createEAlbaniaPaymentService(): EAlbaniaPaymentService =
    BKTSmartServiceFactory.makeBKTSmartService(
        EAlbaniaPaymentService::class.java,
        baseUrl = smartApiBaseUrl,
        accessTokenUrl = smartApiOAuthUrl,
        handshakeEndpoint = smartApiHandshakeUrl,
        tokenProvider = get<TokenProvider>(),
        certificateProvider = get<CertificateProvider>()
    )

/**
 * Keyed USER_SERVICE. PublicUserService is registered separately and built in the plain-function
 * form.
 */
private fun Scope.createUserService(): UserService = BKTSmartServiceFactory
    .makeBKTSmartService(
        UserService::class.java,
        baseUrl = smartApiBaseUrl,
        accessTokenUrl = smartApiOAuthUrl,
        handshakeEndpoint = smartApiHandshakeUrl,
        tokenProvider = get<TokenProvider>(),
        certificateProvider = get<CertificateProvider>()
    )

/**
 * This is the only factory here that passes version = ServiceVersion.v2; every other
 * client takes the factory's default, so copying another factory as a template drops the V2
 * setting.
 */
private fun Scope.createTvRechargeService(): TvRechargeService = BKTSmartServiceFactory
    .makeBKTSmartService(
        TvRechargeService::class.java,
        baseUrl = smartApiBaseUrl,
        accessTokenUrl = smartApiOAuthUrl,
        handshakeEndpoint = smartApiHandshakeUrl,
        tokenProvider = get<TokenProvider>(),
        certificateProvider = get<CertificateProvider>(),
        version = ServiceVersion.v2
    )

/**
 * Keyed QUEUE_TICKET_SERVICE; the no-argument extension form receives the scope as its receiver.
 */
private fun Scope.createQueueTicketService(): QueueTicketService = BKTSmartServiceFactory
    .makeBKTSmartService(
        QueueTicketService::class.java,
        baseUrl = smartApiBaseUrl,
        accessTokenUrl = smartApiOAuthUrl,
        handshakeEndpoint = smartApiHandshakeUrl,
        tokenProvider = get<TokenProvider>(),
        certificateProvider = get<CertificateProvider>()
    )

/**
 * Keyed QR_FISCALIZED_PAYMENT_SERVICE, separate from FiscalizationService.
 */
private fun Scope.createQrFiscalizedPaymentService(): QrFiscalizedPaymentService =
    BKTSmartServiceFactory.makeBKTSmartService(
        QrFiscalizedPaymentService::class.java,
        baseUrl = smartApiBaseUrl,
        accessTokenUrl = smartApiOAuthUrl,
        handshakeEndpoint = smartApiHandshakeUrl,
        tokenProvider = get<TokenProvider>(),
        certificateProvider = get<CertificateProvider>()
    )

/**
 * Registered under "InterestService", so its lookup uses INTEREST_SERVICE rather than the
 * interface name.
 */
private fun Scope.createSavingAccountInterestService(): SavingAccountInterestService =
    BKTSmartServiceFactory.makeBKTSmartService(
        SavingAccountInterestService::class.java,
        baseUrl = smartApiBaseUrl,
        accessTokenUrl = smartApiOAuthUrl,
        handshakeEndpoint = smartApiHandshakeUrl,
        tokenProvider = get<TokenProvider>(),
        certificateProvider = get<CertificateProvider>()
    )

/**
 * Keyed SMART_POS_SERVICE, built with the factory's default version.
 */
private fun Scope.createSmartPosService(): SmartPosService = BKTSmartServiceFactory
    .makeBKTSmartService(
        SmartPosService::class.java,
        baseUrl = smartApiBaseUrl,
        accessTokenUrl = smartApiOAuthUrl,
        handshakeEndpoint = smartApiHandshakeUrl,
        tokenProvider = get<TokenProvider>(),
        certificateProvider = get<CertificateProvider>()
    )

/**
 * Keyed CUSTOMS_SERVICE, constructed in the no-argument extension form.
 */
private fun Scope.createCustomsService(): CustomsService = BKTSmartServiceFactory
    .makeBKTSmartService(
        CustomsService::class.java,
        baseUrl = smartApiBaseUrl,
        accessTokenUrl = smartApiOAuthUrl,
        handshakeEndpoint = smartApiHandshakeUrl,
        tokenProvider = get<TokenProvider>(),
        certificateProvider = get<CertificateProvider>()
    )

/**
 * Registered under "IpsService"; the factory infers its type from the class literal.
 */
private fun Scope.createIpsService(): IpsService = BKTSmartServiceFactory
    .makeBKTSmartService(
        IpsService::class.java,
        baseUrl = smartApiBaseUrl,
        accessTokenUrl = smartApiOAuthUrl,
        handshakeEndpoint = smartApiHandshakeUrl,
        tokenProvider = get<TokenProvider>(),
        certificateProvider = get<CertificateProvider>()
    )

/**
 * Keyed OVERVIEW_SERVICE, built with the same URLs and providers as the rest.
 */
private fun Scope.createOverviewService(): OverviewService = BKTSmartServiceFactory
    .makeBKTSmartService(
        OverviewService::class.java,
        baseUrl = smartApiBaseUrl,
        accessTokenUrl = smartApiOAuthUrl,
        handshakeEndpoint = smartApiHandshakeUrl,
        tokenProvider = get<TokenProvider>(),
        certificateProvider = get<CertificateProvider>()
    )

/**
 * Registered under "LoyaltyService", built in the no-argument extension form.
 */
private fun Scope.createLoyaltyService(): LoyaltyService = BKTSmartServiceFactory
    .makeBKTSmartService(
        LoyaltyService::class.java,
        baseUrl = smartApiBaseUrl,
        accessTokenUrl = smartApiOAuthUrl,
        handshakeEndpoint = smartApiHandshakeUrl,
        tokenProvider = get<TokenProvider>(),
        certificateProvider = get<CertificateProvider>()
    )

/**
 * Inside with(scope), get() is Scope.get, and its type is inferred from the tokenProvider and
 * certificateProvider parameter types, so no type argument is written. The URLs are read through
 * scope explicitly.
 */
private fun createPublicRestrictedLoginService(scope: Scope, params: ParametersHolder): PublicRestrictedLoginService = with(scope) {
    // The class literal fixes the interface the factory returns, and the return type of this
    // function must agree with it.
    BKTSmartServiceFactory.makeBKTSmartService(
        PublicRestrictedLoginService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed TRANSFER_BETWEEN_ACCOUNTS_SERVICE, separate from TransferService.
 */
private fun createTransferBetweenAccountsService(scope: Scope, params: ParametersHolder): TransferBetweenAccountsService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        TransferBetweenAccountsService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * A separate interface from CardsScopeService, and it omits version where CardsScopeService passes
 * v2.
 */
private fun createCardsService(scope: Scope, params: ParametersHolder): CardsService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        CardsService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed TREASURY_SERVICE; TreasuryPaymentService has its own provider and qualifier.
 */
private fun createTreasuryService(scope: Scope, params: ParametersHolder): TreasuryService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        TreasuryService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed LANRALIA_SERVICE, built in the with(scope) form with inferred provider types.
 */
private fun createLanraliaService(scope: Scope, params: ParametersHolder): LanraliaService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        LanraliaService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed PUBLIC_TRANSLATION_SERVICE; it gets the TokenProvider like the non-public clients.
 */
private fun createPublicTranslationService(scope: Scope, params: ParametersHolder): PublicTranslationService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        PublicTranslationService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * One of the two providers in this file, with createTvRechargeService, that pass
 * ServiceVersion.v2; the rest take the factory's default.
 */
private fun createCardsScopeService(scope: Scope, params: ParametersHolder): CardsScopeService = with(scope) {
    // The class literal picks the interface and version picks the API version, so a copy of this
    // block keeps v2 unless version is dropped.
    BKTSmartServiceFactory.makeBKTSmartService(
        CardsScopeService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get(),
        version = ServiceVersion.v2
    )
}

/**
 * Keyed SMART_PAY_SERVICE, built with inferred provider types.
 */
private fun createSmartPayService(scope: Scope, params: ParametersHolder): SmartPayService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        SmartPayService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Registered under its interface name, with no constant here, and built in the with(scope) form.
 */
private fun createVisaPlusService(scope: Scope, params: ParametersHolder): VisaPlusService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        VisaPlusService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed TAX_SERVICE, separate from TrafficFineService and CustomsService.
 */
private fun createTaxService(scope: Scope, params: ParametersHolder): TaxService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        TaxService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed PROFILE_IMAGE_SERVICE, separate from ProfileService.
 */
private fun createProfileImageService(scope: Scope, params: ParametersHolder): ProfileImageService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        ProfileImageService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed SOFT_OTP_SERVICE, a different interface and qualifier from OtpService.
 */
private fun createSoftOtpService(scope: Scope, params: ParametersHolder): SoftOtpService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        SoftOtpService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed "ConsentService", for which this file declares no constant. Here the class literal is
 * passed by name as api.
 */
private fun createConsentService(scope: Scope, params: ParametersHolder): ConsentService = with(scope) {
    // The three gateway addresses come from the settings file, like in every block here.
    BKTSmartServiceFactory.makeBKTSmartService(
        api = ConsentService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

// This block matches the one above except for the service interface.
private fun createRiaMoneyTransferService(scope: Scope, params: ParametersHolder): RiaMoneyTransferService = with(scope) {
    // Passing api by name leaves the call valid if the argument order changes; the client is keyed
    // RIA_MONEY_TRANSFER_SERVICE.
    BKTSmartServiceFactory.makeBKTSmartService(
        api = RiaMoneyTransferService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed TREASURY_PAYMENT_SERVICE, separate from TreasuryService.
 */
private fun createTreasuryPaymentService(scope: Scope, params: ParametersHolder): TreasuryPaymentService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = TreasuryPaymentService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed OTP_SERVICE; SoftOtpService is its own definition.
 */
private fun createOtpService(scope: Scope, params: ParametersHolder): OtpService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = OtpService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed MERCHANT_IBAN_SETTINGS_SERVICE, built like the blocks around it.
 */
private fun createMerchantIbanSettingsService(scope: Scope, params: ParametersHolder): MerchantIbanSettingsService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = MerchantIbanSettingsService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed PUBLIC_CARD_SERVICE, with the same token and certificate providers as the card clients
 * that need a login.
 */
private fun createPublicCardService(scope: Scope, params: ParametersHolder): PublicCardService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = PublicCardService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed OVERDRAFT_APPLICATION_SERVICE, built in the named-argument form.
 */
private fun createOverdraftApplicationService(scope: Scope, params: ParametersHolder): OverdraftApplicationService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = OverdraftApplicationService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed PUBLIC_EXCHANGE_SERVICE, separate from PublicExchangeRateService.
 */
private fun createPublicExchangeService(scope: Scope, params: ParametersHolder): PublicExchangeService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = PublicExchangeService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed ATK_PAYMENT_SERVICE, built with the same URLs and providers as the rest.
 */
private fun createAtkPaymentService(scope: Scope, params: ParametersHolder): AtkPaymentService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = AtkPaymentService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed ACCOUNT_TRANSACTION_SERVICE; AccountService is built by a Scope extension instead.
 */
private fun createAccountTransactionService(scope: Scope, params: ParametersHolder): AccountTransactionService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = AccountTransactionService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed MY_NETWORK_SERVICE, built in the named-argument form.
 */
private fun createMyNetworkService(scope: Scope, params: ParametersHolder): MyNetworkService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = MyNetworkService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed PUBLIC_EXCHANGE_RATE_SERVICE, separate from PreferentialExchangeRateService.
 */
private fun createPublicExchangeRateService(scope: Scope, params: ParametersHolder): PublicExchangeRateService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = PublicExchangeRateService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed DEEP_LINK_SERVICE, built with the factory's default version.
 */
private fun createDeepLinkService(scope: Scope, params: ParametersHolder): DeepLinkService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = DeepLinkService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed PUBLIC_USER_SERVICE; UserService is a separate definition.
 */
private fun createPublicUserService(scope: Scope, params: ParametersHolder): PublicUserService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = PublicUserService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Registered under "ConversationsService", so lookups must use that literal rather than the
 * interface name.
 */
private fun createTransactionConversationsService(scope: Scope, params: ParametersHolder): TransactionConversationsService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = TransactionConversationsService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed REGISTER_SERVICE, built like the other gateway clients.
 */
private fun createRegisterService(scope: Scope, params: ParametersHolder): RegisterService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = RegisterService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Registered as "CreditCardService"; the statement, payment, limit, installment and transaction
 * clients are separate factories.
 */
private fun createCreditCardService(scope: Scope, params: ParametersHolder): CreditCardService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = CreditCardService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Keyed TRAFFIC_FINE_SERVICE, built in the named-argument form.
 */
private fun createTrafficFineService(scope: Scope, params: ParametersHolder): TrafficFineService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = TrafficFineService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}

/**
 * Registered as "CheckBalanceService", a different interface and qualifier from BalanceService.
 */
private fun createCheckBalanceService(scope: Scope, params: ParametersHolder): CheckBalanceService = with(scope) {
    BKTSmartServiceFactory.makeBKTSmartService(
        api = CheckBalanceService::class.java,
        baseUrl = scope.smartApiBaseUrl,
        accessTokenUrl = scope.smartApiOAuthUrl,
        handshakeEndpoint = scope.smartApiHandshakeUrl,
        tokenProvider = get(),
        certificateProvider = get()
    )
}
