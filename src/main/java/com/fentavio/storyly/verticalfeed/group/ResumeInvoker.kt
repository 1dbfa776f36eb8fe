package com.fentavio.storyly.verticalfeed.group

import kotlin.Unit

/**
 * Invokes resume on the group instance.
 */
internal class ResumeInvoker(
    private val group: VerticalFeedGroupView2
) : () -> Unit {
    override fun invoke() {
        // Same effect as ResumeReference, but without function-reference metadata.
        group.resume()
    }
}
