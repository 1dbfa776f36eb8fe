/*
 * Adds the group container layout to a view group and fades that view group in or out. Each fade
 * cancels the running one first, so the last call decides the final visibility. visibilityState
 * records the target state when the fade starts.
 */
package com.fentavio.storyly.verticalfeed.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentavio.storyly.databinding.GroupContainerBinding
import com.fentavio.storyly.verticalfeed.core.VisibilityState

internal class OverlayAnimator(val container: ViewGroup) {
    /**
     * Switches at animation start, not at the end. During a fade-out it already reads HIDE while
     * the container is still visible.
     */
    var visibilityState = VisibilityState.HIDE

    init {
        val binding = GroupContainerBinding.inflate(LayoutInflater.from(container.context))
        container.addView(binding.root)
    }

    fun setVisibleAnimated(visible: Boolean) {
        if (visible) {
            fadeIn(container)
        } else {
            fadeOut(container)
        }
    }

    fun fadeOut(view: View) {
        view.animate().cancel()
        // The container becomes GONE only after the alpha reaches 0. A cancelled fade-out leaves
        // it VISIBLE.
        view.animate().alpha(0f).setDuration(200)
            .withStartAction { this.visibilityState = VisibilityState.HIDE; }
            .withEndAction { view.visibility = View.GONE }
    }

    fun fadeIn(view: View) {
        view.animate().cancel()
        view.animate().alpha(1f).setDuration(200)
            .withStartAction { this.visibilityState = VisibilityState.SHOW; view.visibility = View.VISIBLE }
    }
}
