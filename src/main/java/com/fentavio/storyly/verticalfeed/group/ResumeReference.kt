package com.fentavio.storyly.verticalfeed.group

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference for resuming playback from the layer container.
 */
internal class ResumeReference(
    receiver: VerticalFeedGroupView2
) : FunctionReferenceImpl(
    0,
    receiver,
    VerticalFeedGroupView2::class.java,
    "resume",
    "resume()V",
    0
), () -> Unit {
    /**
     * The receiver is the group passed to the constructor, so this cast cannot fail.
     */
    override fun invoke() {
        (receiver as VerticalFeedGroupView2).resume()
    }
}
