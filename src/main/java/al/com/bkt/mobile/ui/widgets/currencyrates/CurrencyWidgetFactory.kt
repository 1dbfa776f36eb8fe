/*
 * Supplies the rows of a currency-rates widget list and runs the network calls that fill it.
 * onCreate starts HandshakeTask; on success, that task launches LanguageUpdateTask and
 * ExchangeRatesTask. ExchangeRatesTask then refills rates and tells AppWidgetManager the list
 * changed, after which getCount and getViewAt read rates. Each task runs on Dispatchers.IO from
 * the Main-bound scope and reports outcomes to CurrencyWidgetProvider as broadcasts built by
 * createPendingIntent. getInstance keeps one factory per widget id.
 */
package al.com.bkt.mobile.ui.widgets.currencyrates

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.TokenProviderFactory
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.model.exchange.ExchangeRate
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.repository.AuthRepositoryImpl
import al.com.bkt.mobile.network.repository.PublicExchangeRateRepositoryImpl
import al.com.bkt.mobile.network.repository.PublicTranslationRepositoryImpl
import al.com.bkt.mobile.network.service.PublicExchangeRateService
import al.com.bkt.mobile.network.service.PublicTranslationService
import al.com.bkt.mobile.network.util.AppSettings
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.util.LanguageDataUpdater

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.bumptech.glide.Glide

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CurrencyWidgetFactory(
        internal val application: Application,
        internal val widgetId: Int
) : RemoteViewsService.RemoteViewsFactory {
    /**
     * Replaced wholesale by ExchangeRatesTask; getCount and getViewAt read it, and onDestroy
     * empties it.
     */
    internal val rates = mutableListOf<ExchangeRate>()
    private val authRepository = AuthRepositoryImpl()
    internal val publicHeaders: Map<String, String>

    private val headerProvider = HeaderProvider(application)
    private val scope = CoroutineScope(Dispatchers.Main)
    internal val appWidgetManager = AppWidgetManager.getInstance(application.applicationContext)
    private val componentName =
            ComponentName(application.applicationContext, CurrencyWidgetProvider::class.java)
    internal val tokenProvider = TokenProviderFactory.makeSecureTokenProvider()
    internal val networkProvider = NetworkProvider.getNetworkProvider(application)
    internal val stringProvider = StringProvider.getInstance(application)

    /**
     * Must stay below headerProvider: Kotlin runs property initializers and init blocks in
     * declaration order, so if placed earlier it would read null.
     */
    init {
        publicHeaders = headerProvider.publicHeaders()
    }

    /**
     * A null success counts as false and a null message becomes an empty string, so onResult never
     * receives nulls for those two arguments.
     */
    internal fun handshake(
            customHeaders: Map<String, String>,
            onResult: (Boolean, Throwable?, String) -> Unit
    ) {
        authRepository.doHandshake(customHeaders) { success, error, message ->
            onResult(success == true, error, message.orEmpty())
        }
    }

    /**
     * Both repositories share the same tokenProvider instance, so the handshake state
     * HandshakeTask sets on it applies to both.
     */
    internal val exchangeRateRepository = PublicExchangeRateRepositoryImpl(
            BKTSmartServiceFactory.makeBKTSmartService(
                    PublicExchangeRateService::class.java,
                    AppSettings(application).baseUrl,
                    AppSettings(application).accessTokenUrl,
                    AppSettings(application).handshakeUrl,
                    tokenProvider,
                    CertificateProvider(application)
            )
    )
    private val translationRepository = PublicTranslationRepositoryImpl(
            BKTSmartServiceFactory.makeBKTSmartService(
                    PublicTranslationService::class.java,
                    AppSettings(application).baseUrl,
                    AppSettings(application).accessTokenUrl,
                    AppSettings(application).handshakeUrl,
                    tokenProvider,
                    CertificateProvider(application)
            )
    )
    internal val languageDataUpdater = LanguageDataUpdater(translationRepository, headerProvider)

    /**
     * Returns at once; withContext moves the work off Main, and results arrive only through rates
     * and broadcasts.
     */
    internal fun loadExchangeRates() {
        scope.launch {
            withContext(Dispatchers.IO) {
                ExchangeRatesTask(this@CurrencyWidgetFactory).run()
            }
        }
    }

    /**
     * value must be a String when isStringValue is true and a Boolean otherwise; null or any other
     * type makes the cast throw.
     */
    internal fun createPendingIntent(
            context: Context,
            isStringValue: Boolean,
            value: Any?,
            actionKey: String,
            extra: String
    ): PendingIntent {
        val intent = Intent(context, CurrencyWidgetProvider::class.java)
        intent.action = actionKey
        val serializableValue = if (isStringValue) (value as String) else (value as Boolean)
        intent.putExtra(extra, serializableValue as Serializable)
        intent.putExtra("appWidgetId", widgetId)
        // Using widgetId as the request code keeps each widget's intents apart; extras are not
        // part of PendingIntent identity, so whether a repeat of one action replaces the old
        // extras depends on CurrencyWidgetProvider.flag.
        return PendingIntent.getBroadcast(context, widgetId, intent, CurrencyWidgetProvider.flag)
    }

    internal fun updateLanguageData() {
        scope.launch {
            withContext(Dispatchers.IO) {
                LanguageUpdateTask(this@CurrencyWidgetFactory).run()
            }
        }
    }

    fun callHandshake() {
        scope.launch {
            withContext(Dispatchers.IO) {
                HandshakeTask(this@CurrencyWidgetFactory).run()
            }
        }
    }

    override fun getCount(): Int = rates.size

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true

    /**
     * position must be below getCount. The title keeps only the text before the first hyphen, so
     * "Euro-EU" shows "Euro" and a null name shows empty; rates round to two decimals in the
     * default locale, with 123.456 giving "123.46".
     */
    override fun getViewAt(position: Int): RemoteViews {
        val row =
                RemoteViews(application.packageName, R.layout.widget_item_currency)
        val rateItem = rates[position]
        row.setTextViewText(R.id.tv_currency_symbol, rateItem.fromCurrency)
        row.setTextViewText(R.id.tv_currency_title, (rateItem.fromCurrencyName ?: "").split("-")[0])
        row.setTextViewText(R.id.tv_bank_buys, String.format("%.2f", rateItem.buyRate))
        row.setTextViewText(R.id.tv_bank_sells, String.format("%.2f", rateItem.sellRate))
        // get() blocks until Glide finishes; on any failure the row is returned without a flag
        // image.
        try {
            val bitmap = Glide.with(application)
                    .asBitmap()
                    .load(rateItem.fromCurrencyImagePath)
                    .submit()
                    .get()
            row.setImageViewBitmap(R.id.img_flag, bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return row
    }

    override fun getLoadingView(): RemoteViews? = null


    override fun onCreate() {
        Log.i("CurrencyWidgetFactory", "on created")
        callHandshake()
    }

    /**
     * Only logs: ExchangeRatesTask fills rates before it calls notifyAppWidgetViewDataChanged, so
     * nothing needs loading here.
     */
    override fun onDataSetChanged() {
        Log.i("CurrencyWidgetFactory", "on data changed")
    }

    /**
     * The instance stays in the companion map, so a later getInstance for this widget returns it
     * with an empty list.
     */
    override fun onDestroy() {
        Log.i("CurrencyWidgetFactory", "on destroyed")
        rates.clear()
    }


    /**
     * Actions and extra keys for broadcasts to CurrencyWidgetProvider: the error actions carry a
     * String under ERROR_MESSAGE_EXTRAS, and the loaded action carries true under
     * EXCHANGE_RATES_LOADED_EXTRAS.
     */
    companion object {
        const val HANDSHAKE_ERROR: String = "HandshakeError"
        const val EXCHANGE_RATES_ERROR: String = "ExchangeRatesError"
        const val EXCHANGE_RATES_LOADED: String = "ExchangeRatesLoaded"
        const val EXCHANGE_RATES_LOADED_EXTRAS: String = "ExchangeRatesLoadedExtras"
        const val ERROR_MESSAGE_EXTRAS: String = "ErrorMessageExtras"

        private val instances = mutableMapOf<Int, CurrencyWidgetFactory>()
        /**
         * Creates and caches a factory on the first request for widgetId; entries are never
         * removed from the map.
         */
        fun getInstance(
                application: Application,
                widgetId: Int
        ): CurrencyWidgetFactory {
            return instances[widgetId] ?: synchronized(this) {
                CurrencyWidgetFactory(application, widgetId).also { instances[widgetId] = it }
            }
        }
    }
}
