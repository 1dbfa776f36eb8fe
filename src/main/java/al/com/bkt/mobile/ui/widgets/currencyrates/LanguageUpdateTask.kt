/*
 * Applies saved language variables or fetches them, through the factory's shared updater.
 */
package al.com.bkt.mobile.ui.widgets.currencyrates

class LanguageUpdateTask(private val factory: CurrencyWidgetFactory) {
    suspend fun run() {
        factory.languageDataUpdater.applySavedLanguageVariablesOrFetchData()
    }
}
