package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.AccountService
import al.com.bkt.mobile.network.service.AssetsAndLiabilitiesService
import al.com.bkt.mobile.network.service.CardlessService
import al.com.bkt.mobile.network.service.ContactService
import al.com.bkt.mobile.network.service.CreditCardCashAdvanceService
import al.com.bkt.mobile.network.service.DepositService
import al.com.bkt.mobile.network.service.DocumentService
import al.com.bkt.mobile.network.service.ExchangeService
import al.com.bkt.mobile.network.service.GiroPaymentService
import al.com.bkt.mobile.network.service.InvestmentService
import al.com.bkt.mobile.network.service.LimitService
import al.com.bkt.mobile.network.service.LoanService
import al.com.bkt.mobile.network.service.MobileRechargeService
import al.com.bkt.mobile.network.service.MoneyRequestService
import al.com.bkt.mobile.network.service.PensionService
import al.com.bkt.mobile.network.service.PreferentialExchangeRateService
import al.com.bkt.mobile.network.service.PushNotificationService
import al.com.bkt.mobile.network.service.ThirdPartyKeysService
import al.com.bkt.mobile.network.service.UnirefService
import al.com.bkt.mobile.network.util.CertificateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definitions: each builds a gateway service client with the shared token and certificate providers.
private fun Scope.createLimitService(
    params: ParametersHolder,
): LimitService = BKTSmartServiceFactory.makeBKTSmartService<LimitService>(
    serviceClass = LimitService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Resolves TokenProvider and CertificateProvider from the calling Koin scope at build time, so
 * both must be defined there first, or Koin throws before any ContactService exists.
 */
private fun Scope.createContactService(
    params: ParametersHolder,
): ContactService = BKTSmartServiceFactory.makeBKTSmartService<ContactService>(
    serviceClass = ContactService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Every factory in this file passes the same three gateway URLs; changing the base URL for
 * LoanService alone leaves the token and handshake endpoints pointing at the shared gateway.
 */
private fun Scope.createLoanService(
    params: ParametersHolder,
): LoanService = BKTSmartServiceFactory.makeBKTSmartService<LoanService>(
    serviceClass = LoanService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * The token endpoint and the handshake endpoint both sit under the same base URL's versioned path,
 * so moving the base URL means updating both endpoint strings with it.
 */
private fun Scope.createPensionService(
    params: ParametersHolder,
): PensionService = BKTSmartServiceFactory.makeBKTSmartService<PensionService>(
    serviceClass = PensionService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Each call asks the scope for TokenProvider again, so whether MobileRechargeService shares a
 * token with the other clients depends on how TokenProvider is scoped, not on anything in this
 * function.
 */
private fun Scope.createMobileRechargeService(
    params: ParametersHolder,
): MobileRechargeService = BKTSmartServiceFactory.makeBKTSmartService<MobileRechargeService>(
    serviceClass = MobileRechargeService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * UnirefService gets the same CertificateProvider instance the scope returns to every other client
 * here, so a change to that definition affects all of them at once.
 */
private fun Scope.createUnirefService(
    params: ParametersHolder,
): UnirefService = BKTSmartServiceFactory.makeBKTSmartService<UnirefService>(
    serviceClass = UnirefService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * Each call to this function builds a new MoneyRequestService client; whether one is shared
 * depends on how the Koin definition that calls it is declared.
 */
private fun Scope.createMoneyRequestService(
    params: ParametersHolder,
): MoneyRequestService = BKTSmartServiceFactory.makeBKTSmartService<MoneyRequestService>(
    serviceClass = MoneyRequestService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * The generic argument, serviceClass and return type must all name
 * PreferentialExchangeRateService; if they disagree, the factory builds a client for one interface
 * while Koin registers it under another.
 */
private fun Scope.createPreferentialExchangeRateService(
    params: ParametersHolder,
): PreferentialExchangeRateService = BKTSmartServiceFactory.makeBKTSmartService<PreferentialExchangeRateService>(
    serviceClass = PreferentialExchangeRateService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * GiroPaymentService is built exactly like the other gateway clients; only the interface type
 * differs, so a change to the common arguments has to be made in every function here.
 */
private fun Scope.createGiroPaymentService(
    params: ParametersHolder,
): GiroPaymentService = BKTSmartServiceFactory.makeBKTSmartService<GiroPaymentService>(
    serviceClass = GiroPaymentService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * The params holder is accepted so the function fits the Koin definition signature; nothing here
 * reads it, so a value passed for InvestmentService has no effect.
 */
private fun Scope.createInvestmentService(
    params: ParametersHolder,
): InvestmentService = BKTSmartServiceFactory.makeBKTSmartService<InvestmentService>(
    serviceClass = InvestmentService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * serviceClass is passed explicitly next to the reified type argument; both must stay
 * AssetsAndLiabilitiesService.
 */
private fun Scope.createAssetsAndLiabilitiesService(
    params: ParametersHolder,
): AssetsAndLiabilitiesService = BKTSmartServiceFactory.makeBKTSmartService<AssetsAndLiabilitiesService>(
    serviceClass = AssetsAndLiabilitiesService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * DocumentService shares the same token flow as every other client here; a document endpoint that
 * needs different authentication cannot be served by this setup.
 */
private fun Scope.createDocumentService(
    params: ParametersHolder,
): DocumentService = BKTSmartServiceFactory.makeBKTSmartService<DocumentService>(
    serviceClass = DocumentService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * ExchangeService is built the same way as PreferentialExchangeRateService; the two have separate
 * interfaces but the same gateway and providers.
 */
private fun Scope.createExchangeService(
    params: ParametersHolder,
): ExchangeService = BKTSmartServiceFactory.makeBKTSmartService<ExchangeService>(
    serviceClass = ExchangeService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * A failure to resolve either provider surfaces when this client is first requested, not when the
 * module loads.
 */
private fun Scope.createCreditCardCashAdvanceService(
    params: ParametersHolder,
): CreditCardCashAdvanceService = BKTSmartServiceFactory.makeBKTSmartService<CreditCardCashAdvanceService>(
    serviceClass = CreditCardCashAdvanceService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * DepositService goes through the same gateway and token endpoint as the others; only the
 * interface differs.
 */
private fun Scope.createDepositService(
    params: ParametersHolder,
): DepositService = BKTSmartServiceFactory.makeBKTSmartService<DepositService>(
    serviceClass = DepositService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * AccountService is created with the same certificate setup as every other client here.
 */
private fun Scope.createAccountService(
    params: ParametersHolder,
): AccountService = BKTSmartServiceFactory.makeBKTSmartService<AccountService>(
    serviceClass = AccountService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * PushNotificationService uses the same token provider, so its calls are authenticated like all
 * the other gateway clients.
 */
private fun Scope.createPushNotificationService(
    params: ParametersHolder,
): PushNotificationService = BKTSmartServiceFactory.makeBKTSmartService<PushNotificationService>(
    serviceClass = PushNotificationService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * CardlessService follows the same construction as its neighbours; keep the type argument and
 * serviceClass in step.
 */
private fun Scope.createCardlessService(
    params: ParametersHolder,
): CardlessService = BKTSmartServiceFactory.makeBKTSmartService<CardlessService>(
    serviceClass = CardlessService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)

/**
 * ThirdPartyKeysService uses the same gateway base, token endpoint and handshake endpoint as the
 * other clients here; a key service on a different host would need its own URLs, not a copy of
 * this block.
 */
private fun Scope.createThirdPartyKeysService(
    params: ParametersHolder,
): ThirdPartyKeysService = BKTSmartServiceFactory.makeBKTSmartService<ThirdPartyKeysService>(
    serviceClass = ThirdPartyKeysService::class.java,
    baseUrl = "https://gateway.example/mobile-api-gateway/api/",
    tokenEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
    handshakeEndpoint = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
    tokenProvider = get<TokenProvider>(),
    certificateProvider = get<CertificateProvider>(),
)
