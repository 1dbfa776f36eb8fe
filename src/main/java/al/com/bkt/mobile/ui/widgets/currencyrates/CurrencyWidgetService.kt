package al.com.bkt.mobile.ui.widgets.currencyrates

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Hands the currency widget's list the factory kept for that widget id.
 */
class CurrencyWidgetService : RemoteViewsService() {
    /**
     * If the extra is missing, the factory for INVALID_APPWIDGET_ID (0) is returned.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        CurrencyWidgetFactory.getInstance(
            application,
            intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        )
}
