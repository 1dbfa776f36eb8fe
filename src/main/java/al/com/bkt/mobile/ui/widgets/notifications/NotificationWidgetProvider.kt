/*
 * For each widget id, onUpdate builds the list adapter, the refresh button and a loading state in
 * one full update. onReceive then reacts, by widget id, to a refresh tap, which asks the factory
 * kept for that id to check its conditions and reload. It also handles the factory's outcome
 * broadcasts, each applied as a partial update; broadcasts without a widget id are ignored.
 */
package al.com.bkt.mobile.ui.widgets.notifications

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
 * The notifications home-screen widget (for a remembered customer who turned on notifications
 * without login). Rows come from [NotificationWidgetListFactory] through
 * [NotificationWidgetRemoteViewsService]; the factory reports each load (loaded, handshake or
 * notifications error, or conditions not met) back here as a broadcast.
 */
class NotificationWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { widgetId ->
            val views = RemoteViews(context.packageName, R.layout.notification_widget)
            val serviceIntent = Intent(context, NotificationWidgetRemoteViewsService::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // The extra alone does not make intents differ, so the data URI, which encodes the
            // whole intent with its id, gives each widget its own list factory.
            serviceIntent.data = android.net.Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(R.id.notification_list, serviceIntent)
            // Request code widgetId keeps a separate refresh PendingIntent per widget, since the
            // intents differ only in their extra.
            views.setOnClickPendingIntent(
                R.id.fl_refresh,
                PendingIntent.getBroadcast(
                    context,
                    widgetId,
                    Intent(context, NotificationWidgetProvider::class.java)
                        .setAction(ACTION_REFRESH)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId),
                    getFlag()
                )
            )
            views.setViewVisibility(R.id.progress_bar, View.VISIBLE)
            views.setViewVisibility(R.id.tv_error_message, View.GONE)
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super routes the standard widget actions, which carry a list of ids and so stop at the
        // check below.
        super.onReceive(context, intent)
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
        // Only the views set below change; partiallyUpdateAppWidget merges them into the current
        // layout.
        val views = RemoteViews(context.packageName, R.layout.notification_widget)
        when (intent.action) {
            ACTION_REFRESH -> {
                views.setViewVisibility(R.id.progress_bar, View.VISIBLE)
                views.setViewVisibility(R.id.tv_error_message, View.GONE)
                // The load result comes back as a later broadcast to this receiver.
                NotificationWidgetListFactory.getInstance(context.applicationContext as Application, widgetId)
                    .checkConditionsAndDoNetworkRequests()
            }
            NotificationWidgetListFactory.NOTIFICATION_LOADED -> {
                views.setViewVisibility(R.id.progress_bar, View.GONE)
                views.setViewVisibility(R.id.tv_error_message, View.GONE)
                views.setViewVisibility(R.id.notification_list, View.VISIBLE)
                // Last updated is the time this broadcast arrived, day first, on a 24-hour clock.
                views.setTextViewText(
                    R.id.tv_lastUpdated,
                    SimpleDateFormat(LAST_UPDATED_FORMAT, Locale.getDefault()).format(Date())
                )
            }
            // All three failures look the same on screen; only the message from the extra tells
            // them apart.
            NotificationWidgetListFactory.HANDSHAKE_ERROR,
            NotificationWidgetListFactory.NOTIFICATION_ERROR,
            NotificationWidgetListFactory.CONDITIONS_NOT_MET_ERROR -> {
                views.setViewVisibility(R.id.progress_bar, View.GONE)
                views.setViewVisibility(R.id.notification_list, View.GONE)
                views.setViewVisibility(R.id.tv_error_message, View.VISIBLE)
                views.setTextViewText(
                    R.id.tv_error_message,
                    intent.getStringExtra(NotificationWidgetListFactory.ERROR_MESSAGE_EXTRAS)
                )
            }
            else -> return
        }
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views)
    }

    companion object {
        /**
         * Sent by explicit intent to this provider only.
         */
        const val ACTION_REFRESH = "al.com.bkt.mobile.widget.notifications.REFRESH"
        private const val LAST_UPDATED_FORMAT = "dd.MM.yyyy HH:mm"

        /**
         * The broadcasts carry fresh extras each time and are never changed by the receiver.
         */
        fun getFlag(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
