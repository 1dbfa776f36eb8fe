package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.CustomsService
import al.com.bkt.mobile.network.service.EAlbaniaPaymentService
import al.com.bkt.mobile.network.service.IpsService
import al.com.bkt.mobile.network.service.LoyaltyService
import al.com.bkt.mobile.network.service.OverviewService
import al.com.bkt.mobile.network.service.QrFiscalizedPaymentService
import al.com.bkt.mobile.network.service.QueueTicketService
import al.com.bkt.mobile.network.service.SavingAccountInterestService
import al.com.bkt.mobile.network.service.SmartPosService
import al.com.bkt.mobile.network.service.TransferService
import al.com.bkt.mobile.network.service.TvRechargeService
import al.com.bkt.mobile.network.service.UserService
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.network.util.ServiceVersion
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Holds the name constants for service clients and the Scope extensions that build each client
 * through BKTSmartServiceFactory.
 */
object ServiceModuleKt {

    /**
     * These strings serve as names keyed by service; each value is the service class name except
     * where the spelling differs, as in CARDLESS_WITHDRAWALS_SERVICE, whose value is written
     * "CardlessWIthdrawalsService" with a capital I, so any matching lookup must use this exact
     * text.
     */
    const val ACCOUNT_TRANSACTION_SERVICE = "AccountTransactionService"
    const val APPROVALS_SERVICE = "ApprovalsService"
    const val ASSETS_AND_LIABILITIES_SERVICE = "AssetsAndLiabilitiesService"
    const val ATK_PAYMENT_SERVICE = "AtkPaymentService"
    const val BALANCE_SERVICE = "BalanceService"
    const val BENEFICIARY_SERVICE = "BeneficiaryService"
    const val BILL_SERVICE = "BillService"
    const val BRANCH_SERVICE = "BranchService"
    const val BUDGET_SERVICE = "BudgetService"
    const val CARDLESS_WITHDRAWALS_SERVICE = "CardlessWIthdrawalsService"
    const val COMMON_SERVICE = "CommonService"
    const val CONTACT_SERVICE = "ContactService"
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
    const val LANRALIA_SERVICE = "LanraliaService"
    const val PREFERENTIAL_EXCHANGE_RATE_SERVICE = "PreferentialExchangeRateService"
    const val PRODUCT_AGREEMENT_SERVICE = "ProductAgreementService"
    const val PROFILE_IMAGE_SERVICE = "ProfileImageService"
    const val PROFILE_SERVICE = "ProfileService"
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
     * Unlike its neighbours, this value repeats the constant name in upper case rather than naming
     * a service class.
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
    const val TV_RECHARGE_SERVICE = "TvRechargeService"
    const val UNIREF_SERVICE = "UnirefService"
    const val USER_SERVICE = "UserService"

    // Koin module holding the service client definitions
    private val serviceModule = module {
        // registerServiceDefinitions is called from inside the module lambda, so its definitions
        // are added each time Koin loads this module, not when the object is first touched.
        registerServiceDefinitions()
    }

    // Each factory builds a smart-service client against the mobile API gateway
    private fun Scope.createTransferService(): TransferService = BKTSmartServiceFactory
        .makeBKTSmartService(
            TransferService::class.java,
            baseUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/",
            oAuthUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get<TokenProvider>(),
            certificateProvider = get<CertificateProvider>()
        )

    /**
     * Every factory shares one baseUrl, one oAuthUrl and one handshakeUrl, so a gateway move has
     * to be made in each of these blocks; the oAuth and handshake URLs are the base URL plus
     * v1/oauth/token and v1/cryptography/handshake.
     */
    private fun Scope.createEAlbaniaPaymentService(): EAlbaniaPaymentService =
        BKTSmartServiceFactory.makeBKTSmartService(
            EAlbaniaPaymentService::class.java,
            baseUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/",
            oAuthUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get<TokenProvider>(),
            certificateProvider = get<CertificateProvider>()
        )

    /**
     * TokenProvider and CertificateProvider are looked up with get() on the calling Scope when the
     * client is built, so both must already be defined in a loaded module or this call throws.
     */
    private fun Scope.createUserService(): UserService = BKTSmartServiceFactory
        .makeBKTSmartService(
            UserService::class.java,
            baseUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/",
            oAuthUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get<TokenProvider>(),
            certificateProvider = get<CertificateProvider>()
        )

    /**
     * This is the only factory here that passes serviceVersion = ServiceVersion.V2; every other
     * client takes the factory's default, so copying another factory as a template drops the V2
     * setting.
     */
    private fun Scope.createTvRechargeService(): TvRechargeService = BKTSmartServiceFactory
        .makeBKTSmartService(
            TvRechargeService::class.java,
            baseUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/",
            oAuthUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get<TokenProvider>(),
            certificateProvider = get<CertificateProvider>(),
            serviceVersion = ServiceVersion.V2
        )

    /**
     * The interface class passed first decides which service type the factory returns; it must
     * match the declared return type of this function.
     */
    private fun Scope.createQueueTicketService(): QueueTicketService = BKTSmartServiceFactory
        .makeBKTSmartService(
            QueueTicketService::class.java,
            baseUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/",
            oAuthUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get<TokenProvider>(),
            certificateProvider = get<CertificateProvider>()
        )

    /**
     * Built per call with the current token and certificate providers, so the client follows
     * whichever instances the scope resolves.
     */
    private fun Scope.createQrFiscalizedPaymentService(): QrFiscalizedPaymentService =
        BKTSmartServiceFactory.makeBKTSmartService(
            QrFiscalizedPaymentService::class.java,
            baseUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/",
            oAuthUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get<TokenProvider>(),
            certificateProvider = get<CertificateProvider>()
        )

    /**
     * Same gateway and providers as the other clients; only the interface class differs.
     */
    private fun Scope.createSavingAccountInterestService(): SavingAccountInterestService =
        BKTSmartServiceFactory.makeBKTSmartService(
            SavingAccountInterestService::class.java,
            baseUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/",
            oAuthUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get<TokenProvider>(),
            certificateProvider = get<CertificateProvider>()
        )

    /**
     * Same gateway and providers as the other clients; only the interface class differs.
     */
    private fun Scope.createSmartPosService(): SmartPosService = BKTSmartServiceFactory
        .makeBKTSmartService(
            SmartPosService::class.java,
            baseUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/",
            oAuthUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get<TokenProvider>(),
            certificateProvider = get<CertificateProvider>()
        )

    /**
     * Same gateway and providers as the other clients; only the interface class differs.
     */
    private fun Scope.createCustomsService(): CustomsService = BKTSmartServiceFactory
        .makeBKTSmartService(
            CustomsService::class.java,
            baseUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/",
            oAuthUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get<TokenProvider>(),
            certificateProvider = get<CertificateProvider>()
        )

    /**
     * Same gateway and providers as the other clients; only the interface class differs.
     */
    private fun Scope.createIpsService(): IpsService = BKTSmartServiceFactory
        .makeBKTSmartService(
            IpsService::class.java,
            baseUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/",
            oAuthUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get<TokenProvider>(),
            certificateProvider = get<CertificateProvider>()
        )

    /**
     * Same gateway and providers as the other clients; only the interface class differs.
     */
    private fun Scope.createOverviewService(): OverviewService = BKTSmartServiceFactory
        .makeBKTSmartService(
            OverviewService::class.java,
            baseUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/",
            oAuthUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get<TokenProvider>(),
            certificateProvider = get<CertificateProvider>()
        )

    /**
     * Same gateway and providers as the other clients; only the interface class differs.
     */
    private fun Scope.createLoyaltyService(): LoyaltyService = BKTSmartServiceFactory
        .makeBKTSmartService(
            LoyaltyService::class.java,
            baseUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/",
            oAuthUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.mobilebank.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get<TokenProvider>(),
            certificateProvider = get<CertificateProvider>()
        )
}
