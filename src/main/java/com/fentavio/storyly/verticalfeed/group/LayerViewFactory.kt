/*
 * Builds the layer container view for a group and points its callbacks back at the group. Taps,
 * dismissal, visibility changes, playback control, load progress, session time, completion and
 * product requests from the container reach the group this way.
 */
package com.fentavio.storyly.verticalfeed.group

import android.content.Context
import com.fentavio.storyly.verticalfeed.layer.ReelsLayerContainerRecyclerView

/**
 * Creates and wires the layer container view.
 */
internal class LayerViewFactory(
    private val context: Context,
    private val group: VerticalFeedGroupView2
) : () -> ReelsLayerContainerRecyclerView {
    override fun invoke(): ReelsLayerContainerRecyclerView {
        return buildLayerView()
    }

    /**
     * Builds the layer container and wires its callbacks.
     *
     * @return Configured layer container view.
     */
    private fun buildLayerView(): ReelsLayerContainerRecyclerView {
        // The group's config and localization manager are fixed at construction, before any
        // callback is assigned.
        return ReelsLayerContainerRecyclerView(context, group.config, group.localizationManager).apply {
            onClick = group::click
            onDismissed = group::dismissed
            onControlsVisibilityToggle = group::controlsVisibilityToggled
            onOverlayVisibilityChange = group::overlayVisibilityChanged
            onPause = group::pause
            onResume = group::resume
            onCurrentIndexChanged = group::currentIndexChanged
            onUserActionClicked = group::userActionClicked
            onUserReaction = group::userReaction
            // Interaction start and end reuse pause and resume, so playback halts while the user
            // interacts with a layer.
            onUserInteractionStarted = group::pause
            onUserInteractionEnded = group::resume
            onMetadataPartsReady = group::metadataPartsReady
            // Uses a handler object instead of a method reference, so the reported duration only
            // reaches the group through its buffering-state check.
            onAllLayersAdded = BufferEndHandler(group)
            onAllLayersLoaded = group::allLayersLoaded
            onLayerLoadFail = group::layerLoadFailed
            // The next-click and both buffer notifications are accepted and ignored.
            onNextClick = { }
            onBufferStart = { }
            onBufferEnd = { }
            onSessionTimeUpdated = group::sessionTimeUpdated
            onCompleted = group::completed
            onLayerLoadBegin = group::layerLoadBegin
            onProductsRequested = group::productsRequested
        }
    }
}
