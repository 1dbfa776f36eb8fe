/*
 * Property delegate that reconfigures the vertical feed after each assignment, reading the value
 * back through the feed view rather than from newValue. It always sets up the view; only with a
 * non-blank id does it install a price formatter, initialize tracker, data manager and language,
 * and start fetching.
 */
package com.fentavio.storyly.verticalfeed.core

import android.content.Context
import com.fentavio.storyly.StoryGroupListOrientation
import com.fentavio.storyly.data.managers.processing.RequestType
import com.fentavio.storyly.util.formatter.CurrencyFormatter
import com.fentavio.storyly.verticalfeed.StorylyVerticalFeedInit
import com.fentavio.storyly.verticalfeed.StorylyVerticalFeedView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class InitObserver(
    initialValue: StorylyVerticalFeedInit?,
    private val feedView: STRVerticalFeedView,
    private val context: Context
) : ObservableProperty<StorylyVerticalFeedInit?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: StorylyVerticalFeedInit?,
        newValue: StorylyVerticalFeedInit?
    ) {
        if (feedView is StorylyVerticalFeedView)
            feedView.storylyVerticalFeedInit.config.orientation = StoryGroupListOrientation.Vertical

        feedView.setupView()
        // A blank id skips all initialization and fetching, leaving only the view setup done.
        if (feedView.storylyVerticalFeedInit.storylyId.isNotBlank()) {
            feedView.storylyVerticalFeedInit.config.product.priceFormatter =
                CurrencyFormatter(context)

            // Initialize data processor and tracker
            feedView.reelsTracker.initialize(feedView.storylyVerticalFeedInit)
            feedView.reelsDataManager.initialize(feedView.storylyVerticalFeedInit)
            feedView.localizationManager.setLanguage(feedView.storylyVerticalFeedInit.config.language)

            // Later update requests raised by the config are routed to fetchData with the
            // requested type.
            feedView.storylyVerticalFeedInit.config.onDataUpdate = { requestType ->
                feedView.fetchData(requestType)
            }
            // Local data is requested before remote data, then the size is resolved.
            feedView.fetchData(RequestType.StorylyLocalData)
            feedView.fetchData(RequestType.StorylyData)

            feedView.resolveSize()
        }

    }
}
