/*
 * Boots the application process by initialising MobKit with its security, network and localisation
 * components, setting the preferences master key, starting Koin with the app's dependency modules,
 * and then restoring the saved interface language and saved language variables. The order matters:
 * the injected LanguageDataUpdater is resolved lazily from Koin, so it can only be touched after
 * startKoin has run. The companion holds the Koin module setup and a helper that wipes Glide's
 * disk cache off the main thread. changeApplicationLocale lets callers switch the locale of the
 * app-level resources at runtime.
 */
package al.com.bkt.mobile

import al.com.bkt.localization.setLocaleCompat
import al.com.bkt.localization.localizationModule
import al.com.bkt.mobile.analytics.analyticsModule
import al.com.bkt.mobile.auth.ui.authModule
import al.com.bkt.mobile.bktutil.utilityModule
import al.com.bkt.mobile.cards.cardsModule
import al.com.bkt.mobile.common.bkteid.di.eidModule
import al.com.bkt.mobile.common.documentviewer.documentViewerModule
import al.com.bkt.mobile.common.smartviews.smartViewsModule
import al.com.bkt.mobile.common.transaction.transactionModule
import al.com.bkt.mobile.consent.consentModule
import al.com.bkt.mobile.data.account.accountModule
import al.com.bkt.mobile.data.document.documentModule
import al.com.bkt.mobile.data.receipt.receiptModule
import al.com.bkt.mobile.di.adapterModule
import al.com.bkt.mobile.di.applicationModule
import al.com.bkt.mobile.di.beneficiaryModule
import al.com.bkt.mobile.di.dataStoreModule
import al.com.bkt.mobile.di.deciderModule
import al.com.bkt.mobile.di.mapperModule
import al.com.bkt.mobile.di.navigatorModule
import al.com.bkt.mobile.di.repositoryModule
import al.com.bkt.mobile.di.serviceModule
import al.com.bkt.mobile.di.smartPosViewModelModule
import al.com.bkt.mobile.di.useCaseModule
import al.com.bkt.mobile.di.viewModelModule
import al.com.bkt.mobile.digitalapplications.digitalApplicationsModule
import al.com.bkt.mobile.feature.digitalonboarding.di.digitalOnboardingModule
import al.com.bkt.mobile.feature.loyalty.loyaltyCardsModule
import al.com.bkt.mobile.feature.transfers.transfersModule
import al.com.bkt.mobile.idnfcvalidation.IDNFCModule
import al.com.bkt.mobile.productagreement.di.productAgreementModule
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.preferentialExchangeModule
import al.com.bkt.mobile.util.AliasProvider
import al.com.bkt.mobile.util.LanguageDataUpdater

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import com.bumptech.glide.Glide
import com.seldalia.appsecurity.AppSecurity
import com.seldalia.core.MobKit
import com.seldalia.localizeit.LocalizeIt
import com.seldalia.network.SecureNetwork
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider

import eu.wellevex.sdk.ExtraModulesProvider

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

class BKTSmartApp : Application() {
    /**
     * Resolved lazily through Koin's inject, so the first access must come after startKoin in
     * onCreate.
     */
    private val languageDataUpdater: LanguageDataUpdater by inject()
    fun changeApplicationLocale(locale: Locale) {
        // Copies the current configuration so every other setting survives and only the locale
        // changes; the copy is then written back with the current display metrics, which affects
        // this Application's resources.
        val configuration = Configuration(resources.configuration)
        configuration.setLocaleCompat(locale)

        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
    override fun onCreate() {
        super.onCreate()
        MobKit.init(this@BKTSmartApp, false, AppSecurity, SecureNetwork, LocalizeIt)
        // Set before the encrypted preference reads and writes further down in onCreate.
        AppSecurity.preferencesMasterKey = AliasProvider(this).masterKey

        startKoin {
            configureKoin(this@BKTSmartApp, this)
        }
        // Runs once startKoin has returned, so a Koin context already exists when these extra
        // modules are loaded.
        ExtraModulesProvider.loadEidKoinModules(this@BKTSmartApp, true)
        LocalizeIt.apply {
            fallbackLanguage = "sq"
            supportedLanguages = arrayListOf("sq", "en")
            // The chosen language is kept under SELECTED_LANGUAGE in encrypted storage. When the
            // lookup gives null, as on a first launch with nothing stored, sq is written back and
            // applied, so later launches read it from storage instead of reaching this fallback.
            AppSecurity.getEncryptedString("SELECTED_LANGUAGE", null)
                ?.let { language ->
                    changeLanguage(language)
                } ?: run {
                AppSecurity.putEncryptedString("SELECTED_LANGUAGE", "sq")
                changeLanguage("sq")
            }
        }
        // Must follow startKoin because this is the first access to the lazily injected updater;
        // it also runs after the language above has been chosen.
        languageDataUpdater.applySavedLanguageVariablesIfExist()

        // Starts a background disk-cache wipe on every process start, and onCreate does not wait
        // for it to finish.
        clearImageCache(this)

        EmojiManager.install(GoogleEmojiProvider())
    }

    companion object {
        /**
         * Registers the Application as Koin's Android context so definitions can request it, then
         * loads all feature and infrastructure modules in one call.
         */
        private fun configureKoin(app: BKTSmartApp, koinApplication: KoinApplication) {
            koinApplication.androidContext(app)
            koinApplication.modules(
                listOf(
                    applicationModule,
                    viewModelModule,
                    smartPosViewModelModule,
                    adapterModule,
                    repositoryModule,
                    serviceModule,
                    mapperModule,
                    deciderModule,
                    dataStoreModule,
                    navigatorModule,
                    authModule,
                    transfersModule,
                    accountModule,
                    receiptModule,
                    documentViewerModule,
                    utilityModule,
                    documentModule,
                    loyaltyCardsModule,
                    consentModule,
                    digitalOnboardingModule,
                    eidModule,
                    digitalApplicationsModule,
                    smartViewsModule,
                    IDNFCModule,
                    preferentialExchangeModule,
                    beneficiaryModule,
                    localizationModule,
                    transactionModule,
                    analyticsModule,
                    cardsModule,
                    useCaseModule,
                    productAgreementModule
                )
            )
        }

        /**
         * Glide's clearDiskCache has to run off the main thread, hence the IO dispatcher. The job
         * is launched fire-and-forget in GlobalScope, so callers get no completion signal and see
         * no error.
         */
        fun clearImageCache(context: Context) {
            GlobalScope.launch(Dispatchers.IO) {
                Glide.get(context).clearDiskCache()
            }
        }
    }
}
