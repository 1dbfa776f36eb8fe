package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.NonEncryptedServiceFactory
import al.com.bkt.mobile.network.service.ApprovalsService
import al.com.bkt.mobile.network.service.BeneficiaryService
import al.com.bkt.mobile.network.service.BudgetService
import al.com.bkt.mobile.network.service.CreditCardApplicationService
import al.com.bkt.mobile.network.service.CreditCardInstallmentService
import al.com.bkt.mobile.network.service.CreditCardLimitService
import al.com.bkt.mobile.network.service.CreditCardPaymentService
import al.com.bkt.mobile.network.service.CreditCardTransactionService
import al.com.bkt.mobile.network.service.CurrencyService
import al.com.bkt.mobile.network.service.DebitCardService
import al.com.bkt.mobile.network.service.DebitCardTransactionService
import al.com.bkt.mobile.network.service.EducationService
import al.com.bkt.mobile.network.service.FiscalizationService
import al.com.bkt.mobile.network.service.InsuranceService
import al.com.bkt.mobile.network.service.MarketingService
import al.com.bkt.mobile.network.service.ReceiptReportService
import al.com.bkt.mobile.network.service.TokenElevationService
import al.com.bkt.mobile.network.util.CertificateProvider
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

// Koin module holding the service definitions for the smart API gateway and the maps API.
val serviceModule: Module = module {
    // Passes this module in so the definitions are registered on it; all provider functions below
    // are private and reachable only through that registration.
    registerServiceDefinitions(module = this)
}

/**
 * All smart services share these three URLs; the OAuth and handshake endpoints sit under the base
 * path, so changing the base host means changing all three together.
 */
private const val SMART_API_BASE_URL = "https://gateway.example/mobile-api-gateway/api/"
private const val SMART_API_OAUTH_URL = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token"
private const val SMART_API_HANDSHAKE_URL = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake"
private const val GMAPS_API = "https://maps.googleapis.com/maps/api/"

/**
 * Unlike the smart-API services, this Retrofit goes through NonEncryptedServiceFactory, so maps
 * calls use the plain OkHttpClient with no token or certificate handling.
 */
private fun provideMapsRetrofit(scope: Scope, params: ParametersHolder): Retrofit {
    // Resolved from the same scope, so this client has to be registered in the module before a
    // maps Retrofit can be built.
    val okHttpClient = scope.get<OkHttpClient>()
    return NonEncryptedServiceFactory.getRetrofit(okHttpClient, GMAPS_API)
}
/**
 * Each smart service needs a TokenProvider and a CertificateProvider resolved from the scope;
 * resolution throws if either is not defined in the container.
 */
private fun provideInsuranceService(scope: Scope, params: ParametersHolder) : InsuranceService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    // The service interface, the base, OAuth and handshake URLs and both providers are handed to
    // the factory in this fixed order; the URLs are adjacent strings of the same type, so a swap
    // still compiles.
    return BKTSmartServiceFactory.makeBKTSmartService(InsuranceService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
/**
 * The scope and params are unused here, and the client is built fresh on every call; whether it is
 * shared depends on how the definition is registered.
 */
private fun provideOkHttpClient(scope: Scope, params: ParametersHolder): OkHttpClient {
    // The false flag is passed straight to the factory and is the only setting this client gets.
    return NonEncryptedServiceFactory.getOkHttpClient(false)
}
/**
 * The params argument is never read, so parameters passed at injection time have no effect on the
 * service built.
 */
private fun provideMarketingService(scope: Scope, params: ParametersHolder) : MarketingService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(MarketingService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
private fun provideCreditCardInstallmentService(scope: Scope, params: ParametersHolder) : CreditCardInstallmentService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(CreditCardInstallmentService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
/**
 * Built through the same factory and URLs as the other smart services, so it gets the same OAuth
 * and handshake setup.
 */
private fun provideTokenElevationService(scope: Scope, params: ParametersHolder) : TokenElevationService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(TokenElevationService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
private fun provideCreditCardTransactionService(scope: Scope, params: ParametersHolder) : CreditCardTransactionService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(CreditCardTransactionService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
private fun provideCreditCardPaymentService(scope: Scope, params: ParametersHolder) : CreditCardPaymentService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(CreditCardPaymentService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
private fun provideEducationService(scope: Scope, params: ParametersHolder) : EducationService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(EducationService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
private fun provideBeneficiaryService(scope: Scope, params: ParametersHolder) : BeneficiaryService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(BeneficiaryService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
private fun provideCreditCardApplicationService(scope: Scope, params: ParametersHolder) : CreditCardApplicationService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(CreditCardApplicationService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
private fun provideCreditCardLimitService(scope: Scope, params: ParametersHolder) : CreditCardLimitService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(CreditCardLimitService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
private fun provideDebitCardService(scope: Scope, params: ParametersHolder) : DebitCardService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(DebitCardService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
private fun provideDebitCardTransactionService(scope: Scope, params: ParametersHolder) : DebitCardTransactionService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(DebitCardTransactionService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
private fun provideCurrencyService(scope: Scope, params: ParametersHolder) : CurrencyService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(CurrencyService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
private fun provideApprovalsService(scope: Scope, params: ParametersHolder) : ApprovalsService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(ApprovalsService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
// Budget Module
private fun provideBudgetService(scope: Scope, params: ParametersHolder) : BudgetService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(BudgetService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}

/**
 * Same construction as the other smart services; adding a new one means copying this pattern and
 * registering it in the definitions.
 */
private fun provideFiscalizationService(scope: Scope, params: ParametersHolder) : FiscalizationService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(FiscalizationService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}

private fun provideReceiptReportService(scope: Scope, params: ParametersHolder) : ReceiptReportService {
    val tokenProvider = scope.get<TokenProvider>()
    val certificateProvider = scope.get<CertificateProvider>()

    return BKTSmartServiceFactory.makeBKTSmartService(ReceiptReportService::class.java, SMART_API_BASE_URL, SMART_API_OAUTH_URL, SMART_API_HANDSHAKE_URL, tokenProvider, certificateProvider)
}
