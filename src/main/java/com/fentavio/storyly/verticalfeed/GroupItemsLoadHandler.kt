/*
 * Passes loaded group items, the request type, the network source and the response timestamp to
 * the presenter view's handleLoadedGroups in the same order, adding no logic of its own.
 */
package com.fentavio.storyly.verticalfeed

import com.fentavio.storyly.data.StorylyGroupItem
import com.fentavio.storyly.data.managers.network.NetworkSource
import com.fentavio.storyly.data.managers.processing.RequestType

class GroupItemsLoadHandler(
    private val presenterView: StorylyVerticalFeedPresenterView
) : Function4<List<StorylyGroupItem>, RequestType, NetworkSource, Long, Unit> {
    override fun invoke(
        groupItems: List<StorylyGroupItem>,
        requestType: RequestType,
        source: NetworkSource,
        responseTimestamp: Long
    ) {
        presenterView.handleLoadedGroups(groupItems, requestType, source, responseTimestamp)
    }
}
