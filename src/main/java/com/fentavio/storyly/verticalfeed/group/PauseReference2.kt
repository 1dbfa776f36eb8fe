package com.fentavio.storyly.verticalfeed.group

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference for pausing playback from the layer container.
 */
internal class PauseReference2(
    receiver: VerticalFeedGroupView2
) : FunctionReferenceImpl(
    0,
    receiver,
    VerticalFeedGroupView2::class.java,
    "pause",
    "pause()V",
    0
), () -> Unit {
    /**
     * The receiver is the group passed to the constructor, so this cast cannot fail.
     */
    override fun invoke() {
        (receiver as VerticalFeedGroupView2).pause()
    }
}
