/*
 * Supplies the rows of a home-screen notification list widget and runs the network work that fills
 * them. The host calls onCreate, which checks the remembered-customer state and the notification
 * setting. If the checks pass, a secure handshake runs, and its success starts a translation
 * refresh and a notifications fetch. Fetched notifications replace the items list on the main
 * thread, and the widget is told to reload; the host then reads rows through getCount and
 * getViewAt. Results and most errors go back to NotificationWidgetProvider as broadcast
 * PendingIntents that carry the widget id and one of the action constants.
 */
package al.com.bkt.mobile.ui.widgets.notifications

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.TokenProviderFactory
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonthWithYear
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.notifications.Notification
import al.com.bkt.mobile.data.model.notifications.NotificationsMessagesResponse
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.repository.PublicTranslationRepositoryImpl
import al.com.bkt.mobile.network.service.PublicTranslationService
import al.com.bkt.mobile.network.util.AppSettings
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.ui.widgets.notifications.service.NotificationWidgetService
import al.com.bkt.mobile.util.LanguageDataUpdater

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seldalia.network.SecureNetwork

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * application supplies every Context used here. widgetId keys the cached instance, serves as the
 * PendingIntent request code and names the widget whose list is refreshed.
 */
class NotificationWidgetListFactory(
    private val application: Application,
    private val widgetId: Int
) :
    RemoteViewsService.RemoteViewsFactory {

    /**
     * HANDSHAKE_ERROR, NOTIFICATION_LOADED, NOTIFICATION_ERROR and CONDITIONS_NOT_MET_ERROR are
     * broadcast actions. The two *_EXTRAS names are the keys under which the payload is put.
     */
    companion object {
        const val HANDSHAKE_ERROR = "HandshakeError"
        const val NOTIFICATION_LOADED = "NotificationLoaded"
        const val NOTIFICATION_LOADED_EXTRAS = "NotificationLoadedExtras"
        const val ERROR_MESSAGE_EXTRAS = "ErrorMessageExtras"
        const val NOTIFICATION_ERROR = "NotificationError"
        const val CONDITIONS_NOT_MET_ERROR = "ConditionsNotMetError"

        /**
         * One factory per widget id, kept in a static map. Each factory holds the Application,
         * which is why the static-leak lint warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        private val instances = mutableMapOf<Int, NotificationWidgetListFactory>()

        fun getInstance(
            application: Application,
            widgetId: Int
        ): NotificationWidgetListFactory {
            // The fast path reads without the lock and returns the factory already made for this
            // widget.
            instances[widgetId]?.let { return it }

            // Creation and insertion happen under the companion's lock, and the new factory
            // replaces any entry for the same id.
            synchronized(this) {
                val newInstance = NotificationWidgetListFactory(application, widgetId)
                instances[widgetId] = newInstance
                return newInstance
            }
        }
    }

    /**
     * Backing rows for the list. It is replaced only inside scope, which runs on the main thread,
     * and it is read by getCount and getViewAt.
     */
    private val items = mutableListOf<Notification>()

    private val headerProvider = HeaderProvider(application)

    /**
     * The public headers are computed once at construction and sent with both the handshake and
     * the notifications request.
     */
    private var customHeaders = headerProvider.publicHeaders()

    /**
     * Coroutines start on the main thread, and each network call moves to the IO pool with
     * withContext.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private var service = createNotificationService(application)

    private val appWidgetManager = AppWidgetManager.getInstance(application.applicationContext)

    private val componentName = ComponentName(application.applicationContext, NotificationWidgetProvider::class.java)

    private val tokenProvider = TokenProviderFactory.makeSecureTokenProvider()

    private val networkProvider = NetworkProvider.getNetworkProvider(application)

    private val stringProvider = StringProvider.getInstance(application)

    private fun launchHandshake() {
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // The handshake callback is forwarded unchanged to handshakeResult; its third
                    // argument is called token here and message there.
                    performHandshake(customHeaders) { isSuccess, throwable, token ->
                        handshakeResult(isSuccess, throwable, token)
                    }
                } catch (e: HttpException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // A 412 or 401 starts a fresh handshake in a new coroutine. Any other HTTP
                    // code is only recorded and logged.
                    if (e.response()?.code() == 412 || e.response()?.code() == 401) {
                        launchHandshake()
                    }
                    e.printStackTrace()
                    Log.d("NotificationController", "call handshake method throws exception ${e.message}")
                } catch (e: Exception) {
                    // Non-HTTP failures are recorded only, and no broadcast is sent for them.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    private fun handshakeResult(isSuccess: Boolean, throwable: Throwable?, message: String?) {
        // The outcome is stored first, so requests made afterwards through this token provider see
        // the current handshake state.
        tokenProvider.setHandshake(isSuccess)
        if (!isSuccess) {
            // On failure the message depends on connectivity. With a network, it is the
            // throwable's localized message, or the generic error if there is none. Without a
            // network, it is the internet-required text.
            if (networkProvider.isNetworkAvailable()) {
                createPendingIntent(
                    application, true,
                    throwable?.localizedMessage ?: stringProvider.genericError, HANDSHAKE_ERROR, ERROR_MESSAGE_EXTRAS
                ).send()
            } else {
                createPendingIntent(
                    application, true, stringProvider.getLocalizedTextById(
                        al.com.bkt.localization.R.string.functionality_requires_internet
                    ), HANDSHAKE_ERROR, ERROR_MESSAGE_EXTRAS
                )
                    .send()
            }
        }
        // Both are started as separate coroutines, so the translation update and the fetch run
        // with no set order between them.
        if (isSuccess) {
            launchLanguageUpdate()
            launchNotificationsFetch()
        }
    }

    /**
     * Returns an empty string when notifications may be loaded, and otherwise a localized reason.
     * The when takes the first matching branch. For example, status true with only a business
     * customer remembered fails case 1 and stops at case 2, so the retail-only message wins over
     * case 3.
     */
    private fun buildConditionMessage(): String {
        val retailCustomerInfoProvider = CustomerInfoProviderFactory.retailCustomerInfoProvider
        val businessCustomerInfoProvider = CustomerInfoProviderFactory.businessCustomerInfoProvider
        val isRetailLoggedIn = retailCustomerInfoProvider.getRememberedCustomer() != null
        val isBusinessLoggedIn = businessCustomerInfoProvider.getRememberedCustomer() != null
        // customerInfoProvider is a field declared further down. This is fine because this method
        // runs only after construction, from onCreate.
        val notificationWithoutLoginStatus = customerInfoProvider.getCustomerNotificationWithoutLoginStatus()

        return when {

            /**
             * @case 1
             * Notifications without login are active
             * Retail customer is remembered
             * No error message
             */
            notificationWithoutLoginStatus && isRetailLoggedIn -> {
                ""
            }

            /**
             * @case 2
             * Only a business customer is remembered
             * Notifications are available for retail customers only
             */
            !isRetailLoggedIn && isBusinessLoggedIn -> {
                stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.notifications_only_for_retail_message)
            }

            /**
             * @case 3
             * Notifications without login are active
             * Retail customer is not remembered
             */
            notificationWithoutLoginStatus && !isRetailLoggedIn -> {
                stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.activate_remember_me)
            }

            /**
             * @case 4
             * Notifications without login are not active
             * Retail customer is not remembered
             */
            !notificationWithoutLoginStatus && !isRetailLoggedIn -> {
                stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.activate_notifications)
            }

            /**
             * @case else
             * Retail customer is remembered but notifications without login are not active
             */
            else -> {
                stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.activate_notifications_without_logged_in)
            }
        }
    }

    private fun performHandshake(
        customHeaders: Map<String, String>,
        function: (isSuccess: Boolean, throwable: Throwable?, message: String?) -> Unit
    ) {
        SecureNetwork.handshake(customHeaders, function)
    }

    /**
     * This service gets its own token provider from a fresh factory call, not the tokenProvider
     * field.
     */
    private fun createNotificationService(application: Application): NotificationWidgetService {
        return BKTSmartServiceFactory.makeBKTSmartService(
            NotificationWidgetService::class.java,
            AppSettings(application).baseUrl,
            AppSettings(application).accessTokenUrl,
            AppSettings(application).handshakeUrl,
            TokenProviderFactory.makeSecureTokenProvider(),
            CertificateProvider(application = application)
        )
    }

    /**
     * The translation service shares the tokenProvider field, whose handshake flag handshakeResult
     * sets.
     */
    private val translationRepository: PublicTranslationRepositoryImpl = PublicTranslationRepositoryImpl(
        BKTSmartServiceFactory.makeBKTSmartService(
            PublicTranslationService::class.java,
            AppSettings(application).baseUrl,
            AppSettings(application).accessTokenUrl,
            AppSettings(application).handshakeUrl,
            tokenProvider,
            CertificateProvider(application)
        )
    )

    val languageDataUpdater = LanguageDataUpdater(translationRepository, headerProvider)

    val customerInfoProvider: CustomerInfoProvider = CustomerInfoProviderFactory.getCustomerInfoProvider()

    fun launchNotificationsFetch() {
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Choice of identifier: customer id "123" is sent as is. An id such as "a@b"
                    // is replaced by the remembered cif. With no customer id the remembered cif is
                    // used, and if both are missing null is sent.
                    val rememberedCif = customerInfoProvider.getRememberedCustomer()?.getCif()
                    val customerId = customerInfoProvider.getCustomerId() ?: rememberedCif
                    // An id containing "@" is not used; the remembered cif is sent instead
                    val customerCif =
                        if (customerId == null || !customerId.contains("@")) customerId else rememberedCif
                    val response = service.getNotifications(customerCif, customHeaders)
                    // responseCode comes from the response body. Any value other than 200
                    // broadcasts the body message, or the generic error, and skips the list
                    // update.
                    if (response.responseCode != 200) {
                        createPendingIntent(
                            application, true,
                            response.responseMessage ?: stringProvider.genericError,
                            NOTIFICATION_ERROR, ERROR_MESSAGE_EXTRAS
                        ).send()
                        return@withContext
                    }
                    // A missing payload becomes an empty list, which empties the widget.
                    val result = response.response?.notifications ?: listOf()
                    // The swap runs on the main thread. notifyAppWidgetViewDataChanged then makes
                    // the host call onDataSetChanged, getCount and getViewAt again.
                    scope.launch {
                        items.clear()
                        items.addAll(result)
                        appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.notification_list)
                    }
                    // The success broadcast carries Boolean true under NOTIFICATION_LOADED_EXTRAS
                    // instead of a message.
                    createPendingIntent(
                        application, isStringValue = false, true,
                        NOTIFICATION_LOADED, NOTIFICATION_LOADED_EXTRAS
                    ).send()
                } catch (e: HttpException) {
                    // The same 401/412 rule as the handshake applies: a new handshake is launched,
                    // and its success triggers another fetch.
                    if (e.response()?.code() == 412 || e.response()?.code() == 401) {
                        launchHandshake()
                    }
                    e.printStackTrace()
                    Log.d("NotificationController", "get notifications method throws exception ${e.message}")
                }
            }
        }
    }

    private fun createPendingIntent(context: Context, isStringValue: Boolean, value: Any?, action: String, extras: String): PendingIntent {
        val intent = Intent(context, NotificationWidgetProvider::class.java).apply {
            this.action = action
            // value must be a String when isStringValue is true and a Boolean otherwise, or the
            // cast throws ClassCastException.
            putExtra(extras, if (isStringValue) value as String else value as Boolean)
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        }
        // Using widgetId as the request code keeps the PendingIntents of different widgets apart.
        return PendingIntent.getBroadcast(context, widgetId, intent, NotificationWidgetProvider.getFlag())
    }

    fun launchLanguageUpdate() {
        scope.launch {
            withContext(Dispatchers.IO) {
                // Runs on the IO pool because the updater may fall back to a network fetch.
                languageDataUpdater.applySavedLanguageVariablesOrFetchData()
            }
        }
    }

    /**
     * Checks the notification conditions
     * If they are met, starts the handshake
     * If not, broadcasts the error message
     */
    fun checkConditionsAndDoNetworkRequests() {
        // An empty message means all conditions hold.
        val message = buildConditionMessage()
        if (message.isEmpty()) {
            launchHandshake()
        } else {
            createPendingIntent(application, true, message, CONDITIONS_NOT_MET_ERROR, ERROR_MESSAGE_EXTRAS).send()
        }
    }

    override fun onCreate() {
        checkConditionsAndDoNetworkRequests()
    }

    /**
     * Nothing is done here, because items has already been replaced before the host is notified.
     */
    override fun onDataSetChanged() {
        return
    }

    override fun onDestroy() {
        items.clear()
    }

    override fun getCount(): Int = items.size

    @SuppressLint("RemoteViewLayout")
    override fun getViewAt(position: Int): RemoteViews {
        val remoteView = RemoteViews(
            application.applicationContext.packageName,
            R.layout.item_notification_widget
        )
        // position comes from the host and is expected to lie in 0 until getCount().
        val item = items[position]
        remoteView.setTextViewText(R.id.tvNotificationMessageTitle, item.titleEnglish)
        remoteView.setTextViewText(R.id.tvNotificationMessageDesc, item.description)
        // If the date cannot be converted, the row shows an empty date text.
        val date = item.date.convertDateToDayMonthWithYear(DateFormats.NOTIFICATION_LIST_FORMAT)
        remoteView.setTextViewText(R.id.tvNotificationMessageDate, date ?: "")
        return remoteView
    }

    override fun getLoadingView(): RemoteViews? {
        // Returning null lets the host show its default loading view.
        return null
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Ids are just positions, so the id of a row changes when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
