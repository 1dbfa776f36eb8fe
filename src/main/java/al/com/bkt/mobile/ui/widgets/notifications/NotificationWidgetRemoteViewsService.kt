package al.com.bkt.mobile.ui.widgets.notifications

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Hands the notifications widget's list the factory kept for that widget id.
 */
class NotificationWidgetRemoteViewsService : RemoteViewsService() {
    /**
     * A missing widget id falls back to INVALID_APPWIDGET_ID (0) and the factory kept for it.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        NotificationWidgetListFactory.getInstance(
            application,
            intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        )
}
