/*
 * Shows image URLs in a horizontal RecyclerView that has nested scrolling disabled and uses its
 * own ImageListAdapter. Items are separated by a spacing of 3.35% of the screen width.
 */
package com.fentavio.storyly.storylypresenter.product.imagelist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.storyly.util.DisplayUtil

internal class ImageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    val imageAdapter = ImageListAdapter()
    internal lateinit var onUserInteractionStarted: () -> Unit

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = imageAdapter
        isNestedScrollingEnabled = false
        applyItemSpacing()
    }

    private fun applyItemSpacing() {
        // For example, a 1080-px-wide screen gives a spacing of 36 px.
        addItemDecoration(
            ItemSpacingDecoration((DisplayUtil.getScreenSize().width() * 0.0335).toInt())
        )
    }

    fun setup(items: List<String>) {
        // The list is copied, so later changes to a mutable list held by the caller don't reach
        // the adapter unless setup is called again, which runs a new diff.
        imageAdapter.items = items.toList()
    }
}
