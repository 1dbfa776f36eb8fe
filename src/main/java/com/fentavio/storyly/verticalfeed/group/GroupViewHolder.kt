/*
 * Adds the inflated group feed layout to the container at construction and fades that container in
 * or out over 200 ms. A fade-in marks SHOW and makes the view visible at its start; a fade-out
 * marks HIDE at its start and sets GONE at its end.
 */
package com.fentavio.storyly.verticalfeed.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentavio.storyly.databinding.GroupFeedBinding
import com.fentavio.storyly.localization.LocaleManager
import com.fentavio.storyly.verticalfeed.core.VisibilityState

internal class GroupViewHolder(
    private val holder: ViewGroup,
    private val localizationManager: LocaleManager
) {
    private var binding: GroupFeedBinding = GroupFeedBinding.inflate(
        LayoutInflater.from(holder.context)
    )

    /**
     * Assigned only when a fade starts, so reading it earlier throws.
     */
    lateinit var visibilityState: VisibilityState

    init {
        holder.addView(binding.root)
    }

    fun fadeOut(view: View) {
        view.animate().cancel()
        view.animate().alpha(0f)
            .setDuration(200L)
            .withStartAction { markHidden() }
            .withEndAction { hideView(view) }
    }

    fun fadeIn(view: View) {
        // Cancelling a running fade-out here also drops its end action, so the view is not set to
        // GONE after it reappears.
        view.animate().cancel()
        view.animate().alpha(1f)
            .setDuration(200L)
            .withStartAction { markShown(view) }
    }

    private fun markHidden() {
        visibilityState = VisibilityState.HIDE
    }

    private fun markShown(view: View) {
        visibilityState = VisibilityState.SHOW
        view.visibility  = View.VISIBLE
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    fun setShown(isShown: Boolean) {
        if (isShown) {
            fadeIn(holder)
        } else {
            fadeOut(holder)
        }
    }
}
