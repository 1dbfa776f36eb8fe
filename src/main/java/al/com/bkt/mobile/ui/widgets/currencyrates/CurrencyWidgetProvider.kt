/*
 * Every widget id gets its own RemoteViews, list adapter and refresh PendingIntent in onUpdate,
 * which also shows the loading state. onReceive then applies partial updates: a refresh restarts
 * the factory's load for that id, and each reported outcome switches between the list and the
 * error message. The widget id extra routes every step, and a broadcast without it changes
 * nothing.
 */
package al.com.bkt.mobile.ui.widgets.currencyrates

import al.com.bkt.mobile.R
import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The exchange-rates home-screen widget. Its list rows come from [CurrencyWidgetFactory] through
 * [CurrencyWidgetService]; the factory reports the outcome of each load back here as a broadcast
 * (rates loaded, or the handshake / rates error with its message), and the refresh button asks the
 * factory to load again.
 */
class CurrencyWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { widgetId ->
            val views = RemoteViews(context.packageName, R.layout.widget_currency)
            val serviceIntent = Intent(context, CurrencyWidgetService::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // The extra alone does not make intents differ, so the data keeps one adapter per widget.
            serviceIntent.data = android.net.Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(R.id.list_currencies, serviceIntent)
            // Each widget's refresh button sends its own id back to onReceive.
            views.setOnClickPendingIntent(R.id.fl_refresh, refreshIntent(context, widgetId))
            showLoading(views)
            // updateAppWidget replaces the widget's whole view tree, unlike the partial updates in
            // onReceive.
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super dispatches the standard widget actions to onUpdate and the other callbacks; those
        // carry a list of ids, not the single id, so they stop at the check below.
        super.onReceive(context, intent)
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
        // A fresh RemoteViews holds only the changes below, which partiallyUpdateAppWidget merges
        // into what the widget shows.
        val views = RemoteViews(context.packageName, R.layout.widget_currency)
        when (intent.action) {
            ACTION_REFRESH -> {
                showLoading(views)
                // The factory kept for this id starts a new load; its outcome comes back as one of
                // the broadcasts handled below.
                CurrencyWidgetFactory.getInstance(context.applicationContext as Application, widgetId).callHandshake()
            }
            CurrencyWidgetFactory.EXCHANGE_RATES_LOADED -> {
                views.setViewVisibility(R.id.progress_bar, View.GONE)
                views.setViewVisibility(R.id.tv_error_message, View.GONE)
                views.setViewVisibility(R.id.list_currencies, View.VISIBLE)
                // Stamped with the time of receipt, day first, on a 24-hour clock.
                views.setTextViewText(
                    R.id.tv_lastUpdated,
                    SimpleDateFormat(LAST_UPDATED_FORMAT, Locale.getDefault()).format(Date())
                )
            }
            CurrencyWidgetFactory.HANDSHAKE_ERROR, CurrencyWidgetFactory.EXCHANGE_RATES_ERROR -> {
                views.setViewVisibility(R.id.progress_bar, View.GONE)
                views.setViewVisibility(R.id.list_currencies, View.GONE)
                views.setViewVisibility(R.id.tv_error_message, View.VISIBLE)
                views.setTextViewText(
                    R.id.tv_error_message,
                    intent.getStringExtra(CurrencyWidgetFactory.ERROR_MESSAGE_EXTRAS)
                )
            }
            else -> return
        }
        // Reached only for the handled actions; any other action has already returned.
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views)
    }

    /**
     * Leaves the list's visibility as it was.
     */
    private fun showLoading(views: RemoteViews) {
        views.setViewVisibility(R.id.progress_bar, View.VISIBLE)
        views.setViewVisibility(R.id.tv_error_message, View.GONE)
    }

    /**
     * Using the widget id as the request code keeps one PendingIntent per widget. The intents
     * differ only in their extra, which does not make them distinct, so with one shared code
     * FLAG_UPDATE_CURRENT would overwrite widget 7's id with widget 9's.
     */
    private fun refreshIntent(context: Context, widgetId: Int): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            widgetId,
            Intent(context, CurrencyWidgetProvider::class.java)
                .setAction(ACTION_REFRESH)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId),
            flag
        )

    companion object {
        const val ACTION_REFRESH = "al.com.bkt.mobile.widget.currency.REFRESH"
        private const val LAST_UPDATED_FORMAT = "dd.MM.yyyy HH:mm"

        /**
         * The broadcasts carry fresh extras each time and are never changed by the receiver.
         */
        val flag: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
