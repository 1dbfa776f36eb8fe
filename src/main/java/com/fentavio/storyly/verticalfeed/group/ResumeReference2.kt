/*
 * Calling this no-argument function resumes the given group view.
 */
package com.fentavio.storyly.verticalfeed.group

internal class ResumeReference2(
    private val receiver: VerticalFeedGroupView2
) : () -> Unit {

    override fun invoke() {
        receiver.resume()
    }
}
