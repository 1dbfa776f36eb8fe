package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.service.CardsScopeService
import al.com.bkt.mobile.network.service.CardsService
import al.com.bkt.mobile.network.service.LanraliaService
import al.com.bkt.mobile.network.service.ProfileImageService
import al.com.bkt.mobile.network.service.PublicRestrictedLoginService
import al.com.bkt.mobile.network.service.PublicTranslationService
import al.com.bkt.mobile.network.service.SmartPayService
import al.com.bkt.mobile.network.service.SoftOtpService
import al.com.bkt.mobile.network.service.TaxService
import al.com.bkt.mobile.network.service.TransferBetweenAccountsService
import al.com.bkt.mobile.network.service.TreasuryService
import al.com.bkt.mobile.network.service.VisaPlusService
import al.com.bkt.mobile.network.util.ServiceVersion
import org.koin.dsl.module

// Koin factories that build the network service clients.
val serviceModule = module {

    // A Koin factory builds a new client on every get() or inject. Nothing caches it, so the
    // factory call below runs again for each injection point.
    factory<PublicRestrictedLoginService> {
        // get() resolves tokenProvider and certificateProvider from the same Koin graph. Both must
        // be declared in a loaded module, or resolving this service fails at runtime. Changing
        // their scope there changes what every client in this file shares.
        BKTSmartServiceFactory.makeBKTSmartService(
            PublicRestrictedLoginService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenUrl = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This follows the same build as PublicRestrictedLoginService: same gateway, token endpoint,
    // handshake endpoint and providers. Only the interface class passed in differs.
    factory<TransferBetweenAccountsService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            TransferBetweenAccountsService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenUrl = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This uses the shared gateway setup with the default version. CardsScopeService below is the
    // card client that overrides the version.
    factory<CardsService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            CardsService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenUrl = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    factory<TreasuryService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            TreasuryService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenUrl = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    factory<LanraliaService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            LanraliaService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenUrl = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // The shared tokenProvider is passed here as well. This client is built the same way as the
    // others in this file, despite its name.
    factory<PublicTranslationService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            PublicTranslationService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenUrl = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // CardsScopeService is the only client here that passes a version. Every other factory leaves
    // it to the default that makeBKTSmartService declares. Dropping this argument puts this client
    // back on that default.
    factory<CardsScopeService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            CardsScopeService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenUrl = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get(),
            version = ServiceVersion.V2
        )
    }

    // This uses the shared gateway, token and handshake setup.
    factory<SmartPayService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            SmartPayService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenUrl = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    factory<VisaPlusService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            VisaPlusService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenUrl = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    factory<TaxService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            TaxService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenUrl = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    factory<ProfileImageService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            ProfileImageService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenUrl = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

    // This uses the shared gateway, token and handshake setup. A new client is built on each
    // resolution, like every factory here.
    factory<SoftOtpService> {
        BKTSmartServiceFactory.makeBKTSmartService(
            SoftOtpService::class.java,
            baseUrl = "https://gateway.example/mobile-api-gateway/api/",
            tokenUrl = "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            handshakeUrl = "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider = get(),
            certificateProvider = get()
        )
    }

}
